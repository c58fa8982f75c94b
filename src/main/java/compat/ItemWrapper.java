/*
 * Immutable box for one object reference, fixed at construction and typed only as Object.
 */
package compat;

/**
 * Holds the reader helper (app.reader.ProgressHolder or app.viewer.BookHolder) that an image
 * callback reports to.
 */
public final class ItemWrapper {
    public final Object item;

    public ItemWrapper(Object item) {
        this.item = item;
    }
}
