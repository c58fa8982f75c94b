// Stand-in for a Google Analytics network-response callback under an obfuscated name (play-services-measurement, not served); no job reaches it.
package t7;

public interface l4_2 {
    void g(int code, Throwable error, byte[] body);
}
