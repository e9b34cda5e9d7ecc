package unnamed;

import android.graphics.Matrix;

/**
 * Holder of unrelated static helpers.
 */
public abstract class ThemeAttrHelpers {
    /**
     * Writes the 3x3 platform matrix into a 4x4 column-major matrix of 16 floats: the x, y and
     * perspective rows and columns are copied, z stays the identity.
     */
    public static void transformPoints(float[] target, Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        target[0] = values[Matrix.MSCALE_X];
        target[1] = values[Matrix.MSKEW_Y];
        target[2] = 0.0f;
        target[3] = values[Matrix.MPERSP_0];
        target[4] = values[Matrix.MSKEW_X];
        target[5] = values[Matrix.MSCALE_Y];
        target[6] = 0.0f;
        target[7] = values[Matrix.MPERSP_1];
        target[8] = 0.0f;
        target[9] = 0.0f;
        target[10] = 1.0f;
        target[11] = 0.0f;
        target[12] = values[Matrix.MTRANS_X];
        target[13] = values[Matrix.MTRANS_Y];
        target[14] = 0.0f;
        target[15] = values[Matrix.MPERSP_2];
    }

    /** The chunks one after another in a new array. */
    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    /** Takes the last node off the stack; null when there is no stack or it is empty. */
    public static StateBase pop(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : stack.removeLast();
    }

    /** The colour a theme attribute of the context resolves to. */
    public static int getColorByAttr(android.content.Context context, int attr) {
        return com.google.android.material.color.MaterialColors.getColor(context, attr, 0);
    }

    /** The resource a theme attribute of the context points at, or 0. */
    public static int getResourceIdByAttr(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }

    /** A dimension resource in whole pixels. */
    public static int getDimenPx(android.content.Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
