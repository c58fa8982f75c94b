// Stand-in for androidx core's ViewCompat.AccessibilityViewProperty (package-private there; invented name); no job of the app reaches it.
package properties;

import android.view.View;

public abstract class ViewProperty {
    public final int kind;
    public int keyId;
    public Class valueType;
    public int frameworkMinimumSdk;
    public int compatMinimumSdk;

    public ViewProperty(int kind) {
        this.kind = kind;
    }

    public abstract Object getValue(View view);

    public abstract boolean isDifferent(Object oldValue, Object newValue);

    public abstract void setValue(View view, Object value);
}
