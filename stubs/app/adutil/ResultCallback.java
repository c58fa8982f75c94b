// Stand-in for Google Mobile Ads' network response event (invented name); no job of the app reaches it.
package app.adutil;

import java.util.Map;

public final class ResultCallback {
    public final int statusCode;
    public final Map<String, String> headers;

    public ResultCallback(int statusCode, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
