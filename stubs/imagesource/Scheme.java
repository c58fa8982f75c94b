// Stand-in for Universal Image Loader ImageDownloader.Scheme (invented name); no job of the app reaches it.
package imagesource;

import java.util.Locale;

public enum Scheme {
    HTTP, HTTPS, FILE, CONTENT, ASSETS, DRAWABLE, UNKNOWN;

    public static Scheme ofUri(String uri) {
        if (uri != null) {
            for (Scheme scheme : values()) {
                if (scheme != UNKNOWN && uri.toLowerCase(Locale.US).startsWith(scheme.name().toLowerCase(Locale.US) + "://")) {
                    return scheme;
                }
            }
        }
        return UNKNOWN;
    }
}
