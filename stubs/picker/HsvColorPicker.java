// Stand-in for the QuadFlask colour picker's ColorPickerView (com.flask.colorpicker, not served; invented name): a hue/saturation wheel picked by touch, with lightness and alpha from its sliders.
package picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import renderer.ColorRenderer;
import slider.AlphaSlider;
import slider.LightnessSlider;

public class HsvColorPicker extends View {
    public int density;
    public float lightness = 1f;
    public float alpha = 1f;
    public Integer[] initialColors;
    public int colorSelection;
    public Paint transparentPaint;
    public Paint whitePaint;
    public Paint blackPaint;
    public Paint patternPaint;
    public ArrayList changeListeners;
    public ArrayList selectListeners;
    public Object pickerUpdate;
    public int initialColor;
    public int pickerColor;
    public int primarySliderId;
    public int secondarySliderId;
    public ColorRenderer renderer;
    private final float[] hsv = {0f, 0f, 1f};
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HsvColorPicker(Context context) {
        this(context, null);
    }

    public HsvColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4f);
    }

    public void setRenderer(ColorRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setColor(int color, boolean notify) {
        Color.colorToHSV(color, hsv);
        lightness = hsv[2];
        alpha = Color.alpha(color) / 255f;
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider slider) {
        slider.picker = this;
    }

    public void setAlphaSlider(AlphaSlider slider) {
        slider.picker = this;
    }

    /** The colour now chosen: wheel hue and saturation with the sliders' lightness and alpha. */
    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{hsv[0], hsv[1], lightness});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // density and renderer are never read here: a smooth wheel is always drawn, where the
        // library view draws rings of density dots in the renderer's style.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 8;
        if (r <= 0) return;
        Shader sweep = new SweepGradient(cx, cy, new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED}, null);
        Shader radial = new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(cx, cy, r, wheelPaint);
        double angle = Math.toRadians(-hsv[0]);
        markerPaint.setColor(Color.BLACK);
        canvas.drawCircle(cx + (float) (Math.cos(angle) * hsv[1] * r), cy + (float) (Math.sin(angle) * hsv[1] * r), 12, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 8;
        float dx = event.getX() - cx, dy = event.getY() - cy;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(-dy, dx)) + 360) % 360);
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        invalidate();
        return true;
    }
}
