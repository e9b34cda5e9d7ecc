package unnamed;

public abstract class EmptyStates {
    public static final TouchEventClassifier EMPTY = new TouchEventClassifier(SharedEmptyList.EMPTY, null);
    /** The state that holds nothing. */
    public static final Object NONE = new Object();
}
