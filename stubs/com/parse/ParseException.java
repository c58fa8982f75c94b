// Stand-in for the Parse Android SDK: the error a Parse call reports, with its code.
package com.parse;

public class ParseException extends Exception {
    public static final int CONNECTION_FAILED = 100;
    public static final int OBJECT_NOT_FOUND = 101;
    public static final int CACHE_MISS = 120;
    public static final int SCRIPT_ERROR = 141;

    private final int code;

    public ParseException(int theCode, String message) {
        super(message);
        code = theCode;
    }

    public int getCode() {
        return code;
    }
}
