package unnamed;

public final class InitHolder {
    /**
     * Static initialisers run in textual order, so INSTANCE exists before ModuleHolder is touched.
     */
    public static final InitHolder INSTANCE = new InitHolder();

    static {
        // Makes ModuleHolder initialise together with this class.
        Object value = ModuleHolder.value;
    }
}
