/*
 * Fails an OkHttp request with an IOException before it is sent when its URL host has a non-null
 * entry in blockedHosts. The entry's value is ignored, and other requests pass through unchanged.
 */
package imageloader;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostBlockInterceptor implements Interceptor {

    public HashMap blockedHosts;

    @Override
    public final Response intercept(Interceptor.Chain realInterceptorChain) throws IOException {
        Request request = realInterceptorChain.request();
        if (this.blockedHosts.get(request.url().host()) != null) {
            throw new IOException("Blocked host: " + request.url().host());
        }
        Response response = realInterceptorChain.proceed(request);
        return response;
    }
}
