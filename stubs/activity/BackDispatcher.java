// Stand-in for androidx activity's OnBackPressedDispatcher (invented name); no job of the app reaches it.
package activity;

public class BackDispatcher {
}
