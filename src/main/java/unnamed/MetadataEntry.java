/*
 * An immutable name-value pair, equal to another when both name and value match, a null value
 * included.
 */
package unnamed;

/**
 * A metadata value of a stored event.
 */
public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetadataEntry && ((MetadataEntry) other).name.equals(name)
                && java.util.Objects.equals(((MetadataEntry) other).value, value);
    }

    @Override
    public int hashCode() {
        // Hashes the name alone, which equal entries share; name must not be null.
        return name.hashCode();
    }
}
