package unnamed;

/**
 * The savers of text values, by what they restore. The ones TypeAdapter restores for are set here;
 * rangeSaver (one styled range) and styleSaver (one span style) are set by the code that registers
 * those savers.
 */
public abstract class SaverRegistry {
    public static final RestoringSaver unitKindSaver = new RestoringSaver(new TypeAdapter(28));
    public static final RestoringSaver textSizeSaver = new RestoringSaver(new TypeAdapter(27));
    public static final RestoringSaver rangeListSaver = new RestoringSaver(new TypeAdapter(24));
    public static final RestoringSaver linkStylesSaver = new RestoringSaver(new TypeAdapter(11));
    public static final RestoringSaver pointSaver = new RestoringSaver(new TypeAdapter(29));
    public static RestoringSaver rangeSaver;
    public static RestoringSaver styleSaver;
}
