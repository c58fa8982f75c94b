package imageloader;

import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class HostBlockInterceptor implements Interceptor {

    public HashMap blockedHosts;

    @Override
    public final Response a(RealInterceptorChain realInterceptorChain) {
        Request request = realInterceptorChain.e;
        Response response = realInterceptorChain.a(request);
        if (this.blockedHosts.get(request.a.h) != null) {
            throw new ClassCastException();
        }
        return response;
    }
}
