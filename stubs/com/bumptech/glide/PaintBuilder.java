// Stand-in for the QuadFlask colour picker's PaintBuilder (not served; R8 static holder name): newPaint() gives a holder of a new anti-aliased Paint.
package com.bumptech.glide;

import android.graphics.Paint;

public final class PaintBuilder {
    public final Object paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PaintBuilder() {
    }

    public static PaintBuilder newPaint() {
        return new PaintBuilder();
    }
}
