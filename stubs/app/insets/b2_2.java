// Stand-in for androidx core WindowInsetsCompat (obfuscated name under app.insets); no job of the app reaches it.
package app.insets;

public abstract class b2_2 {
    public abstract int a();

    public abstract int b();

    public abstract int c();
}
