package unnamed;

public class DisconnectListener implements StateChangeObserver {
    public final ToggleTarget owner;

    public DisconnectListener(ToggleTarget owner) {
        this.owner = owner;
    }

    /**
     * Any state change, whatever the event, disables the owner.
     */
    @Override
    public final void onStateChanged(StateOwner source, StateEvent event) {
        this.owner.setEnabled(false);
    }
}
