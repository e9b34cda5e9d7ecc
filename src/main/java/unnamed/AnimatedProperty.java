/*
 * Routes many animations through one android.util.Property whose integer kind, fixed at
 * construction, decides how get and set cast and use their target and value. Kinds 0 to 4 move a
 * View's bounds from PointF values. Kinds 5, 7, 10 and 11 store a fraction in a state object,
 * rebuild its ArcSegment positions and colors, and redraw, while 6, 8, 9 and 12 store or apply a
 * single float. 13 and 14 go through PrivateMembers and ViewCompatHelper, and any other kind uses
 * a View's clip Rect. Kinds 6 and 8 only store completeEndFraction, which takes effect on the next
 * set of kind 5 or 7.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.math.MathUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.progressindicator.IndeterminateDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatedProperty extends Property {
    // Selects which animated value this property reads and writes.
    public final int kind;

    /**
     * cls and str go to Property as its value type and name; i is never range-checked, so any
     * number outside 0 to 14 falls to the clip-bounds branch in both get and set.
     */
    public AnimatedProperty(Class cls, String str, int i) {
        super(cls, str);
        kind = i;
    }

    @Override
    public final Object get(Object state) {
        switch (kind) {
            case 0: {
                PathPointsState pathPointsState = (PathPointsState) state;
                return null;
            }
            case 1: {
                PathPointsState pathPointsState2 = (PathPointsState) state;
                return null;
            }
            case 2: {
                View view = (View) state;
                return null;
            }
            case 3: {
                View view2 = (View) state;
                return null;
            }
            case 4: {
                View view3 = (View) state;
                return null;
            }
            case 5:
                // For kinds 5 to 8 and 10 to 12, get reads the same field that set writes, so a
                // get right after a set returns the value just given, boxed as Float.
                return ((RingAnimState) state).animationFraction;
            case 6:
                return ((RingAnimState) state).completeEndFraction;
            case 7:
                return ((ArcAnimState) state).animationFraction;
            case 8:
                return ((ArcAnimState) state).completeEndFraction;
            case 9:
                return ((ProgressDrawable) state).getFraction();
            case 10:
                return ((TrimState) state).animationFraction;
            case 11:
                return ((StrokeAnimState) state).animationFraction;
            case 12:
                return ((RotationState) state).animationFraction;
            case 13:
                // Reads the thumb position by passing the field name mThumbPosition to
                // PrivateMembers; set uses the matching name setThumbPosition.
                return PrivateMembers.get(SwitchCompat.class, state, "mThumbPosition");
            case 14: {
                View view4 = (View) state;
                return ViewCompatHelper.impl.getAnimatedFloat(view4);
            }
            default:
                // Reached for any kind above 14 or below 0, and returns the View's clip Rect.
                return ((View) state).getClipBounds();
        }
    }

    @Override
    public final void set(Object state, Object value) {
        // Used only by kind 12, as the value that replaces a progress of exactly 1.
        float f = 0;
        switch (kind) {
            case 0: {
                PathPointsState pathPointsState = (PathPointsState) state;
                PointF pointF = (PointF) value;
                // getClass dereferences the state, so a null target throws NullPointerException
                // before any field is written.
                pathPointsState.getClass();
                pathPointsState.left = Math.round(pointF.x);
                pathPointsState.top = Math.round(pointF.y);
                // Each corner setter bumps its own counter and compares it with the other's. For
                // example, top-left sets 1 against 0 and waits, then bottom-right sets 1 against
                // 1, applies all four edges and resets both to 0.
                int f4 = pathPointsState.topLeftCalls + 1;
                pathPointsState.topLeftCalls = f4;
                int g = pathPointsState.bottomRightCalls;
                // Bounds are applied once both corners have been updated.
                if (f4 == g) {
                    ViewCompatHelper.setLeftTopRightBottom(pathPointsState.view, pathPointsState.left, pathPointsState.top, pathPointsState.right, pathPointsState.bottom);
                    pathPointsState.topLeftCalls = 0;
                    pathPointsState.bottomRightCalls = 0;
                }
                return;
            }
            case 1: {
                PathPointsState pathPointsState2 = (PathPointsState) state;
                PointF pointF2 = (PointF) value;
                pathPointsState2.getClass();
                pathPointsState2.right = Math.round(pointF2.x);
                pathPointsState2.bottom = Math.round(pointF2.y);
                int g2 = pathPointsState2.bottomRightCalls + 1;
                pathPointsState2.bottomRightCalls = g2;
                int f2 = pathPointsState2.topLeftCalls;
                // Mirror of kind 0. Whichever corner arrives second triggers the bounds update, so
                // the order between the two does not matter.
                if (f2 == g2) {
                    ViewCompatHelper.setLeftTopRightBottom(pathPointsState2.view, pathPointsState2.left, pathPointsState2.top, pathPointsState2.right, pathPointsState2.bottom);
                    pathPointsState2.topLeftCalls = 0;
                    pathPointsState2.bottomRightCalls = 0;
                }
                return;
            }
            case 2: {
                View view = (View) state;
                PointF pointF3 = (PointF) value;
                // Moves only the bottom-right corner and keeps the current left and top, so the
                // view resizes.
                ViewCompatHelper.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            }
            case 3: {
                View view2 = (View) state;
                PointF pointF4 = (PointF) value;
                // Moves only the top-left corner and keeps right and bottom, so the view resizes
                // from the other side.
                ViewCompatHelper.setLeftTopRightBottom(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            }
            case 4: {
                View view3 = (View) state;
                PointF pointF5 = (PointF) value;
                // Translates the view with its size kept. For example, (10.4, 20.6) on a 100 by 50
                // view gives left 10, top 21, right 110, bottom 71.
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                ViewCompatHelper.setLeftTopRightBottom(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            }
            case 5: {
                RingAnimState ringAnimState = (RingAnimState) state;
                ringAnimState.animationFraction = (Float) value;
                // With a fraction of 0.5, time is 2700 and rotation below is 760, so the arc
                // starts at 740 and ends at 760 before the staged additions.
                int time = (int) (ringAnimState.animationFraction * 5400.0f);
                FastOutSlowInInterpolator animInterpolator = ringAnimState.interpolator;
                ArrayList arrayList = (ArrayList) ringAnimState.segments;
                ArcSegment arcSegment = (ArcSegment) arrayList.get(0);
                float rotation = ringAnimState.animationFraction * 1520.0f;
                arcSegment.startFraction = rotation - 20.0f;
                arcSegment.endFraction = rotation;
                // Four stages, each with its own START_DELAYS and END_DELAYS entry and a span of
                // 667, each add the interpolated value times 250 to the start and to the end.
                for (int i4 = 0; i4 < 4; i4++) {
                    float j = AnimMath.fractionInRange(time, RingAnimState.END_DELAYS[i4], 667);
                    arcSegment.endFraction += animInterpolator.getInterpolation(j) * 250.0f;
                    arcSegment.startFraction += animInterpolator.getInterpolation(AnimMath.fractionInRange(time, RingAnimState.START_DELAYS[i4], 667)) * 250.0f;
                }
                // completeEndFraction pulls the start toward the end: 0 leaves it, 1 collapses the
                // arc. With start 740, end 760 and 0.5, start becomes 750, then both are divided
                // by 360, giving about 2.083 and 2.111.
                arcSegment.startFraction = (arcSegment.startFraction + ((arcSegment.endFraction - arcSegment.startFraction) * ringAnimState.completeEndFraction)) / 360.0f;
                arcSegment.endFraction /= 360.0f;
                for (int i5 = 0; i5 < 4; i5++) {
                    // The first of four color windows whose fraction lies strictly between 0 and 1
                    // blends one indicator color into the next, with indices wrapping; with three
                    // colors, offset 2 and window 0, it blends color 2 into color 0. If no window
                    // is active, the color is left as it was.
                    float j2 = AnimMath.fractionInRange(time, RingAnimState.COLOR_DELAYS[i5], 333);
                    if (j2 > 0.0f && j2 < 1.0f) {
                        int[] iArr = ringAnimState.spec.indicatorColors;
                        int i6 = (i5 + ringAnimState.colorIndexOffset) % iArr.length;
                        int i7 = iArr[i6];
                        int i8 = iArr[(i6 + 1) % iArr.length];
                        float interpolation = animInterpolator.getInterpolation(j2);
                        ((ArcSegment) arrayList.get(0)).color = ArgbEvaluatorCompat.getInstance().evaluate(interpolation, i7, i8);
                        break;
                    }
                }
                ((IndeterminateDrawable) ringAnimState.drawable).invalidateSelf();
                return;
            }
            // Only stores the value; it is applied when kind 5 next rebuilds the segment.
            case 6:
                ((RingAnimState) state).completeEndFraction = (Float) value;
                return;
            case 7: {
                ArcAnimState arcAnimState = (ArcAnimState) state;
                arcAnimState.animationFraction = (Float) value;
                // With a fraction of 0.5, time is 3000 and the base rotation is 540.
                int time = (int) (arcAnimState.animationFraction * 6000.0f);
                TimeInterpolator timeInterpolator = arcAnimState.interpolator;
                ArrayList arrayList2 = (ArrayList) arcAnimState.segments;
                ArcSegment arcSegment2 = (ArcSegment) arrayList2.get(0);
                float rotation = arcAnimState.animationFraction * 1080.0f;
                int[] delays = ArcAnimState.SWEEP_ANGLES;
                float f5 = 0.0f;
                // Every SWEEP_ANGLES entry is used as a start time with a span of 500, adding its
                // interpolated value times 90 to the rotation.
                for (int i10 : delays) {
                    f5 += timeInterpolator.getInterpolation(AnimMath.fractionInRange(time, i10, 500)) * 90.0f;
                }
                arcSegment2.rotation = rotation + f5;
                // Subtracts the interpolated window that starts at 3000 from the one starting at
                // 0, and feeds the difference into lerp between the two END_FRACTION_RANGE values.
                float interpolation2 = timeInterpolator.getInterpolation(AnimMath.fractionInRange(time, 0, 3000)) - timeInterpolator.getInterpolation(AnimMath.fractionInRange(time, 3000, 3000));
                arcSegment2.startFraction = 0.0f;
                float[] fArr = ArcAnimState.END_FRACTION_RANGE;
                arcSegment2.endFraction = com.google.android.material.math.MathUtils.lerp(fArr[0], fArr[1], interpolation2);
                float completeEndFraction = arcAnimState.completeEndFraction;
                // A positive completeEndFraction shrinks the arc: with 0.25, an end of 0.8 becomes
                // 0.6.
                if (completeEndFraction > 0.0f) {
                    arcSegment2.endFraction *= 1.0f - completeEndFraction;
                }
                for (int i11 = 0; i11 < delays.length; i11++) {
                    float j3 = AnimMath.fractionInRange(time, delays[i11], 100);
                    // Unlike kind 5, a window fraction of exactly 0 or 1 counts as active here,
                    // and each window spans 100.
                    if (j3 >= 0.0f && j3 <= 1.0f) {
                        int[] iArr2 = arcAnimState.frames.indicatorColors;
                        int i12 = (i11 + arcAnimState.currentIndex) % iArr2.length;
                        int i13 = iArr2[i12];
                        int i14 = iArr2[(i12 + 1) % iArr2.length];
                        float interpolation3 = timeInterpolator.getInterpolation(j3);
                        ((ArcSegment) arrayList2.get(0)).color = ArgbEvaluatorCompat.getInstance().evaluate(interpolation3, i13, i14);
                        break;
                    }
                }
                ((IndeterminateDrawable) arcAnimState.value).invalidateSelf();
                return;
            }
            // Only stores the value; kind 7 applies it on its next set.
            case 8:
                ((ArcAnimState) state).completeEndFraction = (Float) value;
                return;
            case 9: {
                ProgressDrawable progressDrawable = (ProgressDrawable) state;
                float floatValue = ((Float) value).floatValue();
                // Redraws only when the fraction actually changes, so repeated equal values cost
                // no invalidation.
                if (progressDrawable.fraction != floatValue) {
                    progressDrawable.fraction = floatValue;
                    progressDrawable.invalidateSelf();
                }
                return;
            }
            case 10: {
                TrimState trimState = (TrimState) state;
                trimState.animationFraction = (Float) value;
                // The list must hold at least three segments, since indices 0 to 2 are written
                // unchecked.
                int time = (int) (trimState.animationFraction * 333.0f);
                ArrayList arrayList3 = (ArrayList) trimState.segments;
                ((ArcSegment) arrayList3.get(0)).startFraction = 0.0f;
                float j4 = AnimMath.fractionInRange(time, 0, 667);
                // Chained assignments make the segments share edges: 0 ends where 1 starts and 1
                // ends where 2 starts, so the three tile 0 to 1 with no gap. The second edge uses
                // j4 shifted by a fixed offset.
                FastOutSlowInInterpolator animInterpolator2 = trimState.interpolator;
                ((ArcSegment) arrayList3.get(0)).endFraction = ((ArcSegment) arrayList3.get(1)).startFraction = animInterpolator2.getInterpolation(j4);
                ((ArcSegment) arrayList3.get(1)).endFraction = ((ArcSegment) arrayList3.get(2)).startFraction = animInterpolator2.getInterpolation(j4 + 0.49925038f);
                ((ArcSegment) arrayList3.get(2)).endFraction = 1.0f;
                // While colorsDirty is set and the middle segment has not reached 1, colors shift
                // one segment toward the end, segment 0 takes the color at colorIndex, and the
                // flag is cleared so the shift happens once.
                if (trimState.colorsDirty && ((ArcSegment) arrayList3.get(1)).endFraction < 1.0f) {
                    ((ArcSegment) arrayList3.get(2)).color = ((ArcSegment) arrayList3.get(1)).color;
                    ((ArcSegment) arrayList3.get(1)).color = ((ArcSegment) arrayList3.get(0)).color;
                    ((ArcSegment) arrayList3.get(0)).color = trimState.spec.indicatorColors[trimState.colorIndex];
                    trimState.colorsDirty = false;
                }
                ((IndeterminateDrawable) trimState.drawable).invalidateSelf();
                return;
            }
            case 11: {
                StrokeAnimState strokeAnimState = (StrokeAnimState) state;
                strokeAnimState.animationFraction = (Float) value;
                // With a fraction of 0.5, time is 900.
                int time = (int) (strokeAnimState.animationFraction * 1800.0f);
                Interpolator[] interpolatorArr = strokeAnimState.interpolators;
                ArrayList arrayList4 = (ArrayList) strokeAnimState.segments;
                // Segment i uses index 2i of DELAYS, DURATIONS and interpolators for its start and
                // 2i+1 for its end, so those arrays need at least twice as many entries as there
                // are segments; both results are clamped to 0 to 1.
                for (int i22 = 0; i22 < arrayList4.size(); i22++) {
                    ArcSegment arcSegment4 = (ArcSegment) arrayList4.get(i22);
                    int[] iArr3 = StrokeAnimState.DELAYS;
                    float a8 = AnimMath.fractionInRange(time, iArr3[i22 * 2], StrokeAnimState.DURATIONS[i22 * 2]);
                    arcSegment4.startFraction = MathUtils.clamp(interpolatorArr[i22 * 2].getInterpolation(a8), 0.0f, 1.0f);
                    float a9 = AnimMath.fractionInRange(time, iArr3[(i22 * 2) + 1], StrokeAnimState.DURATIONS[(i22 * 2) + 1]);
                    arcSegment4.endFraction = MathUtils.clamp(interpolatorArr[(i22 * 2) + 1].getInterpolation(a9), 0.0f, 1.0f);
                }
                // When the flag is set, every segment gets the one color at colorIndex, and the
                // flag is cleared.
                if (strokeAnimState.colorsDirty) {
                    Iterator it = arrayList4.iterator();
                    while (it.hasNext()) {
                        ((ArcSegment) it.next()).color = strokeAnimState.spec.indicatorColors[strokeAnimState.colorIndex];
                    }
                    strokeAnimState.colorsDirty = false;
                }
                ((IndeterminateDrawable) strokeAnimState.drawable).invalidateSelf();
                return;
            }
            case 12: {
                RotationState rotationState = (RotationState) state;
                rotationState.animationFraction = (Float) value;
                // With startStep 2, endStep 3 and a fraction of 0.5: startOffset 1, endOffset 2,
                // progress 0.5, so rotation is (180 + 25 + 140) % 360 = 345.
                int time = (int) (rotationState.animationFraction * 650.0f);
                float startOffset = rotationState.startStep - 1;
                float endOffset = rotationState.endStep - startOffset;
                float progress = time / 650.0f;
                // A progress of exactly 1 is replaced by f, so the end of a step lands on the same
                // angle as the start of a step with zero progress.
                float sink = progress != 1.0f ? progress : f;
                rotationState.indicator.rotation = (endOffset * 90.0f + (sink * 50.0f + startOffset * 140.0f)) % 360.0f;
                Drawable drawable = rotationState.drawable;
                // The drawable may be null here, so the redraw is skipped in that case.
                if (drawable != null) {
                    drawable.invalidateSelf();
                }
                return;
            }
            case 13:
                // Writes the value by passing the method name setThumbPosition and the value to
                // PrivateMembers, without a cast.
                PrivateMembers.call(SwitchCompat.class, state, "setThumbPosition", value);
                return;
            case 14: {
                View view4 = (View) state;
                float floatValue2 = ((Float) value).floatValue();
                // Unboxes the value, so a null value throws NullPointerException.
                ViewCompatHelper.impl.setAnimatedFloat(view4, floatValue2);
                return;
            }
            // The value is cast to Rect; View.setClipBounds with null removes the clip.
            default:
                ((View) state).setClipBounds((Rect) value);
                return;
        }
    }
}
