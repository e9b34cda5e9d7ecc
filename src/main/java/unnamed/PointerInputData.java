package unnamed;

/**
 * The pointer input of one platform event: the MotionEvent it came from.
 */
public final class PointerInputData {
    public Object motionEvent;
}
