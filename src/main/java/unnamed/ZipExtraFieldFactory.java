/*
 * Supplier that builds a new object on every get, chosen by its type code. Codes 0 to 13 each give
 * a fresh Apache Commons Compress ZIP extra field of a fixed class. Code 14 gives an 8192-byte
 * array, and any other code gives an 8192-char array. Because nothing is cached, two calls never
 * share an instance.
 */
package unnamed;

import java.util.function.Supplier;
import java.util.zip.CRC32;

import org.apache.commons.compress.archivers.zip.AsiExtraField;
import org.apache.commons.compress.archivers.zip.JarMarker;
import org.apache.commons.compress.archivers.zip.ResourceAlignmentExtraField;
import org.apache.commons.compress.archivers.zip.UnicodeCommentExtraField;
import org.apache.commons.compress.archivers.zip.UnicodePathExtraField;
import org.apache.commons.compress.archivers.zip.X000A_NTFS;
import org.apache.commons.compress.archivers.zip.X0014_X509Certificates;
import org.apache.commons.compress.archivers.zip.X0015_CertificateIdForFile;
import org.apache.commons.compress.archivers.zip.X0016_CertificateIdForCentralDirectory;
import org.apache.commons.compress.archivers.zip.X0017_StrongEncryptionHeader;
import org.apache.commons.compress.archivers.zip.X0019_EncryptionRecipientCertificateList;
import org.apache.commons.compress.archivers.zip.X5455_ExtendedTimestamp;
import org.apache.commons.compress.archivers.zip.X7875_NewUnix;
import org.apache.commons.compress.archivers.zip.Zip64ExtendedInformationExtraField;

public final class ZipExtraFieldFactory implements Supplier {
    public final int type;

    public ZipExtraFieldFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        // The switch names codes 0 to 14 explicitly; negative codes and codes above 14 all fall to
        // the char buffer.
        switch (this.type) {
            case 0:
                // The constructor gives each instance an empty link and its own CRC32 rather than a
                // shared one.
                AsiExtraField asiExtraField = new AsiExtraField();
                return asiExtraField;
            case 1:
                return new Zip64ExtendedInformationExtraField();
            case 2:
                return new X000A_NTFS();
            case 3:
                // Cases 3–7 each construct with their own header id.
                return new X0014_X509Certificates();
            case 4:
                return new X0015_CertificateIdForFile();
            case 5:
                return new X0016_CertificateIdForCentralDirectory();
            case 6:
                return new X0017_StrongEncryptionHeader();
            case 7:
                return new X0019_EncryptionRecipientCertificateList();
            case 8:
                return new ResourceAlignmentExtraField();
            case 9:
                return new X5455_ExtendedTimestamp();
            case 10:
                // The constructor sets version 1 and the same default for uid and gid.
                X7875_NewUnix x7875_NewUnix = new X7875_NewUnix();
                return x7875_NewUnix;
            case 11:
                return new JarMarker();
            case 12:
                return new UnicodePathExtraField();
            case 13:
                return new UnicodeCommentExtraField();
            case 14:
                // Code 14 gives a zero-filled byte buffer, and every code the switch does not name
                // gets a char buffer of the same length.
                return new byte[8192];
            default:
                return new char[8192];
        }
    }
}
