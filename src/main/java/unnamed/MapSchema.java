/*
 * Describes a JSON object to kotlinx serialization as a single shared instance. Every member
 * except the serial name passes straight to a LinkedHashMap descriptor whose keys use the
 * StringCodec descriptor and whose values use the ValueCodec descriptor. The kind, element names,
 * indexes, descriptors and optionality are therefore those of a string-keyed map. Only the name
 * identifies it as a JSON object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;

/**
 * The descriptor of a JSON object: a map of strings to JSON elements, under the JSON object's name.
 */
public final class MapSchema implements SerialDescriptor {
    public static final MapSchema INSTANCE = new MapSchema();

    /**
     * Built once per instance, and only INSTANCE is created here.
     */
    private final SerialDescriptor map = new LinkedHashMapClassDesc(StringCodec.DESCRIPTOR, ValueCodec.DESCRIPTOR);

    @Override
    public String getSerialName() {
        // Only this name differs from the delegate's, so formats matching on the serial name see a
        // JSON object.
        return "kotlinx.serialization.json.JsonObject";
    }

    @Override
    public SerialKind getKind() {
        return this.map.getKind();
    }

    @Override
    public boolean isNullable() {
        return this.map.isNullable();
    }

    @Override
    public boolean isInline() {
        return this.map.isInline();
    }

    @Override
    public int getElementsCount() {
        return this.map.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return this.map.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return this.map.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.map.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return this.map.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.map.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.map.isElementOptional(index);
    }
}
