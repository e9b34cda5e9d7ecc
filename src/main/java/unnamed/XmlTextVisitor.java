package unnamed;

import android.util.TypedValue;

/**
 * Writes a binary XML document out as XML text, as TypedWrapper's parser visits it: an element a
 * line, its attributes on it, children indented under it.
 */
public final class XmlTextVisitor extends RootVisitor {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    public final StringBuilder text;
    public final String name;
    public final int depth;
    /** Whether the start tag is still open (no child written yet). */
    private boolean open;

    public XmlTextVisitor() {
        this(new StringBuilder(), null, -1);
    }

    private XmlTextVisitor(StringBuilder text, String name, int depth) {
        this.text = text;
        this.name = name;
        this.depth = depth;
    }

    /** The manifest of an APK file (its binary AndroidManifest.xml) as XML text. */
    public static String toXml(byte[] binaryXml) {
        XmlTextVisitor root = new XmlTextVisitor();
        new TypedWrapper(binaryXml).parseResourceTable(root);
        return root.text.toString();
    }

    @Override
    public NodeVisitor findChild(String namespace, String childName) {
        closeStartTag();
        return new XmlTextVisitor(text, childName, depth + 1);
    }

    @Override
    public void onStart() {
        indent();
        text.append('<').append(name);
        open = true;
    }

    @Override
    public void dispatchEvent(String namespace, String attribute, int resourceId, String raw, TypedResource value) {
        String prefix = ANDROID_NAMESPACE.equals(namespace) || (namespace == null && resourceId != -1) ? "android:" : "";
        String shown = raw != null ? raw : value.data != null ? (String) value.data : TypedValue.coerceToString(value.limit, value.offset);
        text.append(' ').append(prefix).append(attribute).append("=\"").append(escape(shown)).append('"');
    }

    @Override
    public void reset() {
        if (open) {
            text.append(" />\n");
            open = false;
        } else if (name != null) {
            indent();
            text.append("</").append(name).append(">\n");
        }
    }

    private void closeStartTag() {
        if (open) {
            text.append(">\n");
            open = false;
        }
    }

    private void indent() {
        for (int i = 0; i < depth; i++) {
            text.append("    ");
        }
    }

    private static String escape(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
