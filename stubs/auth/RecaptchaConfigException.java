// Stand-in for Firebase Auth's (not served) reCAPTCHA config fetch failure (invented name); no job of the app reaches it.
package auth;

public class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
