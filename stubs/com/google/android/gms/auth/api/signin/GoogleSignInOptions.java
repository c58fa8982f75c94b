// Stand-in for Google Sign-In GoogleSignInOptions (play-services-auth, not served); no job of the app reaches it.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;

public abstract class GoogleSignInOptions {
    public static GoogleSignInOptions g(String json) throws JSONException {
        throw new JSONException("Google Sign-In is not available");
    }
}
