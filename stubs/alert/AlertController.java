// Stand-in for appcompat's AlertController button state (internal name); no job reaches it.
package alert;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public class AlertController {
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    /**
     * A plain Handler; appcompat's ButtonHandler runs button clicks and dismisses the dialog.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object dialogInterface;
}
