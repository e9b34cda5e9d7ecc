/*
 * Finds a view-binding class among the generic type arguments of the implementing class's
 * superclasses and creates the binding through its static inflate method. The lowest matching
 * level of the hierarchy wins. Any failure reaches the caller as an unchecked throwable.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface BindingInflater {
    // Walks up the class hierarchy and calls the static inflate(LayoutInflater) of the first "*Binding" type argument.
    default ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        try {
            // The loop stops once a class has no superclass, so Object itself is never inspected.
            for (Class cls = getClass(); cls.getSuperclass() != null; cls = cls.getSuperclass()) {
                Type genericSuperclass = cls.getGenericSuperclass();
                Method method = null;
                ParameterizedType parameterizedType = genericSuperclass instanceof ParameterizedType ? (ParameterizedType) genericSuperclass : null;
                if (parameterizedType != null) {
                    Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                    if (actualTypeArguments != null) {
                        // Type arguments go through ClassTypePredicate, and the cast below treats
                        // every element that passes as a Class. For example, a class extending
                        // Base<String, FooBinding> yields FooBinding.
                        FilteredSequence classArguments = SequenceOps.filter(FUtils.asFList(actualTypeArguments), ClassTypePredicate.INSTANCE);
                        FilteredSequenceIterator iterator = new FilteredSequenceIterator(classArguments);
                        Object next = null;
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((Class) candidate).getSimpleName().endsWith("Binding")) {
                                next = candidate;
                                break;
                            }
                        }
                        Class bindingClass = (Class) next;
                        if (bindingClass != null) {
                            // If the binding class declares no inflate(LayoutInflater),
                            // getDeclaredMethod throws NoSuchMethodException, and the catch below
                            // rethrows it.
                            method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
                        }
                        if (method != null) {
                            method.setAccessible(true);
                        }
                    }
                }
                if (method != null) {
                    // The method is static, so the receiver is null. A level whose binding
                    // argument is missing just moves the loop up one superclass.
                    return (ViewBinding) method.invoke(null, layoutInflater);
                }
            }
            // Reached only when no superclass level produced an inflate method.
            ErrorUtils.fail("No Binding type argument found.");
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to the type parameter is erased at runtime, so checked exceptions are thrown
     * without being declared or wrapped.
     */
    static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
