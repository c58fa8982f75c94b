/*
 * Plain data row with two public string fields and no behaviour.
 */
package model;

/** A ghazal row (title) or poet row (writer) of the Quaronix screens. */
public final class NameItem {
    public String title;
    public String writer;
}
