package app.home2;

/**
 * Data model representing a single home menu item.
 */
public final class MenuItem2 {

    /** The title of the menu item. */
    public final String title;

    /**
     * Not read by MenuViewHolder's click handling, which dispatches on title instead.
     */
    public final int code;

    public final String iconName;

    /**
     * Creates a new {@code MenuItem2} instance.
     *
     * @param title the item title
     * @param code the item code
     * @param iconName the icon name
     */
    public MenuItem2(String title, int code, String iconName) {
        this.title = title;
        this.code = code;
        this.iconName = iconName;
    }
}
