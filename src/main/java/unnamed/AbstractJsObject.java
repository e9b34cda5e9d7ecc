/*
 * Base for script objects whose properties live in a string-keyed HashMap and which convert to
 * scalars in fixed ways: always truthy, NaN as a number, and the class name as a string. Member
 * reads, writes and key iteration all go through the shared members map. Calls by name answer
 * "toString" directly and pass every other name to JsCallable.invokeDefault.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractJsObject implements Value, JsCallable {
    public final String className;
    public final HashMap members = new HashMap();

    public AbstractJsObject(String str) {
        this.className = str;
    }

    @Override
    public Value negate() {
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asDouble() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String asString() {
        return this.className;
    }

    @Override
    public final Iterator keyIterator() {
        Iterator iterator = this.members.keySet().iterator();
        return new KeyIterator(iterator);
    }

    @Override
    public final boolean hasMember(String str) {
        return this.members.containsKey(str);
    }

    @Override
    public final Value getMember(String str) {
        HashMap hashMap = this.members;
        // A missing key yields Value.NO_VALUE rather than null.
        return hashMap.containsKey(str) ? (Value) hashMap.get(str) : Value.NO_VALUE;
    }

    @Override
    public final void setMember(String str, Value value) {
        HashMap hashMap = this.members;
        // A null value deletes the key, so setMember(k, null) followed by hasMember(k) gives
        // false.
        if (value == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractJsObject)) {
            return false;
        }
        String str = ((AbstractJsObject) obj).className;
        String str2 = this.className;
        // Equality looks only at className, so objects with different members but the same class
        // name are equal; a null className matches only the same instance.
        return str2 != null ? str2.equals(str) : false;
    }

    @Override
    public final int hashCode() {
        String str = this.className;
        if (str != null) {
            return str.hashCode();
        }
        // A null className hashes to 0, which keeps hashCode consistent with equals.
        return 0;
    }

    public abstract Value invoke(JsInterpreterContext context, List list);

    @Override
    public final Value call(String str, JsInterpreterContext context, ArrayList arrayList) {
        if ("toString".equals(str)) {
            // Each "toString" call builds a new JsString, and the argument list is ignored.
            return new JsString(this.className);
        }
        return JsCallable.invokeDefault(this, new JsString(str), context, arrayList);
    }
}
