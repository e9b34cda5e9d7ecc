/*
 * Contract for turning a JSONObject into a ParsedValue, failing with JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    ParsedValue parse(UriUtils uriUtils, JSONObject json) throws JSONException;
}
