package unnamed;

import com.squareup.moshi.Moshi;

/**
 * The app's one JSON (Moshi) instance.
 */
public final class JsonHolder {
    public static final Moshi instance = new Moshi.Builder().build();

    private JsonHolder() {
    }
}
