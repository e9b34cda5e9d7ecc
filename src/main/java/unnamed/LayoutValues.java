package unnamed;

/**
 * A constraint's layout group, in the order of the layout params it is applied to: guideline flag
 * (a), width and height (b, c), guide begin, end and percent (d, e, f), guideline RTL flag (g), the
 * fifteen anchor ids (h to v), biases (w, x), dimension ratio (y), circle (z, A, B), editor
 * position (C, D), orientation (E), margins (F to L), gone margins (M to S), weights (T, U), chain
 * styles (V, W), match-constraint defaults, maxima and minima (X to c0), percents (d0, e0),
 * barrier direction and margin (f0, g0), helper type (h0), referenced ids (i0, j0), tag (k0),
 * constrained width and height (l0, m0), barrier-allows-gone flag (n0) and wrap behaviour (o0).
 */
public final class LayoutValues {
    public boolean a;
    public int b;
    public int c;
    public int d;
    public int e;
    public float f;
    public boolean g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public int v;
    public float w;
    public float x;
    public String y;
    public int z;
    public int A;
    public float B;
    public int C;
    public int D;
    public int E;
    public int F;
    public int G;
    public int H;
    public int I;
    public int J;
    public int K;
    public int L;
    public int M;
    public int N;
    public int O;
    public int P;
    public int Q;
    public int R;
    public int S;
    public float T;
    public float U;
    public int V;
    public int W;
    public int X;
    public int Y;
    public int Z;
    public int a0;
    public int b0;
    public int c0;
    public float d0;
    public float e0;
    public int f0;
    public int g0;
    public int h0;
    public int[] i0;
    public String j0;
    public String k0;
    public boolean l0;
    public boolean m0;
    public boolean n0;
    public int o0;
}
