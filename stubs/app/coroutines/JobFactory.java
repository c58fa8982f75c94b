// Stand-in for kotlinx-coroutines Job() (invented name); no job reaches it.
package app.coroutines;

public final class JobFactory {
    private JobFactory() {
    }

    public static Object create() {
        // Returns a plain Object, unlike kotlinx-coroutines Job(), which returns an active Job.
        return new Object();
    }
}
