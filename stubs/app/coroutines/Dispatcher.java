// Stand-in for a kotlinx-coroutines dispatcher (invented name); no job reaches it.
package app.coroutines;

public class Dispatcher {
}
