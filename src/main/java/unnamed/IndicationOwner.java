package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;

import kotlin.jvm.functions.Function0;

/**
 * A clickable node: it shows the indication its factory builds as a delegate node and runs
 * onClick when clicked. locals are the composition locals it reads.
 */
public abstract class IndicationOwner {
    public IndicationNodeFactory indicationNode;
    public StateObserverBase indicationInstance;
    public boolean isAttached;
    public Function0 onClick;
    public RequestScope locals;

    /** Stops delegating to the node. */
    public abstract void undelegate(StateObserverBase node);

    /** Builds the indication node from the factory and delegates to it. */
    public abstract void initializeIndication();
}
