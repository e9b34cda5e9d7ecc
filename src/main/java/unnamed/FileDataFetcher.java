/*
 * Loads a file by wrapping its okio Path in a lazy snapshot on the default storage system. The
 * snapshot is paired with the MIME type that MimeTypeMap gives for the file's extension.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import okio.Path;

public final class FileDataFetcher implements DataFetcher {
    public final File file;

    public FileDataFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object load(Continuation continuation) {
        String separator = Path.DIRECTORY_SEPARATOR;
        // MimeTypeMap returns null for an extension it does not know, so the MIME type can be
        // null.
        return new DataSourceResult(new LazyFileSnapshot(Path.get(file), StorageSystems.DEFAULT, null, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file)), 3);
    }
}
