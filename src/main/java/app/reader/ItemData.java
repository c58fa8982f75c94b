package app.reader;

// A holder class for single item value
public final class ItemData {
    /**
     * The fields are public and start unset: title is null and index is 0 until assigned.
     */
    public String title;
    public int index;
}
