/*
 * Descriptor key that compares by structure rather than identity. Two keys are equal when they
 * share a name, their typeParams arrays are equal element by element, and they have the same
 * element count with matching element names and kinds in order. stable is set to true by the only
 * constructor.
 */
package unnamed;

import java.util.Arrays;

public final class ParameterizedKey extends GeneratedDescriptor
{
    public final boolean stable;

    public ParameterizedKey(String name, DescriptorGenerator parents)
    {
        super(name, parents, 1);
        stable = true;
    }

    @Override
    public final boolean isStable()
    {
        return stable;
    }


    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj instanceof ParameterizedKey == false)
        {
            return false;
        }

        Descriptor other = (Descriptor)obj;
        if (!name.equals(other.getName()))
        {
            return false;
        }

        ParameterizedKey otherKey = (ParameterizedKey)obj;
        // Only the other key's stable flag is checked here; this key's own flag is not consulted.
        if (!otherKey.stable || !Arrays.equals((Descriptor[]) typeParams.getValue(), (Descriptor[]) otherKey.typeParams.getValue()))
        {
            return false;
        }

        if (other.getElementCount() != elementCount)
        {
            return false;
        }

        int i = 0;
        // Elements are compared position by position, so the same elements in a different order
        // are not equal.
        while (i < elementCount)
        {
            if (!BatteryIconProvider.areEqual(getElement(i).getName(), other.getElement(i).getName()) || !BatteryIconProvider.areEqual(getElement(i).getKind(), other.getElement(i).getKind()))
            {
                return false;
            }

            i++;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Uses only the inherited hash, so keys that are equal here produce the same value only if
        // that inherited hash agrees for them.
        return super.hashCode() * 31;
    }
}
