// Stand-in for the QuadFlask colour picker's ColorWheelRendererBuilder.getRenderer (not served; R8 static holder name): a renderer of the given type.
package com.bumptech.glide;

import renderer.ColorRenderer;

public final class RendererFactory {
    private RendererFactory() {
    }

    public static ColorRenderer forType(int type) {
        return new ColorRenderer(type);
    }
}
