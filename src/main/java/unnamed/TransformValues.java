package unnamed;

/**
 * A constraint's transform group: rotation, rotation x and y (a, b, c), scale x and y (d, e), pivot
 * x and y (f, g), pivot target (h), translation x, y and z (i, j, k), whether elevation applies (l)
 * and the elevation (m).
 */
public final class TransformValues {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public int h;
    public float i;
    public float j;
    public float k;
    public boolean l;
    public float m;
}
