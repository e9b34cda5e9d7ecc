package unnamed;

/** A protocol message that keeps the fields it did not know in unknownFields. */
public abstract class UnknownFieldsMessage {
	public LiteUnknownFieldSet unknownFields = LiteUnknownFieldSet.f;
}
