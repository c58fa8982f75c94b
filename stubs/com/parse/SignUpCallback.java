// Stand-in for the Parse Android SDK: sign-up callback (the app implements it; nothing signs up).
package com.parse;

public interface SignUpCallback {
    void done(ParseException e);
}
