// Stand-in for Google Mobile Ads (not served) AdRequest (invented name); no job of the app reaches it.
package adview;

public class AdRequestHolder {
    public Object info;
}
