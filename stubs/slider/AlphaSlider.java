// Stand-in for the QuadFlask colour picker's AlphaSlider (not served): a transparent-to-colour bar; a touch sets the picker's alpha.
package slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

public class AlphaSlider extends LightnessSlider {
    /**
     * Never drawn here: the bar has no checker pattern behind it, unlike the library's alpha
     * slider.
     */
    public Paint patternPaint;

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        value = Color.alpha(color) / 255f;
        invalidate();
    }

    @Override
    protected int startColor() {
        return color & 0x00FFFFFF;
    }

    @Override
    protected void apply(float value) {
        if (picker != null) {
            picker.alpha = value;
            picker.invalidate();
        }
    }
}
