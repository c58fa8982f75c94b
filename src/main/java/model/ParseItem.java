/*
 * Single-field row whose name is set by the loaders after construction.
 */
package model;

/** A named row (writer, country or category) read from Parse. */
public final class ParseItem {
    public String name;
}
