package unnamed;

import java.io.File;

/**
 * Adds nothing; it only forwards its three arguments to FileErrorBase.
 */
public final class FilePair extends FileErrorBase {
   public FilePair(File file, File other, String reason) {
      super(file, other, reason);
   }
}
