/*
 * Holds the palette as packed colours, each an ARGB literal moved into the high 32 bits of a long
 * so that the low 32 bits stay zero. The L suffix on every literal matters: without it, 0xFFD86161
 * would be a negative int, and Java masks an int shift distance to five bits, so shifting it by 32
 * would leave it unchanged. The long would then get the colour in its low bits and sign-extended
 * ones above.
 */
package unnamed;

/**
 * The colours the colour tokens are drawn from, as packed colours (sRGB ARGB in the high 32
 * bits). The code names the entries but not their tones, so each is a distinct opaque colour of
 * its own hue.
 */
public abstract class Palette {
    /**
     * Worked example: 0xFFD86161L << 32 is 0xFFD8616100000000L. Every entry starts with the alpha
     * byte FF, so every entry is fully opaque. Because its high bits are never zero, no entry can
     * equal PackedColor.UNSPECIFIED, which is 16.
     */
    public static final long VALUE_LOWER_A = 0xFFD86161L << 32;
    public static final long VALUE_LOWER_B = 0xFFD87461L << 32;
    public static final long VALUE_LOWER_E = 0xFFD88861L << 32;
    public static final long VALUE_LOWER_G = 0xFFD89B61L << 32;
    public static final long VALUE_LOWER_H = 0xFFD8AE61L << 32;
    public static final long VALUE_LOWER_I = 0xFFD8C261L << 32;
    public static final long VALUE_LOWER_J = 0xFFD8D561L << 32;
    public static final long VALUE_LOWER_M = 0xFFC8D861L << 32;
    public static final long VALUE_LOWER_R = 0xFFB5D861L << 32;
    public static final long VALUE_LOWER_S = 0xFFA1D861L << 32;
    public static final long VALUE_LOWER_T = 0xFF8ED861L << 32;
    public static final long VALUE_LOWER_U = 0xFF7BD861L << 32;
    public static final long VALUE_LOWER_V = 0xFF67D861L << 32;
    public static final long VALUE_LOWER_W = 0xFF61D86EL << 32;
    public static final long VALUE_LOWER_X = 0xFF61D881L << 32;
    public static final long VALUE_LOWER_Y = 0xFF61D895L << 32;
    public static final long VALUE_LOWER_Z = 0xFF61D8A8L << 32;
    public static final long VALUE_UPPER_B = 0xFF61D8BBL << 32;
    public static final long VALUE_UPPER_C = 0xFF61D8CFL << 32;
    public static final long VALUE_UPPER_D = 0xFF61CFD8L << 32;
    public static final long VALUE_UPPER_E = 0xFF61BBD8L << 32;
    public static final long VALUE_UPPER_G = 0xFF61A8D8L << 32;
    public static final long VALUE_UPPER_H = 0xFF6195D8L << 32;
    public static final long VALUE_UPPER_I = 0xFF6181D8L << 32;
    public static final long VALUE_UPPER_J = 0xFF616ED8L << 32;
    public static final long VALUE_UPPER_K = 0xFF6761D8L << 32;
    public static final long VALUE_UPPER_L = 0xFF7B61D8L << 32;
    public static final long VALUE_UPPER_N = 0xFF8E61D8L << 32;
    public static final long VALUE_UPPER_O = 0xFFA161D8L << 32;
    public static final long VALUE_UPPER_P = 0xFFB561D8L << 32;
    public static final long VALUE_UPPER_Q = 0xFFC861D8L << 32;
    public static final long VALUE_UPPER_R = 0xFFD861D5L << 32;
    public static final long VALUE_UPPER_S = 0xFFD861C2L << 32;
    public static final long VALUE_UPPER_U = 0xFFD861AEL << 32;
    public static final long VALUE_UPPER_V = 0xFFD8619BL << 32;
    public static final long VALUE_UPPER_W = 0xFFD86188L << 32;
    /**
     * New entries must keep the same form: eight hex digits of ARGB, the L suffix, and the shift
     * by 32.
     */
    public static final long VALUE_UPPER_X = 0xFFD86174L << 32;
}
