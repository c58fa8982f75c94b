// Stand-in for androidx core TypefaceCompat implementation holder (invented name); no job of the app reaches it.
package typeface;

public abstract class TypefaceCompatHelper {
    public static com.bumptech.glide.e_2 impl;
}
