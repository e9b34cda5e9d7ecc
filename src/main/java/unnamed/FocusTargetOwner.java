package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Moves the focus between the focus targets of a composition; owner is the view that hosts it.
 */
public abstract class FocusTargetOwner {
    public ViewHolderOwner owner;

    public abstract FocusState currentState();

    /**
     * Moves the focus in the direction from the given rectangle, calling onFound with the target
     * found; null when there was nothing to search, else whether the focus moved.
     */
    public abstract Boolean moveFocus(int direction, BoundsRect previouslyFocusedRect, Function1 onFound);
}
