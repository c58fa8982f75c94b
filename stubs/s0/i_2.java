// Stand-in for androidx core's DifferentialMotionFlingTarget under an obfuscated name (newer core than the served 1.6.0); no job reaches it.
package s0;

public interface i_2 {
    boolean r(float velocity);

    float x();

    void y();
}
