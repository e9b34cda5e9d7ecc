/*
 * Represents a reference to a function when full Kotlin reflection is not available, storing the
 * arity beside the receiver, owner, name and signature kept by its base class. Equality and
 * hashing are built from the name, signature and owner, and equals also compares the bound
 * receiver, so two references to the same function on the same receiver are equal. getReflected
 * returns the object itself, and toString names the function with a note that reflection is not
 * available.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;

public class FunctionReferenceBase extends CallableReferenceBase implements FunctionBase, Reflected, Function {
    public final int arity;
    
    public FunctionReferenceBase(int arity, final Object boundReceiver, final Class owner, final String name, final String signature, final int flags, final int marker) {
        // Only bit 0 of flags reaches the base, as its boolean argument: flags 3 passes true and
        // flags 2 passes false.
        super(boundReceiver, owner, name, signature, (flags & 0x1) == 0x1);
        this.arity = arity;
    }
    
    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final Reflected getReflected() {
        // Null check on the reflection factory.
        KClassFactory.factory.getClass();
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        Reflected obj = null;
        if (o instanceof FunctionReferenceBase) {
            final FunctionReferenceBase other = (FunctionReferenceBase) o;
            // Arity is not compared, so two references that differ only in arity are still equal.
            return this.name.equals(other.name) && this.signature.equals(other.signature) && BatteryIconProvider.areEqual(this.receiver, other.receiver) && this.getOwner().equals(other.getOwner());
        }
        if (o instanceof FunctionReferenceBase) {
            obj = this.reflected;
            if (obj == null) {
                obj = this.getReflected();
                this.reflected = this;
            }
            return o.equals(obj);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        this.getOwner();
        // The receiver is left out of the hash, which is allowed because references that are equal
        // always share name, signature and owner.
        final int ownerHash = this.getOwner().hashCode() * 31;
        final int nameHash = HashUtils.mixHash(this.name, ownerHash, 31);
        return this.signature.hashCode() + nameHash;
    }
    
    @Override
    public final String toString() {
        Reflected reflected = this.reflected;
        // On first use the object caches itself in reflected, because getReflected returns this.
        if (reflected == null) {
            this.getReflected();
            this.reflected = this;
            reflected = this;
        }
        // When reflected holds some other object, that object's text is used instead.
        if (reflected != this) {
            return reflected.toString();
        }
        final String name = this.name;
        // Constructors carry the JVM name <init>, so they get a fixed message, and any other name
        // is placed between "function " and the note.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return Strings.concat("function ", name, " (Kotlin reflection is not available)");
    }

    /**
     * Builds an unbound reference with CallableReference.NO_RECEIVER as receiver and marker 0.
     */
    public FunctionReferenceBase(int arity, final Class owner, final String name, final String signature, final int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags, 0);
    }
}
