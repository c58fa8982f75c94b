/*
 * Turns a stored tag into row subtitle text.
 */
package util;

/** Row subtitle text: the tag as stored (the adapter turns "_" into spaces), or null for none. */
public final class Labels {
    private Labels() {
    }

    public static String labelFor(String tag) {
        // Null or whitespace-only tags give null. " Sad_Poetry " gives "Sad_Poetry", with only the
        // outer spaces trimmed.
        if (tag == null || tag.trim().isEmpty()) {
            return null;
        }
        return tag.trim();
    }
}
