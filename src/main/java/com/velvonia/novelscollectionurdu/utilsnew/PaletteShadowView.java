/*
 * Custom view that draws a bitmap, centre-cropped into a rounded rectangle, on top of a blurred
 * shadow of the same shape. setImageBitmap takes the shadow colour from the bitmap's dominant
 * Palette colour and falls back to dark grey. onDraw rebuilds the shader and crop matrix on every
 * pass from the current size, radius and offsets. offsetX and offsetY are read only in onDraw, so
 * a caller that changes them then sends MSG_OFFSET to handler, which invalidates the view on the
 * main thread.
 */
package com.velvonia.novelscollectionurdu.utilsnew;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.palette.graphics.Palette;

/**
 * Background picture of the ghazal screen: the image centre-cropped into a rounded rectangle over
 * a shadow tinted with the image's dominant colour and moved by offsetX/offsetY. Message 257 on
 * handler applies changed offsets.
 */
public class PaletteShadowView extends View {
    public static final int MSG_OFFSET = 0x101;
    public int offsetX;
    public int offsetY;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_OFFSET) invalidate();
        return true;
    });
    private Bitmap bitmap;
    private float radius;
    private int shadowColor = Color.DKGRAY;
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PaletteShadowView(Context context) {
        this(context, null);
    }

    public PaletteShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paint.setShadowLayer on shapes other than text is not drawn by the hardware renderer
        // before API 28, so a software layer keeps the shadow visible there.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            shadowColor = Palette.from(bitmap).generate().getDominantColor(Color.DKGRAY);
        }
        invalidate();
    }

    public void setImageResource(int resId) {
        setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setRoundedRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        // The inset grows with the larger offset so the shifted shadow stays mostly inside the
        // view; offsets (15, -30) give an inset of 30 + 10 = 40 on every side.
        float inset = Math.max(Math.abs(offsetX), Math.abs(offsetY)) + 10;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        shadowPaint.setColor(shadowColor);
        shadowPaint.setShadowLayer(20, offsetX, offsetY, shadowColor);
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger ratio makes the image cover the whole rectangle. A 200x100 bitmap in a
        // 100x100 rect scales by max(0.5, 1) = 1, and the translation below centres it, cutting
        // 50px from each side.
        float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2, rect.centerY() - bitmap.getHeight() * scale / 2);
        shader.setLocalMatrix(matrix);
        imagePaint.setShader(shader);
        canvas.drawRoundRect(rect, radius, radius, imagePaint);
    }
}
