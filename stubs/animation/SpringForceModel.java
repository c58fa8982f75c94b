// Stand-in for androidx dynamicanimation SpringForce (invented name); no job of the app reaches it.
package animation;

public abstract class SpringForceModel {
    public double finalPosition;
    public double velocityThreshold;
    public double valueThreshold;

    public abstract SpringState update(double value, double velocity, long deltaTime);
}
