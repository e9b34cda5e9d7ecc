/*
 * probe sends a HEAD request, copies its headers and reports range support and length. The caller
 * then picks downloadRange with that length, or downloadAll. downloadRange follows the zip layout
 * with four requests: the tail holding the end record, the central directory, the manifest's local
 * header, then its data. Each request goes through range, which refuses any answer but 206.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.io.ByteStreamsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the AndroidManifest.xml of an APK at a URL: with range requests only the archive's
 * central directory and the manifest's entry, otherwise the whole archive.
 */
public final class ManifestFetcher {
    private static final String MANIFEST = "AndroidManifest.xml";

    public final String url;
    public final HttpUrl httpUrl;
    /** The headers the server answered the probe with. */
    public final Map<String, String> headers = new LinkedHashMap<>();
    private final OkHttpClient client = new OkHttpClient();

    public ManifestFetcher(String url) {
        this.url = url;
        this.httpUrl = HttpUrl.parse(url);
    }

    /** Whether the server takes range requests, and the archive's length (-1 when unknown). */
    public static final class Probe {
        public final boolean supportsRange;
        public final long contentLength;

        public Probe(boolean supportsRange, long contentLength) {
            this.supportsRange = supportsRange;
            this.contentLength = contentLength;
        }
    }

    public Probe probe() throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(httpUrl).head().build()).execute()) {
            for (String name : response.headers().names()) {
                // One value is kept per header name, and entries from an earlier probe stay in the
                // map.
                headers.put(name, response.header(name));
            }
            String length = response.header("Content-Length");
            // Ranges count as supported only for the exact value bytes. A missing length gives -1,
            // and a non-numeric one throws NumberFormatException.
            return new Probe("bytes".equals(response.header("Accept-Ranges")), length != null ? Long.parseLong(length) : -1L);
        }
    }

    /** The manifest, read through range requests from an archive of the given length. */
    public byte[] downloadRange(long contentLength) throws IOException {
        // The end of central directory record is in the last 22 + 65535 bytes.
        long tailStart = Math.max(0L, contentLength - 65557L);
        // Example: a 100000-byte archive fetches bytes 34443 to 99999; an archive under 65557
        // bytes is fetched whole.
        ByteBuffer tail = ByteBuffer.wrap(range(tailStart, contentLength - 1)).order(ByteOrder.LITTLE_ENDIAN);
        int end = -1;
        // Scans backward from the last offset where a 22-byte record fits, so the signature
        // nearest the end is taken.
        for (int i = tail.capacity() - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                end = i;
                break;
            }
        }
        if (end < 0) {
            throw new IOException("Not a zip archive: " + url);
        }
        // Offsets 12 and 16 of the end record hold the directory's size and start; the mask reads
        // them as unsigned 32-bit values.
        long directorySize = tail.getInt(end + 12) & 0xffffffffL;
        long directoryOffset = tail.getInt(end + 16) & 0xffffffffL;
        ByteBuffer directory = ByteBuffer.wrap(range(directoryOffset, directoryOffset + directorySize - 1)).order(ByteOrder.LITTLE_ENDIAN);
        // Each entry is 46 fixed bytes followed by its name, extra field and comment. The walk
        // ends at the buffer's end or at the first bytes without the entry signature.
        for (int at = 0; at + 46 <= directory.capacity() && directory.getInt(at) == 0x02014b50; ) {
            int method = directory.getShort(at + 10) & 0xffff;
            long compressedSize = directory.getInt(at + 20) & 0xffffffffL;
            int nameLength = directory.getShort(at + 28) & 0xffff;
            int extraLength = directory.getShort(at + 30) & 0xffff;
            int commentLength = directory.getShort(at + 32) & 0xffff;
            long localOffset = directory.getInt(at + 42) & 0xffffffffL;
            byte[] name = new byte[nameLength];
            for (int i = 0; i < nameLength; i++) {
                name[i] = directory.get(at + 46 + i);
            }
            // The whole stored path must equal the name, so a manifest inside a subfolder doesn't
            // match.
            if (new String(name, java.nio.charset.StandardCharsets.UTF_8).equals(MANIFEST)) {
                // The local header's name and extra field lengths say where the data starts.
                ByteBuffer local = ByteBuffer.wrap(range(localOffset, localOffset + 29)).order(ByteOrder.LITTLE_ENDIAN);
                // Example: localOffset 1000, a 19-byte name and no extra field give dataStart
                // 1049.
                long dataStart = localOffset + 30 + (local.getShort(26) & 0xffff) + (local.getShort(28) & 0xffff);
                byte[] data = range(dataStart, dataStart + compressedSize - 1);
                // Stored data is returned as it is. Anything else is inflated as raw deflate with
                // no zlib header, which is what Inflater(true) expects.
                return method == ZipEntry.STORED ? data
                        : ByteStreamsKt.readBytes(new InflaterInputStream(new ByteArrayInputStream(data), new Inflater(true)));
            }
            at += 46 + nameLength + extraLength + commentLength;
        }
        throw new IOException("No " + MANIFEST + " in " + url);
    }

    /** The manifest, read from the whole archive. */
    public byte[] downloadAll() throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(httpUrl).build()).execute();
             ZipInputStream zip = new ZipInputStream(response.body().byteStream())) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (entry.getName().equals(MANIFEST)) {
                    // Reads only the rest of the current entry, which the zip stream has already
                    // decompressed.
                    return ByteStreamsKt.readBytes(zip);
                }
            }
        }
        throw new IOException("No " + MANIFEST + " in " + url);
    }

    private byte[] range(long first, long last) throws IOException {
        Request request = new Request.Builder().url(httpUrl).header("Range", "bytes=" + first + "-" + last).build();
        try (Response response = client.newCall(request).execute()) {
            // A 200 carrying the whole body is refused as well, so its bytes are never taken for
            // the slice asked for.
            if (response.code() != 206) {
                throw new RangeRequestException("Range request answered " + response.code());
            }
            return response.body().bytes();
        }
    }
}
