// Stand-in for firebase-encoders FieldDescriptor (obfuscated name qa.c_2); no job of the app reaches it.
package qa;

public class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
