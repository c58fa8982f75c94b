// Stand-in for androidx activity ActivityResult (invented name); no job of the app reaches it.
package activityresult;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
