package unnamed;

public final class ReflectiveMemberHolder extends PropertyReferenceBase implements ValueHolder {
    public ReflectiveMemberHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object getValue2() {
        // Returns the simple class name of the object held in b.
        return this.b.getClass().getSimpleName();
    }

    @Override
    public final ReflectedCallable c() {
        KClassFactory.a.getClass();
        // Returns this object itself.
        return this;
    }
}
