// Stand-in for androidx core font request holder (invented name); no job of the app reaches it.
package typeface;

public class FontRequestHolder {
    public Object callback;
}
