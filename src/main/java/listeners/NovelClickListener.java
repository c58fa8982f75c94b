/*
 * Callback a grid host implements so a tapped cell can report its adapter position.
 */
package listeners;

/** Host of an English novel grid (HomeSectionAdapter type 1): a tap opens the novel at that position. */
public interface NovelClickListener {
    void openNovel(int position);
}
