/*
 * Describes a Parcelable array argument type that is read from and written to a Bundle. The
 * constructor derives the JVM array class from the element class and rejects element classes that
 * do not implement Parcelable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends ArgumentType {
    public final Class arrayClass;

    public ParcelableArrayType(final Class clazz) {
        super(true);
        if (Parcelable.class.isAssignableFrom(clazz)) {
            try {
                // Builds the JVM array class name from the element class. For an element class a.B
                // this is "[La.B;", the class of B[].
                this.arrayClass = Class.forName("[L" + clazz.getName() + ";");
                return;
            }
            catch (ClassNotFoundException ex) {
                BindingErrors.rethrow(ex);
                throw null;
            }
        }
        // Element classes that do not implement Parcelable are rejected here, before any array
        // class is built.
        BindingErrors.failWith(clazz, " does not implement Parcelable.");
        throw null;
    }

    @Override
    public final Object get(final String s, final Bundle bundle) {
        return (Parcelable[]) bundle.get(s);
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object parseValue(final String s) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(final Bundle bundle, final String s, final Object o) {
        final Parcelable[] parcelables = (Parcelable[]) o;
        // Class.cast throws ClassCastException when the array's runtime type is not the element
        // array type. For example, a plain Parcelable[] fails here when the element class is B. A
        // null array passes through.
        this.arrayClass.cast(parcelables);
        bundle.putParcelableArray(s, parcelables);
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal only when both are exactly this class and both describe the same
        // array class.
        return this == o || (o != null && ParcelableArrayType.class.equals(o.getClass()) && ObjectUtils.objectsEqual(arrayClass, ((ParcelableArrayType)o).arrayClass));
    }

    @Override
    public final int hashCode() {
        return arrayClass.hashCode();
    }
}
