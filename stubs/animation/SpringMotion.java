// Stand-in for androidx dynamicanimation SpringAnimation (invented name); no job of the app reaches it.
package animation;

import java.util.ArrayList;

public abstract class SpringMotion {
    public static FrameAnimationHandler handler;
    public long lastFrameTime;
    public float value;
    public float velocity;
    public boolean endRequested;
    public float pendingPosition = Float.MAX_VALUE;
    public SpringForceModel spring;
    public final ArrayList endListeners = new ArrayList();
    public boolean running;

    public static FrameAnimationHandler getHandler() {
        return handler;
    }

    public abstract void setValue(float value);
}
