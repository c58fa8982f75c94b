// Stand-in for androidx core's NestedScrollView.OnScrollChangeListener under an invented name; no job of the app reaches it.
package app.insets;

public interface ScrollCallback {
    void onScrollProgress(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
