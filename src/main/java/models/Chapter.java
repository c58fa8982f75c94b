/*
 * Plain data row. EngChapterHolder hands content whole to the reader screen.
 */
package models;

/** An English novel chapter: its title (HTML) and content (HTML) from the Chapter table. */
public final class Chapter {
    public String title;
    public String content;
}
