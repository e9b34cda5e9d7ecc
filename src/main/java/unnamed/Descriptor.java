package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * Describes a serializable type: its name, kind and the descriptors of its elements.
 */
public interface Descriptor {
    String getName();

    SerialKind getKind();

    int getElementCount();

    Descriptor getElement(int index);
}
