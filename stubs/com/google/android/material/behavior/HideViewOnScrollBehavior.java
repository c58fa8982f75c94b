// Stand-in for Material's HideViewOnScrollBehavior (newer than the served material 1.4.0) with its obfuscated animator field k; no job of the app reaches it.
package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

public class HideViewOnScrollBehavior {
    public ViewPropertyAnimator k;
}
