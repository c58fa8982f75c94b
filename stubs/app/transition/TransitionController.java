// Stand-in for androidx fragment's DefaultSpecialEffectsController (invented name); no job reaches it.
package app.transition;

import android.view.ViewGroup;

public class TransitionController {
    public ViewGroup container;
}
