package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

/**
 * Adds nothing; it only forwards its three arguments to FileSystemException.
 */
public final class FilePair extends FileSystemException {
   public FilePair(File file, File other, String reason) {
      super(file, other, reason);
   }
}
