/*
 * Turns SessionData into a structured object of three named elements and back, using the
 * kotlinx.serialization encoder and decoder interfaces. serializer() hands out a single
 * ValuesSerializer. That serializer writes and reads the nested session through DetailsSerializer,
 * and the process map through a shared String-to-Int map serializer. Both serializers read
 * elements in any order until DECODE_DONE, and they reject any index their descriptor does not
 * define. After reading, each one checks that its required fields were seen before it builds the
 * value.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Gives SessionData's serializer: an object with "sessionDetails" (required), and "backgroundTime"
 * and "processDataMap", each left out when null.
 */
public final class SessionDataCompanion {

    /**
     * Each call returns the same ValuesSerializer instance.
     */
    public final ValueSerializer serializer() {
        return ValuesSerializer.INSTANCE;
    }

    /**
     * Writes and reads SessionData.
     */
    static final class ValuesSerializer implements ValueSerializer {
        static final ValuesSerializer INSTANCE = new ValuesSerializer();
        /**
         * Process name to pid, with String keys and Int values; built once and shared by write and
         * read.
         */
        private static final KSerializer<Map<String, Integer>> MAP =
                BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
        private final PluginGeneratedSerialDescriptor descriptor;

        private ValuesSerializer() {
            // The order of the addElement calls below fixes the indices 0, 1 and 2 that write and
            // read use, so reordering them breaks both.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("SessionData", null, 3);
            // false marks the element as required; the two true elements are optional and may be
            // missing from the input.
            descriptor.addElement("sessionDetails", false);
            descriptor.addElement("backgroundTime", true);
            descriptor.addElement("processDataMap", true);
            this.descriptor = descriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void write(Encoder encoder, Object value) {
            // Any value that is not a SessionData fails here with a ClassCastException.
            SessionData data = (SessionData) value;
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Element 0 is written whatever the other fields hold.
            output.encodeSerializableElement(descriptor, 0, DetailsSerializer.INSTANCE, data.sessionDetails);
            // A null optional field is skipped, so its key is missing from the output, and read
            // then leaves it null.
            if (data.backgroundTime != null) {
                output.encodeSerializableElement(descriptor, 1, LongSerializer.INSTANCE, data.backgroundTime);
            }
            if (data.processDataMap != null) {
                // The map is treated as String to Integer, which is what MAP expects.
                output.encodeSerializableElement(descriptor, 2, MAP, (Map<String, Integer>) data.processDataMap);
            }
            // Closes the structure only after every element has been written.
            output.endStructure(descriptor);
        }

        @Override
        public Object read(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            SessionDetails details = null;
            Long backgroundTime = null;
            Map processDataMap = null;
            // The input may list elements in any order; if a key repeats, the later value replaces
            // the earlier one.
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    details = input.decodeSerializableElement(descriptor, 0, DetailsSerializer.INSTANCE, null);
                } else if (index == 1) {
                    backgroundTime = input.decodeSerializableElement(descriptor, 1, LongSerializer.INSTANCE, null);
                } else if (index == 2) {
                    processDataMap = input.decodeSerializableElement(descriptor, 2, MAP, null);
                } else {
                    // An index outside 0 to 2 stops the read with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Only the required field is checked. The seen mask is 0 against a required mask of 1,
            // whose bit 0 is sessionDetails.
            if (details == null) {
                CursorUtils.throwMissingFields(0, 1, descriptor);
            }
            // An optional field that was absent stays null here.
            return new SessionData(details, backgroundTime, processDataMap);
        }
    }

    /**
     * Writes and reads SessionDetails: its four fields, all required.
     */
    static final class DetailsSerializer implements GeneratedSerializer<SessionDetails> {
        static final DetailsSerializer INSTANCE = new DetailsSerializer();
        private final PluginGeneratedSerialDescriptor descriptor;

        private DetailsSerializer() {
            // Unlike the SessionData descriptor, this one passes its own serializer. It declares
            // four elements, and every one of them is required.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("SessionDetails", this, 4);
            descriptor.addElement("sessionId", false);
            descriptor.addElement("firstSessionId", false);
            descriptor.addElement("sessionIndex", false);
            descriptor.addElement("sessionStartTimestampUs", false);
            this.descriptor = descriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The serializers follow element order: String, String, Int, Long. They must stay in
            // step with the addElement calls.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // SessionDetails has no type parameters.
            return new KSerializer<?>[0];
        }

        @Override
        public void serialize(Encoder encoder, SessionDetails value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All four fields are written, in index order.
            output.encodeStringElement(descriptor, 0, value.sessionId);
            output.encodeStringElement(descriptor, 1, value.firstSessionId);
            output.encodeIntElement(descriptor, 2, value.sessionIndex);
            output.encodeLongElement(descriptor, 3, value.sessionStartTimestampUs);
            output.endStructure(descriptor);
        }

        @Override
        public SessionDetails deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Bits 0 to 3 mark the fields read.
            int seen = 0;
            String sessionId = null;
            String firstSessionId = null;
            // These are placeholders; the seen check below catches a field that never arrived.
            int sessionIndex = 0;
            long startUs = 0L;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    sessionId = input.decodeStringElement(descriptor, 0);
                } else if (index == 1) {
                    firstSessionId = input.decodeStringElement(descriptor, 1);
                } else if (index == 2) {
                    sessionIndex = input.decodeIntElement(descriptor, 2);
                } else if (index == 3) {
                    startUs = input.decodeLongElement(descriptor, 3);
                } else {
                    // An unknown index throws before it reaches the shift below, so the shift only
                    // ever runs for indices 0 to 3.
                    throw new UnknownFieldException(index);
                }
                // For example, if fields 0, 1 and 3 arrive, seen becomes 1 + 2 + 8 = 11, and bit 2
                // (sessionIndex) stays clear.
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // 15 is binary 1111, meaning all four fields were read; 11 from the example above
            // would fail here.
            if (seen != 15) {
                CursorUtils.throwMissingFields(seen, 15, descriptor);
            }
            return new SessionDetails(sessionId, firstSessionId, sessionIndex, startUs);
        }
    }
}
