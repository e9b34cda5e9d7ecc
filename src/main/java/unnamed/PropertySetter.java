/*
 * Builder setters for a PropertyMessage. Each calls ensureMutable first, then casts the inherited
 * instance to PropertyMessage and sets its width or height.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PropertySetter extends MessageBuilderBase {
    public final void setWidth(int width) {
        ensureMutable();
        PropertyMessage message = (PropertyMessage) this.instance;
        message.setWidth(width);
    }

    public final void setHeight(int height) {
        ensureMutable();
        PropertyMessage message = (PropertyMessage) this.instance;
        message.setHeight(height);
    }

    public PropertySetter(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
