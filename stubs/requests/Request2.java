// Stand-in for a queued library request (invented name); no job of the app reaches it.
package requests;

public class Request2 {
}
