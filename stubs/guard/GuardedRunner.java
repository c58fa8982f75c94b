// Stand-in for a library guarded runner with release (invented name); no job of the app reaches it.
package guard;

public interface GuardedRunner {
    void release();
}
