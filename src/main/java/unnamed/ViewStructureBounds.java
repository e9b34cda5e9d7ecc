/*
 * Writes a left, top, right, bottom rectangle into an Android ViewStructure, turning the edges
 * into a position plus a width and height with no scroll offset.
 */
package unnamed;

import android.view.ViewStructure;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ViewStructureBounds extends Lambda implements Function4 {
    public final ViewStructure structure;

    public ViewStructureBounds(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    @Override
    public final Object invoke(Object leftArg, Object topArg, Object rightArg, Object bottomArg) {
        int left = ((Number) leftArg).intValue();
        int top = ((Number) topArg).intValue();
        int right = ((Number) rightArg).intValue();
        int bottom = ((Number) bottomArg).intValue();
        // The zeros are the scroll offsets; edges 10, 20, 110 and 70 give a 100 by 50 box at (10,
        // 20).
        this.structure.setDimens(left, top, 0, 0, right - left, bottom - top);
        return Unit.INSTANCE;
    }
}
