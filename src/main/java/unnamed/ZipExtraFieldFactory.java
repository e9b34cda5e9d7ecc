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

/**
 * type picks the product. Values 0–13 each build a new Commons Compress ZIP extra field, 14 a new
 * 8192-byte array, and any other value a new 8192-char array. Every get() returns a fresh
 * instance.
 */
public final class ZipExtraFieldFactory implements Supplier {
    public final int type;

    public ZipExtraFieldFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // These fields are set after construction, so each instance gets its own CRC32
                // rather than a shared one.
                AsiExtraField asiExtraField = new AsiExtraField();
                asiExtraField.d = "";
                asiExtraField.f = new CRC32();
                return asiExtraField;
            case 1:
                return new Zip64ExtendedInformationExtraField();
            case 2:
                return new X000A_NTFS();
            case 3:
                // Cases 3–7 pass each class's own static value to its constructor.
                return new X0014_X509Certificates(X0014_X509Certificates.d);
            case 4:
                return new X0015_CertificateIdForFile(X0015_CertificateIdForFile.d);
            case 5:
                return new X0016_CertificateIdForCentralDirectory(X0016_CertificateIdForCentralDirectory.d);
            case 6:
                return new X0017_StrongEncryptionHeader(X0017_StrongEncryptionHeader.e);
            case 7:
                return new X0019_EncryptionRecipientCertificateList(X0019_EncryptionRecipientCertificateList.d);
            case 8:
                return new ResourceAlignmentExtraField();
            case 9:
                return new X5455_ExtendedTimestamp();
            case 10:
                // a is set to 1, and b and c both take the same static value f.
                X7875_NewUnix x7875_NewUnix = new X7875_NewUnix();
                x7875_NewUnix.a = 1;
                x7875_NewUnix.c = x7875_NewUnix.b = X7875_NewUnix.f;
                return x7875_NewUnix;
            case 11:
                return new JarMarker();
            case 12:
                return new UnicodePathExtraField();
            case 13:
                return new UnicodeCommentExtraField();
            case 14:
                // Cases 14 and default return plain buffers, not extra fields, so a caller must
                // cast to match the type it asked for.
                return new byte[8192];
            default:
                return new char[8192];
        }
    }
}
