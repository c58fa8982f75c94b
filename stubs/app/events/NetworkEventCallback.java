// Stand-in for Google Mobile Ads' network request event (invented name); no job of the app reaches it.
package app.events;

import java.util.Map;

public final class NetworkEventCallback {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final byte[] body;
    public final int kind;

    public NetworkEventCallback(String url, String method, Map<String, String> headers, byte[] body, int kind) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.kind = kind;
    }
}
