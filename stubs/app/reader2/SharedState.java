// Stand-in for a library shared state merged into MultiTypeHandler (invented name); no job of the app reaches it.
package app.reader2;

public class SharedState {
}
