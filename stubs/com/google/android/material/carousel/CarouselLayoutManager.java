// Stand-in for Material CarouselLayoutManager (newer than the served Material 1.4.0); no job of the app reaches it.
package com.google.android.material.carousel;

public abstract class CarouselLayoutManager {
    public abstract void o0();
}
