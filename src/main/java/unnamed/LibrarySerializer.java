/*
 * Builds the single shared kotlinx.serialization descriptor of a Library, with elements indexed in
 * the order they are added.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Describes how a Library is serialized: its eleven fields in order, the last three (licenses,
 * funding, tag) optional.
 */
public final class LibrarySerializer {
    public static final LibrarySerializer INSTANCE = new LibrarySerializer();
    private final PluginGeneratedSerialDescriptor descriptor;

    private LibrarySerializer() {
        // 11 is the element count; it matches the eleven addElement calls below, which take
        // indexes 0 to 10 in call order.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("Library", null, 11);
        descriptor.addElement("uniqueId", false);
        descriptor.addElement("artifactVersion", false);
        descriptor.addElement("name", false);
        descriptor.addElement("description", false);
        descriptor.addElement("website", false);
        descriptor.addElement("developers", false);
        descriptor.addElement("organization", false);
        descriptor.addElement("scm", false);
        // The true flag marks licenses, funding and tag as optional, so input may omit them; the
        // first eight are required.
        descriptor.addElement("licenses", true);
        descriptor.addElement("funding", true);
        descriptor.addElement("tag", true);
        this.descriptor = descriptor;
    }

    public final SerialDescriptor descriptor() {
        return this.descriptor;
    }
}
