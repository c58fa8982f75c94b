// Stand-in for the reCAPTCHA Enterprise SDK (com.google.android.recaptcha, used by Firebase Auth; not served) action; no job of the app reaches it.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
