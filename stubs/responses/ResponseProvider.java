// Stand-in for a library response provider (invented name); no job of the app reaches it.
package responses;

public interface ResponseProvider {
    Response wrapResponse(int responseCode, boolean userId);
}
