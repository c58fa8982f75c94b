// Stand-in for Firebase datatransport CctTransportBackend.HttpRequest (invented name); no job of the app reaches it.
package app.http;

import java.net.URL;

public class Request {
    public URL url;
    public String apiKey;
    public Object payload;
}
