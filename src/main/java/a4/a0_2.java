/*
 * Keeps the topic constant for the messaging subscription in a class that cannot be instantiated.
 */
package a4;

/**
 * Holds the FCM topic that P subscribes to. The build hid the topic's name in this class, and the
 * first commit does not hold it; it is not decoded or guessed here, so TOPIC names no topic.
 */
public final class a0_2 {
    public static final String TOPIC = null;

    private a0_2() {
    }
}
