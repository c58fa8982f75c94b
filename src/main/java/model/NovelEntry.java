/*
 * Plain data row shared by two list kinds: the first four fields for Parse novel rows, the rest
 * for English books. Fields that are not set keep Java defaults (null or 0).
 */
package model;

/** A novel row of a list screen: name, a tag shown under it (the Parse data class), Nid, object id. */
public final class NovelEntry {
    public String name;
    public String tag;
    public int nid;
    public String objectId;
    // English books (Book table): name is the book name.
    public String writer;
    public String imageUrl;
    public String description;
    public int chapterCount;
    public String reference;
    public int novelId;
    public int authorId;
}
