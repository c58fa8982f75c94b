// Stand-in for the QuadFlask colour picker's ColorWheelRenderer (not served; invented name): which wheel style is drawn (1 flower, 2 circle).
package renderer;

public final class ColorRenderer {
    public final int type;

    public ColorRenderer(int type) {
        this.type = type;
    }
}
