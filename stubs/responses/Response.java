// Stand-in for a library response value (invented name); no job of the app reaches it.
package responses;

public class Response {
}
