// Stand-in for androidx dynamicanimation AnimationHandler (invented name); no job of the app reaches it.
package animation;

import java.util.ArrayList;

import androidx.lifecycle.d0_2;
import androidx.collection.SimpleArrayMap;
import holders.ObjectHolder;

public class FrameAnimationHandler {
    public Provider provider;
    public final ArrayList animations = new ArrayList();
    public final SimpleArrayMap delayedStartTimes = new SimpleArrayMap();
    public boolean listDirty;
    public float durationScale = 1.0F;
    public ObjectHolder durationScaleHolder;
    public ObjectHolder scheduler;
    public d0_2 frameRunnable;

    /** Holds the handler that the frame callback belongs to. */
    public static class Provider {
        public Object handler;
    }
}
