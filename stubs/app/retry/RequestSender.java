// Stand-in for Firebase datatransport retry function (invented name); no job of the app reaches it.
package app.retry;

import java.io.IOException;

import app.http.Request;
import app.transport.Response;

public interface RequestSender {
    Response sendRequest(Request request) throws IOException;
}
