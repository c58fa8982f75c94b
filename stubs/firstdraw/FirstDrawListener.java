// Stand-in for Firebase Performance (not served) FirstDrawDoneListener (invented name); no job of the app reaches it.
package firstdraw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final State state = new State();
    public View view;

    /**
     * Empty, so the first-draw callbacks never run, unlike the library.
     */
    @Override
    public void onDraw() {
    }

    public static class State {
        public boolean drawn;
        public final List<Runnable> callbacks = new ArrayList<>();
    }
}
