/*
 * Reads and writes Funding as a two-field structure through kotlinx.serialization. One descriptor,
 * built once when the class loads, names the fields at indexes 0 and 1. deserialize accepts them
 * in any order until the decoder reports done. serialize always writes both, in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of Funding: an object with the strings "platform" and "url", both required.
 */
public final class FundingSerializer implements GeneratedSerializer<Funding> {
    public static final FundingSerializer INSTANCE = new FundingSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The 2 is the element count, matching the two addElement calls and the indexes 0 and 1
        // handled below.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("Funding", INSTANCE, 2);
        descriptor.addElement("platform", false);
        descriptor.addElement("url", false);
        DESCRIPTOR = descriptor;
    }

    private FundingSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One string serializer per element, in descriptor order.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Funding has no type parameters.
        return new KSerializer<?>[0];
    }

    @Override
    public Funding deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit 0 marks platform as read, bit 1 url.
        int seen = 0;
        String platform = null;
        String url = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                platform = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                url = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                // Any index beyond 1 is a field the descriptor lacks, so decoding fails instead of
                // skipping it.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The seen mask goes to the constructor with the values, and a field never read stays
        // null: reading only url gives seen 2 and a null platform.
        return new Funding(seen, platform, url);
    }

    @Override
    public void serialize(Encoder encoder, Funding value) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both fields are written unconditionally, in the order the descriptor declares them.
        output.encodeStringElement(descriptor, 0, value.platform);
        output.encodeStringElement(descriptor, 1, value.url);
        output.endStructure(descriptor);
    }
}
