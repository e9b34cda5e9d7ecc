/*
 * Writes one named value into a RequestParams, choosing the call by kind: 0 uses addValue, 1 uses
 * appendValue and any other number uses putValue. The value is turned into a string with toString,
 * and the encoded flag is passed through unchanged. A null value, or one whose toString gives
 * null, writes nothing and raises no error.
 */
package unnamed;

public final class ParamWriter extends TableInfoReader {
    public final int kind;
    public final String name;
    public final boolean encoded;

    public ParamWriter(int id, String paramName, boolean encoded) {
        this.kind = id;
        this.name = paramName;
        this.encoded = encoded;
    }

    @Override
    public final void writeValue(RequestParams visitor, Object value) {
        int id = kind;
        boolean encoded = this.encoded;
        String name = this.name;
        // For example, kind 1 with value 5 calls appendValue with this name, "5" and the encoded
        // flag.
        switch (id) {
            case 0:
                if (value != null) {
                    String valueStr = value.toString();
                    if (valueStr != null) {
                        visitor.addValue(name, valueStr, encoded);
                    }
                }
                break;
            case 1:
                if (value != null) {
                    String valueStr2 = value.toString();
                    if (valueStr2 != null) {
                        visitor.appendValue(name, valueStr2, encoded);
                    }
                }
                break;
            default:
                if (value != null) {
                    String valueStr3 = value.toString();
                    if (valueStr3 != null) {
                        visitor.putValue(name, valueStr3, encoded);
                    }
                }
                break;
        }
    }
}
