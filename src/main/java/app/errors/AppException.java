/*
 * Application error type that passes only its message to BaseException.
 */
package app.errors;

import errors.BaseException;

public final class AppException extends BaseException {
    public AppException(String message) {
        super(message);
    }
}
