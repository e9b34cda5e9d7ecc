package unnamed;

/**
 * A back-stack entry: its unique id and the holder of its arguments and saved state.
 */
public final class SwitchDispatcherHolder {
    public final String id;
    public final EntryStateHolder stateHolder;

    public SwitchDispatcherHolder(String id, EntryStateHolder stateHolder) {
        this.id = id;
        this.stateHolder = stateHolder;
    }
}
