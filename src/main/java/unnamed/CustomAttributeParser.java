package unnamed;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.Map;

/**
 * Holder of unrelated static helpers: custom attributes of constraints.
 */
public final class CustomAttributeParser {
    private CustomAttributeParser() {
    }

    /**
     * Reads a CustomAttribute or CustomMethod tag: its attributeName, and the value its one
     * custom... attribute gives (colour, number, text, boolean...), as text.
     */
    public static void parse(Context context, XmlPullParser parser, Map<String, Object> customAttributes) {
        String name = null;
        String value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attribute = parser.getAttributeName(i);
            if ("attributeName".equals(attribute) || "methodName".equals(attribute)) {
                name = parser.getAttributeValue(i);
            } else if (attribute.startsWith("custom")) {
                value = parser.getAttributeValue(i);
            }
        }
        if (name != null) {
            customAttributes.put(name, value);
        }
    }
}
