// Stand-in for the Parse Android SDK: access rights; the default is kept, nothing enforces them in process.
package com.parse;

public class ParseACL {
    static ParseACL defaultACL;
    static boolean defaultWithCurrentUser;

    boolean publicRead;
    boolean publicWrite;

    public void setPublicReadAccess(boolean allowed) {
        publicRead = allowed;
    }

    public void setPublicWriteAccess(boolean allowed) {
        publicWrite = allowed;
    }

    public static void setDefaultACL(ParseACL acl, boolean withAccessForCurrentUser) {
        defaultACL = acl;
        defaultWithCurrentUser = withAccessForCurrentUser;
    }
}
