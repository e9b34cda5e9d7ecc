package unnamed;

import java.util.Arrays;

/**
 * Holder of unrelated static helpers: descriptor hash codes.
 */
public final class DescriptorHashing {
    private DescriptorHashing() {
    }

    /**
     * A descriptor's hash code from its name, its type parameters and the names and kinds of its
     * elements, so equal descriptors hash alike.
     */
    public static int hashWith(BuiltDescriptor descriptor, Descriptor[] typeParameters) {
        int result = descriptor.name.hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        int names = 1;
        int kinds = 1;
        for (int i = 0; i < descriptor.getElementCount(); i++) {
            names = 31 * names + descriptor.elementNames[i].hashCode();
            kinds = 31 * kinds + descriptor.getElement(i).getKind().hashCode();
        }
        result = 31 * result + names;
        return 31 * result + kinds;
    }
}
