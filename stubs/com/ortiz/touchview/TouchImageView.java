// Stand-in for MikeOrtiz TouchImageView (com.ortiz.touchview, not served here): a plain image view without zoom.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Nothing zooms or pans here, unlike the library's view, which handles pinch and double-tap zoom.
 */
public class TouchImageView extends AppCompatImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
