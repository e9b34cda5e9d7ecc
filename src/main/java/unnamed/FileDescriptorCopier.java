package unnamed;

import android.os.CancellationSignal;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Holder of unrelated static helpers: copying between open files.
 */
public final class FileDescriptorCopier {
    private FileDescriptorCopier() {
    }

    /**
     * Copies what is left of in to out, from their positions on; stops early when the signal is
     * cancelled. Both stay open. Gives the count of bytes copied.
     */
    public static long copy(FileDescriptor in, FileDescriptor out, CancellationSignal signal) throws IOException {
        FileChannel source = new FileInputStream(in).getChannel();
        FileChannel target = new FileOutputStream(out).getChannel();
        long copied = 0;
        long size = source.size();
        while (source.position() < size && (signal == null || !signal.isCanceled())) {
            long count = source.transferTo(source.position(), size - source.position(), target);
            source.position(source.position() + count);
            copied += count;
        }
        return copied;
    }
}
