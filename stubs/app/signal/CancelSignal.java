// Stand-in for androidx fragment's special-effects cancellation signal (invented name); no job of the app reaches it.
package app.signal;

public class CancelSignal {
}
