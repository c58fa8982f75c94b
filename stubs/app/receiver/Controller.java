// Stand-in for a library controller marker interface (invented name); no job of the app reaches it.
package app.receiver;

public interface Controller {
}
