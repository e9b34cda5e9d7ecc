package unnamed;

public final class ExampleMessageException extends ProtocolDataException {
    /**
     * Carries only a reason message; no cause is attached.
     */
    public ExampleMessageException(String reason) {
        super(reason);
    }
}
