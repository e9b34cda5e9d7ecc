package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A one-argument block picked by kind. Kind 24 builds a polymorphic serializer's descriptor: a
 * "type" string and a "value" whose descriptor depends on the type. Kind 27 gives a destination's
 * parent graph, kind 28 a graph's start destination (and null for any other destination), the
 * steps of walking up and down a navigation graph.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public IndexedLambda(int kind) {
        this(kind, null);
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 27:
                return ((Destination) value).parent;
            case 28: {
                if (!(value instanceof DestinationGraph)) {
                    return null;
                }
                DestinationGraph graph = (DestinationGraph) value;
                return graph.childIndex.findDestination(graph.startDestinationId, null, null, false);
            }
            default:
                return describe((ClassSerialDescriptorBuilder) value);
        }
    }

    private Unit describe(ClassSerialDescriptorBuilder builder) {
        PolymorphicSerializer serializer = (PolymorphicSerializer) target;
        builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(),
                Collections.emptyList(), false);
        SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
                SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE);
        builder.element("value", value, Collections.emptyList(), false);
        return Unit.INSTANCE;
    }
}
