package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * How a data store keeps its value in a file: the value it starts with, and how the value is
 * written and read back (data that can't be read is corrupt).
 */
public interface DataSerializer {
    Object createDefault();

    void writeTo(Object value, OutputStream output) throws IOException;

    Object readFrom(FileInputStream input) throws CorruptionException;
}
