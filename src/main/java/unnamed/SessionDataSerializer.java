/*
 * Stores SessionData as UTF-8 JSON text using JsonFormat.DEFAULT and the SessionData serializer.
 * The default value wraps a new session from sessionFactory, with its other two fields null.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;

public final class SessionDataSerializer implements DataSerializer {
    public final SessionFactory sessionFactory;

    public SessionDataSerializer(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public Object createDefault() {
        return new SessionData(this.sessionFactory.createSession(null), null, null);
    }

    @Override
    public void writeTo(Object obj, OutputStream output) throws IOException {
        byte[] bytes = JsonFormat.DEFAULT.encodeToString((ValueSerializer) SessionData.Companion.serializer(), (SessionData) obj).getBytes(Charsets.UTF_8);
        output.write(bytes);
    }

    @Override
    public Object readFrom(FileInputStream inputStream) throws CorruptionException {
        try {
            JsonFormat json = JsonFormat.DEFAULT;
            byte[] bytes = ByteStreamsKt.readBytes(inputStream);
            return (SessionData) json.decodeFromString((ValueSerializer) SessionData.Companion.serializer(), new String(bytes, Charsets.UTF_8));
        } catch (Exception e) {
            // Any failure while reading or decoding, malformed JSON included, becomes a
            // CorruptionException, which DataStore treats as corrupt data rather than as an
            // ordinary I/O error.
            throw new CorruptionException("Cannot parse session data", e);
        }
    }
}
