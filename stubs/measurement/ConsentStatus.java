// Stand-in for Google Analytics consent status (play-services-measurement, not served); no job reaches it.
package measurement;

public enum ConsentStatus {
    UNINITIALIZED, GRANTED, DENIED
}
