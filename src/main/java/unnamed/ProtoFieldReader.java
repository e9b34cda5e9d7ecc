package unnamed;

import java.io.IOException;

/**
 * Reads a protocol message field by field: e() reads the next tag into b and returns its field
 * number (Integer.MAX_VALUE at the end), b0 checks its wire type, q() reads a length-delimited
 * value.
 */
public final class ProtoFieldReader {
	public final ProtoReader e;
	public int b;

	public ProtoFieldReader(ProtoReader input) {
		this.e = input;
	}

	public final int e() {
		this.b = this.e.readTag();
		return this.b == 0 ? Integer.MAX_VALUE : this.b >>> 3;
	}

	public final void b0(int wireType) throws IOException {
		if ((this.b & 7) != wireType) {
			throw InvalidProtocolBufferException.invalidWireType();
		}
	}

	public final ByteString q() throws IOException {
		b0(2);
		return this.e.readBytes();
	}
}
