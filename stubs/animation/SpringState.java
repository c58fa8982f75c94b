// Stand-in for androidx dynamicanimation DynamicAnimation.MassState (invented name); no job of the app reaches it.
package animation;

public class SpringState {
    public float value;
    public float velocity;
}
