/*
 * A value holder bound to an IndicationOwner. Kind 0 re-reads the indication factory from the
 * composition local and swaps the owner's indication when it changes. Any other kind invokes the
 * owner's click handler and returns true.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;

public final class ClickableIndicationNode implements ValueHolder {
    public final IndicationOwner owner;
    /**
     * Selects the behaviour of getValue2; the constructor accepts any int and only 0 is treated
     * specially.
     */
    public final int kind;

    @Override
    public final Object getValue2() {
        switch (kind) {
            case 0:
                {
                    // Resolved against the owner on every call, so a changed provider is picked up
                    // the next time this runs.
                    Object localIndication = LocalResolver.resolveLocal(this.owner, LocalIndicationKey.KEY);
                    // A lookup that is not a factory is reported through ArgumentChecks.fail with a message
                    // explaining the required factory type.
                    if (!(localIndication instanceof IndicationNodeFactory)) {
                        ArgumentChecks.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                                + localIndication);
                    }
                    IndicationNodeFactory newInstance = (IndicationNodeFactory) localIndication;
                    IndicationNodeFactory oldInstance = this.owner.indicationNode;
                    // The new factory is stored before comparing, so the next call compares
                    // against it.
                    this.owner.indicationNode = newInstance;
                    // Recreate the indication only when a different factory replaced an existing one
                    if (oldInstance != null && !BatteryIconProvider.areEqual(newInstance, oldInstance)) {
                        StateObserverBase instance = this.owner.indicationInstance;
                        // The indication is rebuilt when an instance exists or when the owner is
                        // not attached; an attached owner with no instance keeps none.
                        if (instance != null || !this.owner.isAttached) {
                            if (instance != null) {
                                // undelegate detaches the old instance before the reference is
                                // dropped.
                                this.owner.undelegate(instance);
                            }
                            this.owner.indicationInstance = null;
                            // Runs after the field is cleared, so initialisation starts from no
                            // instance.
                            this.owner.initializeIndication();
                        }
                    }
                    return UnitHolder.UNIT;
                }
            default:
                {
                    this.owner.onClick.invoke();
                    return Boolean.TRUE;
                }
        }
    }

    public ClickableIndicationNode(IndicationOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
