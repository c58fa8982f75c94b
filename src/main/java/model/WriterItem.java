/*
 * Data row with public fields; the setters do plain assignment, so either route can fill it.
 */
package model;

/** An English-section writer row: its id and name from the Author table. */
public final class WriterItem {
    public int id;
    public String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
