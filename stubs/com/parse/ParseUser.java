// Stand-in for the Parse Android SDK: Parse users; this app signs in through Firebase Auth, so none is current.
package com.parse;

import com.parse.boltsinternal.Task;
import java.util.Map;

public class ParseUser extends ParseObject {
    private static ParseUser currentUser;

    private ParseUser() {
        super("_User");
    }

    /**
     * Always null here: nothing in this stub ever sets currentUser, while the Parse SDK returns
     * the user kept from the last login or sign-up.
     */
    public static ParseUser getCurrentUser() {
        return currentUser;
    }

    public static void logOut() {
        currentUser = null;
    }

    // Parse SDK internal named by the com/parse library lambdas; no job reaches it.
    Object signUpAsync(com.parse.boltsinternal.Task task) {
        return null;
    }

    static class State {
    }

    // R8 lambda targets of the Parse SDK, named by the com/parse library lambdas; no job reaches them.
    static Object H(State p0, Task p1) {
        return null;
    }

    static Object I(ParseUser p0, Task p1, Task p2) {
        return null;
    }

    static Object K(ParseUser p0, Task p1) {
        return null;
    }

    static Object L(ParseUser p0, Task p1) {
        return null;
    }

    static Object M(ParseUser p0, String p1, Task p2) {
        return null;
    }

    static Object N(ParseUser p0, ParseUser p1, String p2, String p3, Map p4, Task p5) {
        return null;
    }

    static Object F(ParseUser p0, ParseOperationSet p1, Task p2) {
        return null;
    }

    static Object G(ParseUser p0, ParseOperationSet p1, String p2, Task p3) {
        return null;
    }

    static Object J(ParseUser p0, ParseOperationSet p1, Task p2) {
        return null;
    }

    static Object P(ParseUser p0, ParseOperationSet p1, Task p2) {
        return null;
    }
}
