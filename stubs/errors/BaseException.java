// Stand-in for a Firebase base exception (invented name); no job of the app reaches it.
package errors;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
