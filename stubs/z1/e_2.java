// Stand-in for androidx Palette PaletteAsyncListener (obfuscated name z1.e_2); no job of the app reaches it.
package z1;

public interface e_2 {
    void h(g_2 palette);
}
