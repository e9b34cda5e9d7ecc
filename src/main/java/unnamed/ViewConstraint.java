/*
 * Holds one view's constraint set in four value groups plus a custom-attribute map, starting from
 * the defaults written by the constructor. applyToLayoutParams copies the layout group onto a
 * ConstraintLayout.LayoutParams and then validates it. clone produces a copy that has its own
 * reference-id array. The single-letter fields of the value groups are tied to named
 * ConstraintLayout properties only inside applyToLayoutParams, so that method is where to look up
 * what a field feeds.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.HashMap;

public final class ViewConstraint {
    /**
     * Not final, and clone does not copy it; a clone starts with the empty map its own constructor
     * makes.
     */
    public HashMap customAttributes;
    public final PropertyValues layoutState;
    public final MotionValues transformState;
    public final LayoutValues layoutParams;
    public final TransformValues motionState;
    /**
     * clone copies it to the new instance; no method of this class changes it.
     */
    public int revision;

    public ViewConstraint() {
        // Each of the four value groups is built and filled here before being stored in a final
        // field, so every instance owns its groups and clone can start from fresh defaults.
        PropertyValues layoutState = new PropertyValues();
        layoutState.a = 0;
        layoutState.b = 0;
        layoutState.c = 1.0f;
        layoutState.d = Float.NaN;
        this.layoutState = layoutState;
        MotionValues transformState = new MotionValues();
        transformState.a = -1;
        transformState.b = 0;
        transformState.c = -1;
        transformState.d = Float.NaN;
        transformState.e = Float.NaN;
        transformState.f = Float.NaN;
        transformState.g = -1;
        transformState.h = null;
        transformState.i = -1;
        this.transformState = transformState;
        // The -1 defaults of h through v become the fifteen anchor constraints in
        // applyToLayoutParams, where -1 is ConstraintLayout's UNSET; d, e and f likewise default
        // the guideline begin, end and percent to -1.
        LayoutValues layoutParams = new LayoutValues();
        layoutParams.a = false;
        layoutParams.d = -1;
        layoutParams.e = -1;
        layoutParams.f = -1.0f;
        layoutParams.g = true;
        layoutParams.h = -1;
        layoutParams.i = -1;
        layoutParams.j = -1;
        layoutParams.k = -1;
        layoutParams.l = -1;
        layoutParams.m = -1;
        layoutParams.n = -1;
        layoutParams.o = -1;
        layoutParams.p = -1;
        layoutParams.q = -1;
        layoutParams.r = -1;
        layoutParams.s = -1;
        layoutParams.t = -1;
        layoutParams.u = -1;
        layoutParams.v = -1;
        // w and x become the horizontal and vertical bias, so 0.5 centres the view between its
        // anchors.
        layoutParams.w = 0.5f;
        layoutParams.x = 0.5f;
        layoutParams.y = null;
        layoutParams.z = -1;
        layoutParams.A = 0;
        layoutParams.B = 0.0f;
        layoutParams.C = -1;
        layoutParams.D = -1;
        layoutParams.E = -1;
        layoutParams.F = 0;
        layoutParams.G = 0;
        layoutParams.H = 0;
        layoutParams.I = 0;
        layoutParams.J = 0;
        layoutParams.K = 0;
        layoutParams.L = 0;
        // M through S default to Integer.MIN_VALUE, ConstraintLayout's GONE_UNSET;
        // applyToLayoutParams reads N, P, Q and R of these as the top, bottom, end and start gone
        // margins.
        layoutParams.M = Integer.MIN_VALUE;
        layoutParams.N = Integer.MIN_VALUE;
        layoutParams.O = Integer.MIN_VALUE;
        layoutParams.P = Integer.MIN_VALUE;
        layoutParams.Q = Integer.MIN_VALUE;
        layoutParams.R = Integer.MIN_VALUE;
        layoutParams.S = Integer.MIN_VALUE;
        // T and U become the vertical and horizontal weights, where -1.0 leaves the weight unset.
        layoutParams.T = -1.0f;
        layoutParams.U = -1.0f;
        layoutParams.V = 0;
        layoutParams.W = 0;
        layoutParams.X = 0;
        layoutParams.Y = 0;
        layoutParams.Z = 0;
        layoutParams.a0 = 0;
        layoutParams.b0 = 0;
        layoutParams.c0 = 0;
        // d0 and e0 become the match-constraint percent width and height, so 1.0 means the full
        // percentage.
        layoutParams.d0 = 1.0f;
        layoutParams.e0 = 1.0f;
        layoutParams.f0 = -1;
        layoutParams.g0 = 0;
        layoutParams.h0 = -1;
        layoutParams.l0 = false;
        layoutParams.m0 = false;
        layoutParams.n0 = true;
        layoutParams.o0 = 0;
        this.layoutParams = layoutParams;
        TransformValues motionState = new TransformValues();
        motionState.a = 0.0f;
        motionState.b = 0.0f;
        motionState.c = 0.0f;
        motionState.d = 1.0f;
        motionState.e = 1.0f;
        motionState.f = Float.NaN;
        motionState.g = Float.NaN;
        motionState.h = -1;
        motionState.i = 0.0f;
        motionState.j = 0.0f;
        motionState.k = 0.0f;
        motionState.l = false;
        motionState.m = 0.0f;
        this.motionState = motionState;
        this.customAttributes = new HashMap();
    }

    /**
     * Copies the layout group field by field, and the letters do not follow property order. For
     * example, J feeds marginEnd and K feeds marginStart, V is the horizontal chain style and W
     * the vertical one, and T is the vertical weight.
     */
    public final void applyToLayoutParams(ConstraintLayout.LayoutParams params) {
        LayoutValues sourceParams = this.layoutParams;
        params.leftToLeft = sourceParams.h;
        params.leftToRight = sourceParams.i;
        params.rightToLeft = sourceParams.j;
        params.rightToRight = sourceParams.k;
        params.topToTop = sourceParams.l;
        params.topToBottom = sourceParams.m;
        params.bottomToTop = sourceParams.n;
        params.bottomToBottom = sourceParams.o;
        params.baselineToBaseline = sourceParams.p;
        params.baselineToTop = sourceParams.q;
        params.baselineToBottom = sourceParams.r;
        params.startToEnd = sourceParams.s;
        params.startToStart = sourceParams.t;
        params.endToStart = sourceParams.u;
        params.endToEnd = sourceParams.v;
        params.leftMargin = sourceParams.F;
        params.rightMargin = sourceParams.G;
        params.topMargin = sourceParams.H;
        params.bottomMargin = sourceParams.I;
        params.goneStartMargin = sourceParams.R;
        params.goneEndMargin = sourceParams.Q;
        params.goneTopMargin = sourceParams.N;
        params.goneBottomMargin = sourceParams.P;
        params.horizontalBias = sourceParams.w;
        params.verticalBias = sourceParams.x;
        params.circleConstraint = sourceParams.z;
        params.circleRadius = sourceParams.A;
        params.circleAngle = sourceParams.B;
        params.dimensionRatio = sourceParams.y;
        params.editorAbsoluteX = sourceParams.C;
        params.editorAbsoluteY = sourceParams.D;
        params.verticalWeight = sourceParams.T;
        params.horizontalWeight = sourceParams.U;
        params.verticalChainStyle = sourceParams.W;
        params.horizontalChainStyle = sourceParams.V;
        params.constrainedWidth = sourceParams.l0;
        params.constrainedHeight = sourceParams.m0;
        params.matchConstraintDefaultWidth = sourceParams.X;
        params.matchConstraintDefaultHeight = sourceParams.Y;
        params.matchConstraintMaxWidth = sourceParams.Z;
        params.matchConstraintMaxHeight = sourceParams.a0;
        params.matchConstraintMinWidth = sourceParams.b0;
        params.matchConstraintMinHeight = sourceParams.c0;
        params.matchConstraintPercentWidth = sourceParams.d0;
        params.matchConstraintPercentHeight = sourceParams.e0;
        params.orientation = sourceParams.E;
        params.guidePercent = sourceParams.f;
        params.guideBegin = sourceParams.d;
        params.guideEnd = sourceParams.e;
        params.width = sourceParams.b;
        params.height = sourceParams.c;
        String str = sourceParams.k0;
        // A null k0 leaves the existing constraintTag on params unchanged.
        if (str != null) {
            params.constraintTag = str;
        }
        params.wrapBehaviorInParent = sourceParams.o0;
        // Start and end margins go through setters rather than fields. validate runs last so that
        // ConstraintLayout derives its internal state from the values written above; calling it
        // earlier would base that state on the old values.
        params.setMarginStart(sourceParams.K);
        params.setMarginEnd(sourceParams.J);
        params.validate();
    }

    /**
     * Builds a fresh ViewConstraint instead of calling super.clone, so no Cloneable is needed; the
     * copy starts from constructor defaults, and the fields below then overwrite them.
     */
    @Override
    public final Object clone() {
        ViewConstraint clone = new ViewConstraint();
        LayoutValues layoutParams = clone.layoutParams;
        layoutParams.a = this.layoutParams.a;
        layoutParams.b = this.layoutParams.b;
        layoutParams.c = this.layoutParams.c;
        layoutParams.d = this.layoutParams.d;
        layoutParams.e = this.layoutParams.e;
        layoutParams.f = this.layoutParams.f;
        layoutParams.g = this.layoutParams.g;
        layoutParams.h = this.layoutParams.h;
        layoutParams.i = this.layoutParams.i;
        layoutParams.j = this.layoutParams.j;
        layoutParams.k = this.layoutParams.k;
        layoutParams.l = this.layoutParams.l;
        layoutParams.m = this.layoutParams.m;
        layoutParams.n = this.layoutParams.n;
        layoutParams.o = this.layoutParams.o;
        layoutParams.p = this.layoutParams.p;
        layoutParams.q = this.layoutParams.q;
        layoutParams.r = this.layoutParams.r;
        layoutParams.s = this.layoutParams.s;
        layoutParams.t = this.layoutParams.t;
        layoutParams.u = this.layoutParams.u;
        layoutParams.v = this.layoutParams.v;
        layoutParams.w = this.layoutParams.w;
        layoutParams.x = this.layoutParams.x;
        layoutParams.y = this.layoutParams.y;
        layoutParams.z = this.layoutParams.z;
        layoutParams.A = this.layoutParams.A;
        layoutParams.B = this.layoutParams.B;
        layoutParams.C = this.layoutParams.C;
        layoutParams.D = this.layoutParams.D;
        layoutParams.E = this.layoutParams.E;
        layoutParams.F = this.layoutParams.F;
        layoutParams.G = this.layoutParams.G;
        layoutParams.H = this.layoutParams.H;
        layoutParams.I = this.layoutParams.I;
        layoutParams.J = this.layoutParams.J;
        layoutParams.K = this.layoutParams.K;
        layoutParams.L = this.layoutParams.L;
        layoutParams.M = this.layoutParams.M;
        layoutParams.N = this.layoutParams.N;
        layoutParams.O = this.layoutParams.O;
        layoutParams.P = this.layoutParams.P;
        layoutParams.Q = this.layoutParams.Q;
        layoutParams.R = this.layoutParams.R;
        layoutParams.S = this.layoutParams.S;
        layoutParams.T = this.layoutParams.T;
        layoutParams.U = this.layoutParams.U;
        layoutParams.V = this.layoutParams.V;
        layoutParams.W = this.layoutParams.W;
        layoutParams.X = this.layoutParams.X;
        layoutParams.Y = this.layoutParams.Y;
        layoutParams.Z = this.layoutParams.Z;
        layoutParams.a0 = this.layoutParams.a0;
        layoutParams.b0 = this.layoutParams.b0;
        layoutParams.c0 = this.layoutParams.c0;
        layoutParams.d0 = this.layoutParams.d0;
        layoutParams.e0 = this.layoutParams.e0;
        layoutParams.f0 = this.layoutParams.f0;
        layoutParams.g0 = this.layoutParams.g0;
        layoutParams.h0 = this.layoutParams.h0;
        // The string fields y, k0 and j0 are shared by reference, which is enough because strings
        // are immutable.
        layoutParams.k0 = this.layoutParams.k0;
        int[] referenceIds = this.layoutParams.i0;
        // The id array is copied only when no reference string is set
        if (referenceIds == null || this.layoutParams.j0 != null) {
            layoutParams.i0 = null;
        } else {
            layoutParams.i0 = Arrays.copyOf(referenceIds, referenceIds.length);
        }
        layoutParams.j0 = this.layoutParams.j0;
        layoutParams.l0 = this.layoutParams.l0;
        layoutParams.m0 = this.layoutParams.m0;
        layoutParams.n0 = this.layoutParams.n0;
        layoutParams.o0 = this.layoutParams.o0;
        // Only a, c, d and e of transformState are copied; b, f, g, h and i keep the constructor
        // defaults of 0, NaN, -1, null and -1.
        clone.transformState.a = this.transformState.a;
        clone.transformState.c = this.transformState.c;
        clone.transformState.e = this.transformState.e;
        clone.transformState.d = this.transformState.d;
        // All four layoutState fields and the motionState fields a through m are copied, so those
        // groups match the source.
        clone.layoutState.a = this.layoutState.a;
        clone.layoutState.c = this.layoutState.c;
        clone.layoutState.d = this.layoutState.d;
        clone.layoutState.b = this.layoutState.b;
        clone.motionState.a = this.motionState.a;
        clone.motionState.b = this.motionState.b;
        clone.motionState.c = this.motionState.c;
        clone.motionState.d = this.motionState.d;
        clone.motionState.e = this.motionState.e;
        clone.motionState.f = this.motionState.f;
        clone.motionState.g = this.motionState.g;
        clone.motionState.h = this.motionState.h;
        clone.motionState.i = this.motionState.i;
        clone.motionState.j = this.motionState.j;
        clone.motionState.k = this.motionState.k;
        clone.motionState.l = this.motionState.l;
        clone.motionState.m = this.motionState.m;
        clone.revision = this.revision;
        return clone;
    }
}
