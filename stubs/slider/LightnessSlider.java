// Stand-in for the QuadFlask colour picker's LightnessSlider (not served): a black-to-colour bar; a touch sets the picker's lightness.
package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import picker.HsvColorPicker;

public class LightnessSlider extends View {
    public Paint barPaint;
    public Paint solidPaint;
    public Paint clearPaint;
    public HsvColorPicker picker;
    protected int color = Color.WHITE;
    protected float value = 1f;

    public LightnessSlider(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        value = hsv[2];
        invalidate();
    }

    protected int startColor() {
        return Color.BLACK;
    }

    /**
     * Only the picker's lightness field changes; unlike the library, no colour-change listener is
     * told and the alpha slider's bar is not refreshed.
     */
    protected void apply(float value) {
        if (picker != null) {
            picker.lightness = value;
            picker.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        barPaint.setShader(new LinearGradient(0, 0, w, 0, startColor(), color | 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 4f, w, h * 3 / 4f, barPaint);
        solidPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(value * w, h / 2f, h / 2f - 2, solidPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        value = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        apply(value);
        invalidate();
        return true;
    }
}
