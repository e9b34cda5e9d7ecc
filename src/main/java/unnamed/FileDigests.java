/*
 * Streams a file through an MD5 MessageDigest in 8192-byte chunks and returns the finished digest,
 * without reading the whole file into memory at once.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Holder of unrelated static helpers: file digests.
 */
public final class FileDigests {
    private FileDigests() {
    }

    /** The MD5 digest of the file's bytes. */
    public static byte[] digest(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Only the read count is fed, because the last chunk may fill part of the buffer:
                // a 10000-byte file reads 8192, then 1808.
                digest.update(buffer, 0, read);
            }
        }
        return digest.digest();
    }
}
