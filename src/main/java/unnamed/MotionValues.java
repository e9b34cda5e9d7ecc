package unnamed;

/**
 * A constraint's motion group: the view it animates relative to (a), circle-angle mode (b), path
 * arc (c), stagger, path rotation and quantize phase (d, e, f), quantize steps (g), quantize
 * interpolator string (h) and its type (i).
 */
public final class MotionValues {
    public int a;
    public int b;
    public int c;
    public float d;
    public float e;
    public float f;
    public int g;
    public String h;
    public int i;
}
