/*
 * Checks a string against the platform's e-mail address pattern, returning false for null.
 */
package app.ui2;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class Validation {

    public static final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

    public boolean isValidEmail(String email) {
        return email != null && emailPattern.matcher(email).matches();
    }

}
