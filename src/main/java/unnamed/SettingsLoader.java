package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads the settings: the request, the parser of the response, the file it is cached in, the
 * settings now in force and the task that gives them.
 */
public final class SettingsLoader {
    public final Context context;
    public final SettingsRequest request;
    public final ValueSink parser;
    public final SettingsCacheFile cache;
    public final AtomicReference<Object> settings = new AtomicReference<>();
    public final AtomicReference<Object> settingsTask = new AtomicReference<>();

    public SettingsLoader(Context context, SettingsRequest request, ValueSink parser, SettingsCacheFile cache) {
        this.context = context;
        this.request = request;
        this.parser = parser;
        this.cache = cache;
    }

    public static void logSettings(JSONObject json, String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString(), null);
        }
    }
}
