package unnamed;

/**
 * A colour read from a vector drawable: a shader (gradient) or a plain colour.
 */
public final class ComplexColor {
    public final Object shader;
    public final int color;

    public ComplexColor(Object shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
