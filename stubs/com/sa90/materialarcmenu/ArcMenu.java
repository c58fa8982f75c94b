// Stand-in for MaterialArcMenu's ArcMenu (com.sa90.materialarcmenu, not served here): a toggle button that shows or hides its child buttons in a column.
package com.sa90.materialarcmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ArcMenu extends FrameLayout {
    private final LinearLayout column;
    private StateChangeListener listener;
    private boolean open;
    private float radius;

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated children become the menu items, above the toggle button.
        while (getChildCount() > 0) {
            View item = getChildAt(0);
            removeViewAt(0);
            item.setVisibility(GONE);
            column.addView(item);
        }
        FloatingActionButton toggle = new FloatingActionButton(getContext());
        toggle.setImageResource(android.R.drawable.ic_input_add);
        toggle.setContentDescription("Menu");
        toggle.setOnClickListener(v -> toggle());
        column.addView(toggle);
        addView(column);
    }

    /**
     * The radius is only stored: this stub stacks the items in a straight column, while
     * MaterialArcMenu spreads them along an arc of this radius.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setStateChangeListener(StateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isMenuOpened() {
        return open;
    }

    /** Closes the menu when it is open. */
    public void close() {
        if (open) toggle();
    }

    public void toggle() {
        open = !open;
        for (int i = 0; i < column.getChildCount() - 1; i++) {
            column.getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
        if (listener != null) {
            if (open) listener.onMenuOpened();
            else listener.onMenuClosed();
        }
    }
}
