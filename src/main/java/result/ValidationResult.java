/*
 * Immutable pair; both fields are fixed in the constructor and cannot change afterwards.
 */
package result;

/**
 * Outcome of a field check: isValid, and the message to show when it is not valid.
 */
public final class ValidationResult {
    public final String message;
    public final boolean isValid;

    public ValidationResult(String message, boolean isValid) {
        this.message = message;
        this.isValid = isValid;
    }
}
