package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

/**
 * The session configs' data store: INSTANCE keeps a SessionConfigs in its file as JSON (a field
 * not known is left out), and create opens the store in the file the producer gives.
 */
public final class StoreFactory implements DataSerializer {
    public static final StoreFactory INSTANCE = new StoreFactory();

    private StoreFactory() {
    }

    /** A data store of the serializer's values, in the file produceFile gives, run in the scope. */
    public static DataStore create(DataSerializer serializer, ReplaceFileCorruptionHandler corruptionHandler, CoroutineScope scope, ValueHolder produceFile) {
        Serializer storeSerializer = new Serializer() {
            @Override
            public Object getDefaultValue() {
                return serializer.createDefault();
            }

            @Override
            public Object readFrom(InputStream input, Continuation continuation) {
                // The store's file storage reads through a FileInputStream; its CorruptionException
                // goes to the store as thrown.
                try {
                    return serializer.readFrom((FileInputStream) input);
                } catch (CorruptionException e) {
                    throw ArrayCodedInput.sneakyThrow(e);
                }
            }

            @Override
            public Object writeTo(Object value, OutputStream output, Continuation continuation) {
                try {
                    serializer.writeTo(value, output);
                } catch (IOException e) {
                    throw ArrayCodedInput.sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
        };
        return DataStoreFactory.INSTANCE.create(storeSerializer, corruptionHandler, Collections.emptyList(), scope, produceFile);
    }

    @Override
    public Object createDefault() {
        // Nothing fetched yet: every setting unknown.
        return new SessionConfigs(null, null, null, null, null);
    }

    @Override
    public void writeTo(Object value, OutputStream output) throws IOException {
        SessionConfigs configs = (SessionConfigs) value;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("sessionsEnabled", configs.sessionsEnabled);
            json.putOpt("sessionSamplingRate", configs.samplingRate);
            json.putOpt("sessionTimeoutSeconds", configs.sessionTimeoutSeconds);
            json.putOpt("cacheDurationSeconds", configs.cacheDurationSeconds);
            json.putOpt("cacheUpdatedTimeMs", configs.cacheUpdatedTime);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        output.write(json.toString().getBytes(Charsets.UTF_8));
    }

    @Override
    public Object readFrom(FileInputStream input) throws CorruptionException {
        try {
            JSONObject json = new JSONObject(new String(ByteStreamsKt.readBytes(input), Charsets.UTF_8));
            return new SessionConfigs(
                    json.has("sessionsEnabled") ? json.getBoolean("sessionsEnabled") : null,
                    json.has("sessionSamplingRate") ? json.getDouble("sessionSamplingRate") : null,
                    json.has("sessionTimeoutSeconds") ? json.getInt("sessionTimeoutSeconds") : null,
                    json.has("cacheDurationSeconds") ? json.getInt("cacheDurationSeconds") : null,
                    json.has("cacheUpdatedTimeMs") ? json.getLong("cacheUpdatedTimeMs") : null);
        } catch (Exception e) {
            // Read errors too: the store treats the file as corrupt.
            throw new CorruptionException("Cannot parse session configs", e);
        }
    }
}
