/*
 * Plain mutable row. EngCategoryHolder reads its id and name when a category is tapped.
 */
package model;

/** An English-section category row: its id and name from the Category table. */
public final class CategoryEntry {
    public int id;
    public String name;
}
