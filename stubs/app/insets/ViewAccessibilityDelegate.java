// Stand-in for androidx core's AccessibilityDelegateCompat (invented name; hands on to View.AccessibilityDelegate); no job of the app reaches it.
package app.insets;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import app.nodeinfo.NodeInfoWrapper;

public abstract class ViewAccessibilityDelegate {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }

    public void onInitializeEvent(View view, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(view, event);
    }

    public boolean performAction(View view, int action, Bundle arguments) {
        return delegate.performAccessibilityAction(view, action, arguments);
    }
}
