package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileDataFetcher implements DataFetcher {
    public final File file;

    public FileDataFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object load(LoadContinuation continuation) {
        String separator = FilePath.SEPARATOR;
        // The MIME type comes from the file extension. MimeTypeMap returns null for unmapped
        // extensions.
        return new DataSourceResult(new LazyFileSnapshot(UriUtils.toPath(file), StorageSystems.DEFAULT, null, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileNames.extensionOf(file)), 3);
    }
}
