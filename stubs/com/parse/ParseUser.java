// Stand-in for the Parse Android SDK: Parse users; this app signs in through Firebase Auth, so none is current.
package com.parse;

public class ParseUser extends ParseObject {
    private static ParseUser currentUser;

    private ParseUser() {
        super("_User");
    }

    public static ParseUser getCurrentUser() {
        return currentUser;
    }

    public static void logOut() {
        currentUser = null;
    }
}
