// Stand-in for Material TextInputLayout exposing its obfuscated internals (not public in the real class); no job of the app reaches it.
package textfield;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public boolean Q0;
    public boolean A;
    public boolean I;
    public int J0;
    public final TextHelper L0 = new TextHelper();
    public int counterLength;
    public CharSequence placeholderSource;

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void w(boolean animate, boolean force) {
        refreshDrawableState();
    }

    public void p(Editable text) {
        counterLength = text == null ? 0 : text.length();
    }

    public void x(Editable text) {
        placeholderSource = text;
    }

    public static final class TextHelper {
        public float expansionFraction;

        public void A(float fraction) {
            expansionFraction = fraction;
        }
    }
}
