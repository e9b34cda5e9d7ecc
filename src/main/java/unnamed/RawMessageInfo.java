package unnamed;

/** What a protocol message's schema is built from: its default instance, field info and objects. */
public final class RawMessageInfo {
	public final LiteProtoMessage a;
	public final String b;
	public final Object[] c;

	public RawMessageInfo(LiteProtoMessage defaultInstance, String info, Object[] objects) {
		this.a = defaultInstance;
		this.b = info;
		this.c = objects;
	}
}
