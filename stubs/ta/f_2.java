// Stand-in for firebase-encoders Map.Entry field descriptors (obfuscated name ta.f_2); no job of the app reaches it.
package ta;

import qa.c_2;

public abstract class f_2 {
    public static final c_2 g = new c_2("key");
    public static final c_2 h = new c_2("value");
}
