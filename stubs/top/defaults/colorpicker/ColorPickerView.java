// Stand-in for top.defaults.colorpicker.ColorPickerView (colorpicker library, not served): a hue/saturation wheel picked by touch that tells its observers the colour.
package top.defaults.colorpicker;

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
import java.util.List;

public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 255;
    private boolean enabledBrightness;
    private boolean enabledAlpha;
    private boolean onlyUpdateOnTouchEventUp;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        invalidate();
    }

    /**
     * Only stores the flag. No brightness slider is added, and touch never changes hsv[2], unlike
     * the library, whose view adds a brightness slider.
     */
    public void setEnabledBrightness(boolean enabled) {
        enabledBrightness = enabled;
    }

    /**
     * Only stores the flag. getColor then uses the alpha taken by setInitialColor, and no alpha
     * slider is shown as the library shows.
     */
    public void setEnabledAlpha(boolean enabled) {
        enabledAlpha = enabled;
    }

    public void setOnlyUpdateOnTouchEventUp(boolean only) {
        onlyUpdateOnTouchEventUp = only;
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public int getColor() {
        return Color.HSVToColor(enabledAlpha ? alpha : 255, hsv);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 8;
        if (r <= 0) return;
        Shader sweep = new SweepGradient(cx, cy, new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED}, null);
        Shader radial = new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(cx, cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 8;
        float dx = event.getX() - cx, dy = event.getY() - cy;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(-dy, dx)) + 360) % 360);
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        if (!onlyUpdateOnTouchEventUp || event.getAction() == MotionEvent.ACTION_UP) {
            for (ColorObserver observer : observers) observer.onColor(getColor(), true, true);
        }
        return true;
    }
}
