// Stand-in for play-services' GooglePlayServicesNotAvailableException (invented name); no job of the app reaches it.
package gms;

public class ServicesUnavailableException extends Exception {
    public ServicesUnavailableException(String message) {
        super(message);
    }
}
