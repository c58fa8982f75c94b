// Stand-in for Google Analytics (play-services-measurement, not served) random jitter (invented name); no job of the app reaches it.
package jitter;

import java.util.Random;

public final class RandomDelay {
    private static final Random RANDOM = new Random();

    private RandomDelay() {
    }

    public static long next(int bound) {
        return RANDOM.nextInt(bound);
    }
}
