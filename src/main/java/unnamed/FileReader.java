package unnamed;

import androidx.datastore.core.Serializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Reads a data store's file through its serializer; a missing file gives the serializer's default
 * value.
 */
public final class FileReader {
    public final File file;
    public final Serializer serializer;

    public FileReader(File file, Serializer serializer) {
        this.file = file;
        this.serializer = serializer;
    }

    /**
     * The suspend read: label 0 opens the file and starts the serializer's read, label 1 resumes
     * with its result. The stream is closed either way.
     */
    public static Object read(FileReader owner, Continuation completion) {
        FileReadContinuation continuation;
        if (completion instanceof FileReadContinuation && (((FileReadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (FileReadContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new FileReadContinuation(owner, completion);
        }
        Object result = continuation.result;
        FileInputStream stream;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    stream = new FileInputStream(owner.file);
                } catch (FileNotFoundException e) {
                    // A file that exists but cannot be opened is an error; no file means no data yet.
                    if (owner.file.exists()) {
                        throw new IllegalStateException(e);
                    }
                    return owner.serializer.getDefaultValue();
                }
                continuation.savedState = owner;
                continuation.stream = stream;
                continuation.label = 1;
                try {
                    result = owner.serializer.readFrom(stream, continuation);
                } catch (Throwable t) {
                    closeQuietly(stream);
                    throw t;
                }
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                stream = continuation.stream;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    closeQuietly(stream);
                    throw t;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        continuation.stream = null;
        closeQuietly(stream);
        return result;
    }

    private static void closeQuietly(FileInputStream stream) {
        try {
            stream.close();
        } catch (Exception ignored) {
            // The read's own result or error is what counts.
        }
    }
}
