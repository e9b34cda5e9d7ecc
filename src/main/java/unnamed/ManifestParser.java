/*
 * Walks the chunks of a binary XML file in order and fills the public lists and maps as elements
 * appear. A string-pool chunk fills strings, and a resource-map chunk fills resourceIds. Each
 * start-element chunk pushes its tag name onto a path and goes to readElement; each end-element
 * chunk pops it. readElement turns the attributes into a name-to-text map through attributeName
 * and value, which both look things up in that shared state. It then files the element by its tag
 * name. An element read before the pool is there gets null names, because string answers null for
 * any index it lacks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an APK's binary AndroidManifest.xml: the attributes of &lt;manifest&gt; and &lt;uses-sdk&gt;,
 * the names of the components and the permissions asked for, and the application's metadata.
 */
public final class ManifestParser {
    /**
     * Attributes of both manifest and uses-sdk are merged here, so a later name overwrites an
     * earlier one. Every value put here is a String, whatever the declared type.
     */
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    public final List<String> activities = new ArrayList<>();
    public final List<String> services = new ArrayList<>();
    public final List<String> receivers = new ArrayList<>();
    public final List<String> providers = new ArrayList<>();
    public final List<String> permissions = new ArrayList<>();
    public final Map<String, String> metadata = new LinkedHashMap<>();

    /**
     * Both arrays start empty so lookups return null or fall through until their chunks have been
     * read.
     */
    private String[] strings = new String[0];
    private int[] resourceIds = new int[0];

    public ManifestParser(byte[] raw) {
        ByteBuffer buffer = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
        // The file is an XML chunk (type 3) holding a string pool, a resource map and the elements.
        if (buffer.getShort(0) != 3) {
            throw new IllegalArgumentException("Not a binary XML file");
        }
        // The outer chunk's header size, so the walk starts at its first child chunk.
        int position = buffer.getShort(2) & 0xffff;
        List<String> path = new ArrayList<>();
        // Eight bytes is the chunk header read below: type, header size and total size.
        while (position + 8 <= raw.length) {
            int type = buffer.getShort(position) & 0xffff;
            int headerSize = buffer.getShort(position + 2) & 0xffff;
            int size = buffer.getInt(position + 4);
            // A zero or negative size would never move position forward, so the walk ends there.
            if (size <= 0) {
                break;
            }
            if (type == 0x0001) {
                readStrings(buffer, position);
            } else if (type == 0x0180) {
                // One int per id after the header. For example, size 40 and header 8 give 8 ids.
                resourceIds = new int[(size - headerSize) / 4];
                for (int i = 0; i < resourceIds.length; i++) {
                    resourceIds[i] = buffer.getInt(position + headerSize + i * 4);
                }
            } else if (type == 0x0102) {
                // The element's tag name is a pool index 20 bytes into the chunk. It is pushed
                // before readElement, so the path includes the current element.
                String name = string(buffer.getInt(position + 20));
                path.add(name);
                readElement(buffer, position, name, path);
            } else if (type == 0x0103 && !path.isEmpty()) {
                path.remove(path.size() - 1);
            }
            // Chunks are read back to back, each size counted from its own start.
            position += size;
        }
    }

