// Stand-in for Firebase datatransport CctTransportBackend.HttpResponse (invented name); no job of the app reaches it.
package app.transport;

import java.net.URL;

public class Response {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public Response(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
