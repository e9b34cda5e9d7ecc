package unnamed;

import java.util.ArrayList;

/**
 * A script object with named members; invokeDefault calls the member a name gives.
 */
public interface JsCallable {
    boolean hasMember(String name);

    Value getMember(String name);

    void setMember(String name, Value value);

    /**
     * Calls the target's member of that name with the arguments; a member that is no function is
     * an error.
     */
    static Value invokeDefault(JsCallable target, JsString name, JsInterpreterContext context, ArrayList args) {
        Value member = target.getMember(name.asString());
        if (member instanceof AbstractJsObject) {
            return ((AbstractJsObject) member).invoke(context, args);
        }
        throw new IllegalArgumentException(name.asString() + " is not a function");
    }
}