    /**
     * Reads the attribute count, start and stride from the element chunk. The attribute start is
     * counted from 16 bytes into the chunk. Inside each attribute, the name index sits at +4 and
     * the value starts at +8.
     */
    private void readElement(ByteBuffer buffer, int position, String name, List<String> path) {
        int attributeStart = buffer.getShort(position + 24) & 0xffff;
        int attributeSize = buffer.getShort(position + 26) & 0xffff;
        int attributeCount = buffer.getShort(position + 28) & 0xffff;
        // When two attributes resolve to the same name, the later one wins.
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < attributeCount; i++) {
            int at = position + 16 + attributeStart + i * attributeSize;
            values.put(attributeName(buffer.getInt(at + 4)), value(buffer, at));
        }
        // Size 3 means the element sits directly under application under the root, for example
        // [manifest, application, meta-data].
        boolean inApplication = path.size() == 3 && path.get(1).equals("application");
        switch (name) {
            case "manifest":
            case "uses-sdk":
                attributes.putAll(values);
                break;
            case "uses-permission":
                // Null is added when the element has no attribute resolving to "name".
                permissions.add(values.get("name"));
                break;
            case "activity":
            case "activity-alias":
                activities.add(values.get("name"));
                break;
            case "service":
                services.add(values.get("name"));
                break;
            case "receiver":
                receivers.add(values.get("name"));
                break;
            case "provider":
                providers.add(values.get("name"));
                break;
            case "meta-data":
                if (inApplication) {
                    // A textual value is preferred over a resource. With neither present, the key
                    // maps to null.
                    metadata.put(values.get("name"), values.containsKey("value") ? values.get("value") : values.get("resource"));
                }
                break;
            default:
                break;
        }
    }

    /** An attribute's name; a name the pool leaves empty is known by its resource id. */
    private String attributeName(int index) {
        // Falls back to resourceIds only for an empty or missing pool name whose index is inside
        // the id array.
        String name = string(index);
        if ((name == null || name.isEmpty()) && index >= 0 && index < resourceIds.length) {
            switch (resourceIds[index]) {
                case 0x01010003:
                    return "name";
                case 0x01010024:
                    return "value";
                case 0x01010025:
                    return "resource";
                case 0x0101021b:
                    return "versionCode";
                case 0x0101021c:
                    return "versionName";
                case 0x0101020c:
                    return "minSdkVersion";
                case 0x01010270:
                    return "targetSdkVersion";
                case 0x01010572:
                    return "compileSdkVersion";
                default:
                    // Unknown ids become hex text without leading zeros, for example 0x01010001
                    // gives "0x1010001".
                    return "0x" + Integer.toHexString(resourceIds[index]);
            }
        }
        return name;
    }

    /** The attribute's raw string, else its typed value as text. */
    private String value(ByteBuffer buffer, int at) {
        // -1 marks an attribute with no raw string, so the typed value is decoded instead.
        int raw = buffer.getInt(at + 8);
        if (raw != -1) {
            return string(raw);
        }
        // The type byte is at +15 and the 32-bit data at +16.
        int dataType = buffer.get(at + 15) & 0xff;
        int data = buffer.getInt(at + 16);
        switch (dataType) {
            case 0x03:
                return string(data);
            case 0x12:
                // Any nonzero data reads as true.
                return String.valueOf(data != 0);
            case 0x01:
                // The "@" prefix sets this case apart from the plain hex of the next case.
                return "@0x" + Integer.toHexString(data);
            case 0x11:
                return "0x" + Integer.toHexString(data);
            default:
                // Any other type prints the data as a signed decimal.
                return String.valueOf(data);
        }
    }

    /**
     * Out-of-range or negative indexes give null rather than throwing.
     */
    private String string(int index) {
        return index >= 0 && index < strings.length ? strings[index] : null;
    }

    private void readStrings(ByteBuffer buffer, int position) {
        // Reads the string count at +8. The flag bit 0x100 at +16 selects UTF-8, and the offset to
        // the string data is at +20. The offset table follows the chunk header.
        int count = buffer.getInt(position + 8);
        boolean utf8 = (buffer.getInt(position + 16) & 0x100) != 0;
        int stringsStart = position + buffer.getInt(position + 20);
        int headerSize = buffer.getShort(position + 2) & 0xffff;
        strings = new String[count];
        for (int i = 0; i < count; i++) {
            // Each table entry is relative to the start of the string data.
            int at = stringsStart + buffer.getInt(position + headerSize + i * 4);
            if (utf8) {
                // The length in characters, then in bytes, each one or two bytes long.
                at += (buffer.get(at) & 0x80) != 0 ? 2 : 1;
                int length = buffer.get(at) & 0xff;
                if ((length & 0x80) != 0) {
                    // A first byte with the high bit set joins 15 bits with the next byte. For
                    // example, 0x81 0x05 gives 261 bytes.
                    length = ((length & 0x7f) << 8) | (buffer.get(at + 1) & 0xff);
                    at++;
                }
                byte[] bytes = new byte[length];
                for (int b = 0; b < length; b++) {
                    // at still points at the last length byte, hence the +1.
                    bytes[b] = buffer.get(at + 1 + b);
                }
                strings[i] = new String(bytes, StandardCharsets.UTF_8);
            } else {
                int length = buffer.getShort(at) & 0xffff;
                if ((length & 0x8000) != 0) {
                    // A high bit set joins 31 bits across two shorts. For example, 0x8001 0x0002
                    // gives 65538 chars.
                    length = ((length & 0x7fff) << 16) | (buffer.getShort(at + 2) & 0xffff);
                    at += 2;
                }
                char[] chars = new char[length];
                for (int c = 0; c < length; c++) {
                    chars[c] = buffer.getChar(at + 2 + c * 2);
                }
                strings[i] = new String(chars);
            }
        }
    }
}
