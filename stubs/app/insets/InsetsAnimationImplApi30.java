// Stand-in for androidx core WindowInsetsAnimationCompat.Impl30 (invented name); no job of the app reaches it.
package app.insets;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationImplApi30 extends SequentialExecutorState {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImplApi30(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
