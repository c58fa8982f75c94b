// Stand-in for a library broadcast listener (invented name); no job of the app reaches it.
package events;

import android.content.Intent;

public interface EventListener2 {
    void onIntent(Intent intent);
}
