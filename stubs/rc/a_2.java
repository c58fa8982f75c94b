// Stand-in for Universal Image Loader ImageDownloader.Scheme (obfuscated name rc.a_2); no job of the app reaches it.
package rc;

public enum a_2 {
    HTTP,
    HTTPS,
    FILE,
    CONTENT,
    ASSETS,
    DRAWABLE,
    UNKNOWN;

    public static a_2 g(String uri) {
        if (uri != null) {
            for (a_2 scheme : values()) {
                if (uri.startsWith(scheme.name().toLowerCase() + "://")) {
                    return scheme;
                }
            }
        }
        return UNKNOWN;
    }
}
