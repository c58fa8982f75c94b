// Stand-in for firebase-encoders EncodingException (obfuscated name qa.b_2); no job of the app reaches it.
package qa;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
