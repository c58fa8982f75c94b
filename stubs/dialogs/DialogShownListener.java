// Stand-in for a library dialog callback interface (invented name); no job of the app reaches it.
package dialogs;

public interface DialogShownListener {
}
