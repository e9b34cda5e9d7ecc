/*
 * Writes a structured value: begin opens it on the encoder and returns a new writer that holds it,
 * writeField encodes elements into it, and end closes it with begin's descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a value through an encoder; begin opens a structure whose fields writeField writes, and
 * end closes it.
 */
public final class MessageWriter {
    public final Encoder encoder;
    private CompositeEncoder structure;
    private SerialDescriptor descriptor;

    public MessageWriter(Encoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Leaves this writer unchanged; call writeField and end on the writer returned here, since
     * only it holds a structure.
     */
    public MessageWriter begin(SerialDescriptor descriptor) {
        MessageWriter writer = new MessageWriter(this.encoder);
        writer.structure = this.encoder.beginStructure(descriptor);
        writer.descriptor = descriptor;
        return writer;
    }

    public void writeField(SerialDescriptor descriptor, int index, MessageCodec codec, Object value) {
        this.structure.encodeSerializableElement(descriptor, index, codec.serializer(), value);
    }

    public void end() {
        this.structure.endStructure(this.descriptor);
    }
}
