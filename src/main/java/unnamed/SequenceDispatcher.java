/*
 * Holds a list of effects, dispatches the given inputs to each of them, and removes those whose
 * state reference count has dropped to zero.
 */
package unnamed;

import androidx.collection.MutableObjectList;

public class SequenceDispatcher {
    /**
     * Starts with room for 16 effects; size, not the array length, bounds iteration.
     */
    public final EffectList effects = new EffectList(new Effect[16]);
    public final MutableObjectList queue = new MutableObjectList(10);

    public boolean dispatchAll(DispatchContext context,
                               ByteSource source,
                               ViewStateHolder unsized,
                               boolean collisionsOnly) {
        EffectList effects = this.effects;
        Object[] elements = effects.elements;
        int size = effects.size;
        boolean dispatched = false;
        // Every effect is dispatched, even after one has reported success
        for (int i = 0; i < size; i++) {
            Effect effect = (Effect) elements[i];
            if (effect.dispatch(context, source, unsized, collisionsOnly)) {
                dispatched = true;
            }
        }
        return dispatched;
    }

    /** Removes the effects whose state has no references left */
    public void removeFinished(ViewStateHolder holder) {
        EffectList effects = this.effects;
        // Walking from the end means a removal never disturbs the indices still to be visited.
        for (int i = effects.size - 1; -1 < i; i--) {
            Effect effect = (Effect) effects.elements[i];
            if (effect.state.refCount == 0) {
                effects.removeAt(i);
            }
        }
    }
}
