// Stand-in for androidx emoji2's EmojiCompatInitializer resume observer (invented name); no job of the app reaches it.
package emoji;

import androidx.lifecycle.u_2;

public class ResumeObserver {
    public u_2 lifecycle;
}
