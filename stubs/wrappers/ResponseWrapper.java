// Stand-in for a library response wrapper (invented name); no job of the app reaches it.
package wrappers;

import responses.Response;

public class ResponseWrapper extends Response {
    public final Object owner;
    public final Response response;

    public ResponseWrapper(Object owner, Response response) {
        this.owner = owner;
        this.response = response;
    }
}
