/*
 * Reads points, colors and numbers from a JSON token reader, scaling points by a given factor.
 * parsePoints opens each element and calls parsePoint on it. parsePoint reads an array, an object
 * or bare numbers, and its object branch reads each field through parseFloat. A number may be bare
 * or wrapped in an array; only its first value is used.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PointParser {
    /**
     * Name order matters: selectName gives 0 for x and 1 for y.
     */
    public static final JsonNameSet NAMES = JsonNameSet.of("x", "y");

    /**
     * The token kind picks the form: 0 is read as an array, 2 as an object and 6 as two bare
     * numbers.
     */
    public static PointF parsePoint(JsonTokenReader reader, float scale) {
        int type = StringFormatter.tokenKind(reader.peek());
        switch (type) {
            case 0: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != 2) {
                    reader.skipValue();
                }
                reader.endArray();
                // Example: [10, 20, 7] with scale 2 gives (20, 40); values after the first two are
                // skipped, not read.
                return new PointF(x * scale, y * scale);
            }
            case 2: {
                reader.beginObject();
                float x = 0.0f;
                float y = 0.0f;
                // A missing key leaves its coordinate at 0, and unknown names are skipped together
                // with their values. Example: {"y": 5, "x": [3]} at scale 1 gives (3, 5).
                while (reader.hasNext()) {
                    int nameIndex = reader.selectName(NAMES);
                    switch (nameIndex) {
                        case 0:
                            x = parseFloat(reader);
                            break;
                        case 1:
                            y = parseFloat(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            case 6: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // This branch does not close the enclosing container; it skips its remaining
                // values, and the caller, such as parsePoints, calls endArray.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            default:
                Errors.failWithMessage("Unknown point starts with ".concat(Strings.tokenName(reader.peek())));
                return null;
        }
    }

    public static int parseColor(JsonTokenReader reader) {
        reader.beginArray();
        // Components run from 0 to 1 and are truncated: [1, 0.5, 0] gives red 255, green 127 (from
        // 127.5) and blue 0. Alpha is always 255, and any fourth value is skipped.
        int r = (int) (reader.nextDouble() * 255.0d);
        int g = (int) (reader.nextDouble() * 255.0d);
        int b = (int) (reader.nextDouble() * 255.0d);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static ArrayList parsePoints(JsonTokenReader reader, float scale) {
        ArrayList points = new ArrayList();
        reader.beginArray();
        // Each element is opened here and closed after parsePoint, so parsePoint reads only that
        // element's contents.
        while (reader.peek() == 1) {
            reader.beginArray();
            PointF point = parsePoint(reader, scale);
            points.add(point);
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static float parseFloat(JsonTokenReader reader) {
        int next = reader.peek();
        int type = StringFormatter.tokenKind(next);
        switch (type) {
            case 0: {
                reader.beginArray();
                // Only the first value of an array counts: [0.5, 9] gives 0.5.
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            }
            case 6:
                return (float) reader.nextDouble();
            default:
                String name = Strings.tokenName(next);
                // An unknown kind is reported with the token's name; the 0.0f is returned only if
                // the call to failWithMessage returns.
                Errors.failWithMessage("Unknown value for token of type ".concat(name));
                return 0.0f;
        }
    }
}
