// Stand-in for Material's ClearTextEndIconDelegate (package-private in material); no job reaches it.
package app.ui;

public class ClearTextDelegate extends EndIconDelegate {
    public boolean iconVisible;

    public boolean shouldShowIcon() {
        return editText != null && editText.hasFocus() && editText.getText() != null && editText.getText().length() > 0;
    }

    public void updateIconVisibility(boolean visible) {
        iconVisible = visible;
    }
}
