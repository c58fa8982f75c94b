// Stand-in for androidx emoji2's FontRequestEmojiCompatConfig (invented name); no job reaches it.
package app.emoji;

public class FontProvider {
    public Object helper;
}
