/*
 * Describes a serial primitive to kotlinx.serialization by its name and kind alone. It reports
 * zero elements, no annotations, and is neither nullable nor inline. Each per-element query throws
 * the same IllegalStateException, since no index or name can be valid. Equality and hashing use
 * name and kind together.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Describes a primitive value by its serial name and kind; it has no elements.
 */
public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public PrimitiveKind getKind() {
        return this.kind;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public String getElementName(int index) {
        throw noElements();
    }

    @Override
    public int getElementIndex(String name) {
        throw noElements();
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        throw noElements();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw noElements();
    }

    @Override
    public boolean isElementOptional(int index) {
        throw noElements();
    }

    @Override
    public String toString() {
        // Only the name is printed, so descriptors that differ only in kind print alike.
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor descriptor = (PrimitiveDescriptor) other;
        // A name match with a different kind still gives false.
        return this.serialName.equals(descriptor.serialName) && this.kind.equals(descriptor.kind);
    }

    @Override
    public int hashCode() {
        // Mixes the kind into the hash with a factor of 31, which stays consistent with equals:
        // equal descriptors share both fields and so give the same sum.
        return this.serialName.hashCode() + 31 * this.kind.hashCode();
    }

    private static IllegalStateException noElements() {
        // A new exception is built on each call and thrown by the caller, so each failing query
        // gets its own stack trace.
        return new IllegalStateException("Primitive descriptor does not have elements");
    }
}
