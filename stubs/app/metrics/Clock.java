// Stand-in for the Google Play services Clock interface (DefaultClock's elapsedRealtime role); no job reaches it.
package app.metrics;

public interface Clock {
    long now();
}
