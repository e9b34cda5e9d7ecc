/*
 * Wraps a Sink and reports I/O errors to errorHandler instead of throwing them. A failure in read,
 * close or flush sets failed. From then on, read discards the bytes it is given, so callers can
 * continue writing without further errors.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.Sink;

public final class ErrorReportingSource extends ForwardingByteSink {

    public final Function1 errorHandler;
    public boolean failed;

    public ErrorReportingSource(Sink delegate, Function1 errorHandler) {
        super(delegate);
        this.errorHandler = errorHandler;
    }

    @Override
    public final void read(Buffer buffer, long len) throws IOException {
        if (this.failed) {
            // Skipping consumes len bytes, which drains the caller's buffer just as a successful
            // pass would.
            buffer.skip(len);
            return;
        }
        try {
            super.read(buffer, len);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }
}
