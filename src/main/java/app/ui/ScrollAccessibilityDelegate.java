/*
 * Accessibility delegate whose mode picks one of several behaviours. Modes 0 to 3 adjust a view's
 * node after the wrapped delegate fills it, and any other mode presents a NestedScrollView as a
 * ScrollView. Mode 4 also fills scroll events and performs page-sized accessibility scroll
 * actions. All other modes use the base behaviour for events and actions.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import scroll.NestedScrollView;

import app.insets.ViewAccessibilityDelegate;
import app.nodeinfo.NodeAction;
import app.nodeinfo.NodeInfoWrapper;

public final class ScrollAccessibilityDelegate extends ViewAccessibilityDelegate {
    public final int mode;

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        switch (mode) {
            default:
                // The node is first filled by the wrapped delegate and then given the ScrollView
                // class name; scroll state is exposed only for an enabled view with a positive
                // range.
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                nodeInfo.setClassName(ScrollView.class.getName());
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        nodeInfo.setScrollable(true);
                        // Example: with range 500, scrollY 0 offers only forward and down, 500
                        // only backward and up, and 200 all four.
                        if (nestedScrollView.getScrollY() > 0) {
                            nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 0: {
                AccessibilityNodeInfo info = nodeInfo.info;
                this.delegate.onInitializeAccessibilityNodeInfo(view, info);
                // Mode 0 keeps the view's node but marks it not visible to the user.
                info.setVisibleToUser(false);
                return;
            }
            case 1: {
                AccessibilityNodeInfo info = nodeInfo.info;
                this.delegate.onInitializeAccessibilityNodeInfo(view, info);
                // Modes 1 and 3 both drop any collection info the wrapped delegate set.
                info.setCollectionInfo(null);
                return;
            }
            case 2:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                // Mode 2 marks the node not scrollable after the defaults are filled.
                nodeInfo.setScrollable(false);
                return;
            case 3: {
                AccessibilityNodeInfo info = nodeInfo.info;
                this.delegate.onInitializeAccessibilityNodeInfo(view, info);
                info.setCollectionInfo(null);
                return;
            }
        }
    }

    @Override
    public void onInitializeEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (mode) {
            case 4:
                super.onInitializeEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // The event is scrollable only with a positive range; MaxScrollY is the range, so
                // at scrollY 200 of range 500 it reports 200 and 500.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public boolean performAction(View view, int action, Bundle arguments) {
        switch (mode) {
            default:
                return super.performAction(view, action, arguments);
            case 4:
                // An action the base delegate already handled is not handled a second time here.
                if (super.performAction(view, action, arguments)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                // The visible rectangle's height is used only when the view is untransformed and
                // at least partly visible, so a view clipped by its parent pages by the part the
                // user sees.
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096/8192 are scroll forward/backward; 16908344/16908346 are scroll up/down.
                if (action != 4096) {
                    if (action == 8192 || action == 16908344) {
                        // Backward and up move one page toward the top, stopping at 0; false is
                        // returned when already there.
                        int pageHeight = height - (nestedScrollView.getPaddingBottom() + nestedScrollView.getPaddingTop());
                        int max = Math.max(nestedScrollView.getScrollY() - pageHeight, 0);
                        if (max != nestedScrollView.getScrollY()) {
                            nestedScrollView.u(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                            return true;
                        }
                        return false;
                    } else if (action != 16908346) {
                        return false;
                    }
                }
                // Forward and down move one page toward the end, stopping at the range. Example:
                // height 1000 with 20 px top and bottom padding gives a 960 px page; from scrollY
                // 1500 with range 3000, forward goes to 2460 and backward to 540.
                int pageHeight = height - (nestedScrollView.getPaddingBottom() + nestedScrollView.getPaddingTop());
                int min = Math.min(nestedScrollView.getScrollY() + pageHeight, nestedScrollView.getScrollRange());
                if (min != nestedScrollView.getScrollY()) {
                    // The deltas passed are 0 - scrollX horizontally and target - scrollY
                    // vertically.
                    nestedScrollView.u(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                    return true;
                }
                return false;
        }
    }

    public ScrollAccessibilityDelegate(int i) {
        super();
        mode = i;
    }
}
