package unnamed;

/**
 * The savers of text values, by what they restore. The ones TypeAdapter restores for are set here;
 * rangeSaver (one styled range) and styleSaver (one span style) are set by the code that registers
 * those savers.
 */
public abstract class SaverRegistry {
    public static final Curve5 unitKindSaver = new Curve5(new TypeAdapter(28));
    public static final Curve5 textSizeSaver = new Curve5(new TypeAdapter(27));
    public static final Curve5 rangeListSaver = new Curve5(new TypeAdapter(24));
    public static final Curve5 linkStylesSaver = new Curve5(new TypeAdapter(11));
    public static final Curve5 pointSaver = new Curve5(new TypeAdapter(29));
    public static Curve5 rangeSaver;
    public static Curve5 styleSaver;
}
