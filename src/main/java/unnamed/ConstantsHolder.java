/*
 * Defines a fixed set of long identifiers, each taken from a Palette constant or from another
 * identifier declared earlier in this class. Several names therefore share one value: ID_LOWER_L
 * equals ID_LOWER_K, ID_LOWER_P equals ID_LOWER_O, ID_LOWER_R equals ID_LOWER_G, and ID_UPPER_C
 * equals ID_LOWER_E. Every field is static final, and the abstract class holds nothing else, so
 * code reads the fields directly.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final long ID_LOWER_A = Palette.VALUE_LOWER_X;
    public static final long ID_LOWER_B = Palette.VALUE_LOWER_E;
    public static final long ID_LOWER_C = Palette.VALUE_LOWER_G;
    public static final long ID_LOWER_D = Palette.VALUE_LOWER_V;
    public static final long ID_LOWER_E = Palette.VALUE_UPPER_I;
    public static final long ID_LOWER_F = Palette.VALUE_LOWER_M;
    public static final long ID_LOWER_G = Palette.VALUE_LOWER_I;
    public static final long ID_LOWER_H = Palette.VALUE_LOWER_B;
    public static final long ID_LOWER_I = Palette.VALUE_LOWER_A;
    public static final long ID_LOWER_J = Palette.VALUE_UPPER_E;
    public static final long ID_LOWER_K = Palette.VALUE_UPPER_D;
    /**
     * An alias must stay below the field it copies, because Java rejects a simple-name forward
     * reference in a static initialiser.
     */
    public static final long ID_LOWER_L = ID_LOWER_K;
    public static final long ID_LOWER_M = Palette.VALUE_UPPER_G;
    public static final long ID_LOWER_N = Palette.VALUE_UPPER_L;
    public static final long ID_LOWER_O = Palette.VALUE_UPPER_K;
    public static final long ID_LOWER_P = ID_LOWER_O;
    public static final long ID_LOWER_Q = Palette.VALUE_UPPER_N;
    public static final long ID_LOWER_R = ID_LOWER_G;
    public static final long ID_LOWER_S = Palette.VALUE_LOWER_Y;
    public static final long ID_LOWER_T = Palette.VALUE_UPPER_S;
    public static final long ID_LOWER_U = Palette.VALUE_UPPER_R;
    /**
     * ID_LOWER_V takes its value from ID_LOWER_U, so changing the Palette source of ID_LOWER_U
     * changes both.
     */
    public static final long ID_LOWER_V = ID_LOWER_U;
    public static final long ID_LOWER_W = Palette.VALUE_UPPER_U;
    public static final long ID_LOWER_X = Palette.VALUE_LOWER_Z;
    public static final long ID_LOWER_Y = Palette.VALUE_UPPER_B;
    public static final long ID_LOWER_Z = Palette.VALUE_UPPER_H;
    public static final long ID_UPPER_A = Palette.VALUE_UPPER_J;
    /**
     * ID_UPPER_B reuses ID_UPPER_A, so changing the Palette source of ID_UPPER_A changes both.
     */
    public static final long ID_UPPER_B = ID_UPPER_A;
    public static final long ID_UPPER_C = ID_LOWER_E;
    public static final long ID_UPPER_D = Palette.VALUE_LOWER_H;
    public static final long ID_UPPER_E = Palette.VALUE_UPPER_O;
    public static final long ID_UPPER_F = Palette.VALUE_UPPER_Q;
    /**
     * ID_UPPER_G mirrors ID_UPPER_F.
     */
    public static final long ID_UPPER_G = ID_UPPER_F;
    public static final long ID_UPPER_H = Palette.VALUE_UPPER_P;
    /**
     * ID_UPPER_I and ID_UPPER_J both resolve to the value of ID_LOWER_A through a two-step alias
     * chain.
     */
    public static final long ID_UPPER_I = ID_LOWER_A;
    public static final long ID_UPPER_J = ID_UPPER_I;
    public static final long ID_UPPER_K = Palette.VALUE_LOWER_U;
    public static final long ID_UPPER_L = Palette.VALUE_LOWER_T;
    public static final long ID_UPPER_M = Palette.VALUE_LOWER_S;
    public static final long ID_UPPER_N = Palette.VALUE_LOWER_W;
    public static final long ID_UPPER_O = Palette.VALUE_LOWER_J;
    public static final long ID_UPPER_P = Palette.VALUE_LOWER_R;
    public static final long ID_UPPER_Q = Palette.VALUE_UPPER_C;
    public static final long ID_UPPER_R = Palette.VALUE_UPPER_V;
    public static final long ID_UPPER_S = Palette.VALUE_UPPER_X;
    /**
     * ID_UPPER_T mirrors ID_UPPER_S.
     */
    public static final long ID_UPPER_T = ID_UPPER_S;
    public static final long ID_UPPER_U = Palette.VALUE_UPPER_W;
}
