package unnamed;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a class with a generated serializer: elementCount elements, whose descriptors
 * the serializer gives, as do those of its type parameters (typeParams, computed once).
 */
public class GeneratedDescriptor implements Descriptor {
    public final String name;
    public final DescriptorGenerator generator;
    public final int elementCount;
    public final Lazy typeParams;

    public GeneratedDescriptor(String name, DescriptorGenerator generator, int elementCount) {
        this.name = name;
        this.generator = generator;
        this.elementCount = elementCount;
        this.typeParams = LazyKt.lazy(() -> generator == null ? new Descriptor[0] : generator.typeParameterDescriptors());
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
    }

    @Override
    public int getElementCount() {
        return this.elementCount;
    }

    @Override
    public Descriptor getElement(int index) {
        if (index < 0 || index >= this.elementCount) {
            throw new IndexOutOfBoundsException(index + " is not an element index of " + this.name);
        }
        return this.generator.childDescriptors()[index];
    }

    /** Whether values of the class are written as their single element (inline classes). */
    public boolean isStable() {
        return false;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + Arrays.hashCode((Descriptor[]) this.typeParams.getValue());
    }
}
