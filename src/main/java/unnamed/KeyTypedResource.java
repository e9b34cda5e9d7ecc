package unnamed;

import java.util.List;

/**
 * The typed value of an element's id, style or class attribute.
 */
public final class KeyTypedResource extends TypedResource {
    public KeyTypedResource(int type, int data, String text, List spans) {
        super(type, data, text, spans);
    }
}
