// Stand-in for the reCAPTCHA Enterprise SDK (com.google.android.recaptcha, used by Firebase Auth; not served) tasks client; no job of the app reaches it.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
