// Stand-in for a library response provider (invented name); no job of the app reaches it.
package providers;

import responses.Response;

public interface BaseResponseProvider {
    Response wrapResponse(int responseCode, boolean userId);
}
