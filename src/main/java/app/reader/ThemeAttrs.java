/*
 * Holds a fixed array of six attribute resource ids for other code to read.
 */
package app.reader;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {
            2130969572,
            2130969573,
            2130969574,
            2130969575,
            2130969576,
            2130969577
    };
}
