/*
 * Immutable ParameterizedType built from an owner type, a raw type and type arguments, each
 * canonicalized through TypeUtils during construction. The constructor rejects an owner that does
 * not fit the raw class and rejects null or primitive arguments. getActualTypeArguments returns a
 * copy of the stored array. equals accepts any ParameterizedType and delegates the comparison to
 * LayoutUtils.typesEqual.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        // Owner checks apply only when the raw type is a Class. A given owner must resolve to
        // exactly the raw class's enclosing class, and a null owner is accepted only for a class
        // with no enclosing class.
        boolean z = type2 instanceof Class;
        if (z) {
            Class enclosingClass = ((Class) type2).getEnclosingClass();
            if (type != null) {
                if (enclosingClass == null || LayoutUtils.rawTypeOf(type) != enclosingClass) {
                    Failures.failWith("unexpected owner type for ", type2, ": ", type);
                    throw null;
                }
            } else if (enclosingClass != null) {
                Failures.failWithSuffix(type2, ": null", "unexpected owner type for ");
                throw null;
            }
        }
        this.ownerType = type != null ? TypeUtils.canonicalize(type) : null;
        this.rawType = TypeUtils.canonicalize(type2);
        // Cloned so later writes to the caller's array do not reach this instance.
        this.typeArguments = (Type[]) typeArr.clone();
        int i = 0;
        while (true) {
            Type[] typeArr2 = this.typeArguments;
            if (i < typeArr2.length) {
                // Calling getClass dereferences the argument, so a null type argument fails here
                // with NullPointerException.
                typeArr2[i].getClass();
                TypeUtils.checkNotPrimitive(this.typeArguments[i]);
                Type[] typeArr3 = this.typeArguments;
                typeArr3[i] = TypeUtils.canonicalize(typeArr3[i]);
                i++;
            } else {
                return;
            }
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && LayoutUtils.typesEqual(this, (ParameterizedType) obj);
    }

    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    public final Type getOwnerType() {
        return this.ownerType;
    }

    public final Type getRawType() {
        return this.rawType;
    }

    public final int hashCode() {
        // XOR of the argument-array hash, the raw hash and the owner hash, with 0 standing in for
        // a null owner.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Set set = TypeUtils.EMPTY_SET;
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    public final String toString() {
        Type[] typeArr = this.typeArguments;
        // Reserves about 30 characters per type. With arguments the output is raw<arg1, arg2>;
        // with none it is just the raw type.
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(TypeUtils.typeToString(this.rawType));
        if (typeArr.length == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(TypeUtils.typeToString(typeArr[0]));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
