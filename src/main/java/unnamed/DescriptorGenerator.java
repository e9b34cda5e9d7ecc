package unnamed;

/**
 * A generated serializer, as its descriptor asks it for the descriptors of the class's elements
 * and type parameters.
 */
public interface DescriptorGenerator {
    Descriptor[] childDescriptors();

    Descriptor[] typeParameterDescriptors();
}
