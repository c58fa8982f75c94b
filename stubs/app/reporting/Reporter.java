// Stand-in for Google Mobile Ads' request error listener (invented name); no job of the app reaches it.
package app.reporting;

import app.core.RequestFuture;

public final class Reporter {
    public final Object owner;
    public final String url;
    public final RequestFuture future;

    public Reporter(Object owner, String url, RequestFuture future) {
        this.owner = owner;
        this.url = url;
        this.future = future;
    }
}
