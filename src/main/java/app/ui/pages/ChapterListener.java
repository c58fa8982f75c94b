/*
 * Lets a row holder report the position of a tapped row to its screen.
 */
package app.ui.pages;

/** The screen behind a novel row (ChapterHolder): told which row was tapped. */
public interface ChapterListener {
    void onChapterClick(int position);
}
