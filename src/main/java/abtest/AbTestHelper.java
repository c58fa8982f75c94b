/*
 * Gives a uniformly random index from a shared generator, used to choose between variants.
 */
package abtest;

import java.util.Random;

/** Picks one of several variants at random, e.g. which of two ad unit ids to use. */
public final class AbTestHelper {
    private static final Random RANDOM = new Random();

    private AbTestHelper() {}

    /** Returns a value from 0 to count - 1. */
    public static int pick(int count) {
        // The count must be positive, or nextInt throws IllegalArgumentException; pick(2) returns
        // 0 or 1, each about half the time.
        return RANDOM.nextInt(count);
    }
}
