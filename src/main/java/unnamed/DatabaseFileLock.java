package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The locks a database open takes: one per path for the threads of this process, and, when asked
 * for, a lock on the file path + ".lck" for other processes.
 */
public final class DatabaseFileLock {
    private static final Map<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    public final ReentrantLock threadLock;
    /** Null unless a file lock was asked for. */
    public final DatabaseFileLock.FileLockHandle fileLock;

    public DatabaseFileLock(String path, boolean useFileLock) {
        synchronized (THREAD_LOCKS) {
            ReentrantLock lock = THREAD_LOCKS.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                THREAD_LOCKS.put(path, lock);
            }
            this.threadLock = lock;
        }
        this.fileLock = useFileLock ? new FileLockHandle(new File(path + ".lck")) : null;
    }

    /**
     * A lock on a file: acquire() opens its channel and locks it; the channel is the attachment,
     * and closing it lets the lock go.
     */
    public static final class FileLockHandle {
        public final File file;
        public Object attachment;

        public FileLockHandle(File file) {
            this.file = file;
        }

        public void acquire() throws IOException {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FileChannel channel = new RandomAccessFile(file, "rw").getChannel();
            attachment = channel;
            channel.lock();
        }
    }
}
