package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor built from its parts: name, kind, elements and the descriptors of its type
 * parameters (SwitchTask's kind 10 gives its hash code).
 */
public final class BuiltDescriptor implements Descriptor {
    public final String name;
    public final SerialKind kind;
    public final String[] elementNames;
    public final Descriptor[] elements;
    public final Descriptor[] typeParameters;

    public BuiltDescriptor(String name, SerialKind kind, String[] elementNames, Descriptor[] elements, Descriptor[] typeParameters) {
        this.name = name;
        this.kind = kind;
        this.elementNames = elementNames;
        this.elements = elements;
        this.typeParameters = typeParameters;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementCount() {
        return elements.length;
    }

    @Override
    public Descriptor getElement(int index) {
        return elements[index];
    }
}
