/*
 * Collects writes in an in-memory Buffer and passes them to an underlying Sink in whole segments.
 * Each write checks the closed flag, appends to the buffer, then calls emitCompleteSegments, which
 * forwards only complete-segment bytes and keeps the tail buffered. flush and close also push the
 * tail; close then closes the sink and marks this object closed, after which writes and flush go
 * to the error helper.
 */
package unnamed;

import java.nio.ByteBuffer;

import okio.ByteString;

public final class BufferedSinkImpl implements BufferedOutput {
	public boolean closed;
	public final Sink sink;
	public final Buffer buffer;
	public BufferedSinkImpl(Sink sink) {
		this.sink=sink;
		this.buffer=new Buffer();
	}
	@Override
	public BufferedOutput write(ByteString byteString) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return null; }
		this.buffer.append(byteString);
		return this.emitCompleteSegments();
	}
	@Override
	public BufferedOutput write(byte[] source) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return null; }
		this.buffer.appendBytes(source.length,source);
		return this.emitCompleteSegments();
	}
	@Override
	public int write(ByteBuffer src) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return 0; }
		// The count comes from the buffer and is taken before emitting, so the caller learns how
		// many bytes were accepted, not how many reached the sink.
		int n=this.buffer.write(src);
		this.emitCompleteSegments();
		return n;
	}
	@Override
	public BufferedOutput writeUtf8(String string) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return null; }
		this.buffer.appendUtf8(string);
		return this.emitCompleteSegments();
	}
	@Override
	public void write(Buffer source,long byteCount) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return; }
		this.buffer.write(source,byteCount);
		this.emitCompleteSegments();
	}

	@Override
	public BufferedOutput writeByte(int i1) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return null; }
		this.buffer.appendByte(i1);
		return this.emitCompleteSegments();
	}

	@Override
	public BufferedOutput writeShort(int i1) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return null; }
		this.buffer.appendShort(i1);
		return this.emitCompleteSegments();
	}

	@Override
	public BufferedOutput writeInt(int i) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return null; }
		this.buffer.appendInt(i);
		return this.emitCompleteSegments();
	}

	public BufferedOutput writeDecimalLong(long j) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return null; }
		this.buffer.appendDecimalLong(j);
		return this.emitCompleteSegments();
	}

	@Override
	public BufferedOutput write(int byteCount, byte[] source) {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return null; }
		this.buffer.appendBytes(byteCount,source);
		return this.emitCompleteSegments();
	}
	@Override
	public void close() {
		if (this.closed) { return; }
		// Keeps the first failure: an error while writing the tail still lets the sink be closed,
		// and a later close error is dropped when one was already caught.
		Throwable th=null;
		try {
			long size=this.buffer.size;
			if (size>0) {
				this.sink.write(this.buffer,size);
			}
		}
		catch(Throwable th2) { th=th2; }
		try {
			this.sink.close();
		}
		catch(Throwable th2) { if (th==null) { th=th2; } }
		// closed is set even when a step failed, so a second close returns at once and does not
		// retry.
		this.closed=true;
		// rethrow lets a checked Throwable escape although close declares none.
		if (th!=null) { throw rethrow(th); }
	}
	@Override
	public Buffer buffer() {
		return this.buffer;
	}
	@Override
	public Timeout timeout() {
		return this.sink.timeout();
	}
	@Override
	public void flush() {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return; }
		long size=this.buffer.size;
		if (size>0) {
			this.sink.write(this.buffer,size);
		}
		this.sink.flush();
	}
	public BufferedOutput emitCompleteSegments() {
		if (this.closed) { ThrowHelper.throwIllegalState("closed"); return null; }
		// m counts only the bytes the buffer reports as complete; anything after them stays
		// buffered until a later write, flush or close.
		long m=this.buffer.completeSegmentByteCount();
		if (m>0) {
			this.sink.write(this.buffer,m);
		}
		return this;
	}
	@Override
	public boolean isOpen() {
		return !this.closed;
	}
	/**
	 * Reads chunks of up to 8192 bytes until read returns -1, emitting full segments after each
	 * chunk, and returns the total; emitCompleteSegments fails once this sink is closed.
	 */
	public long readAllFrom(InputSource source) {
		long read;
		long j=0;
		while ((read=((InputSource)(source)).read(this.buffer,8192L))!=-1) {
			j+=read;
			this.emitCompleteSegments();
		}
		return j;
	}

	@Override
	public String toString() {
		return "buffer("+this.sink+")";
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
