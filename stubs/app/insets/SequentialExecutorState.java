// Stand-in for androidx core WindowInsetsAnimationCompat.Impl (invented name); no job of the app reaches it.
package app.insets;

public abstract class SequentialExecutorState {
}
