/*
 * Encodes a JsonObject as a map of string keys to values and decodes it back. write streams the
 * entries through a new map descriptor, and read hands the reader to a MapDecoder and wraps the
 * resulting map in a new JsonObject.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.json.JsonObject;

public final class MapWrapperCodec implements MessageCodec {

  public static final MapWrapperCodec INSTANCE = new MapWrapperCodec();
  public static final MapSchema DEFAULT_VALUE = MapSchema.INSTANCE;

  @Override
  public final void write(MessageWriter writer, Object msg) {
    JsonObject map = (JsonObject) msg;
    Checks.checkWriter(writer);

    StringCodec keyCodec = StringCodec.INSTANCE;
    ValueCodec valueCodec = ValueCodec.INSTANCE;
    LinkedHashMapClassDesc descriptor = new LinkedHashMapClassDesc(StringCodec.DESCRIPTOR, ValueCodec.DESCRIPTOR);
    map.size();

    writer = writer.begin(descriptor);
    int index = 0;
    for (Map.Entry entry : (Set<Map.Entry>) (Set) map.entrySet()) {
      Object key = entry.getKey();
      Object value = entry.getValue();
      // Keys and values share one running index, so the first entry uses 0 and 1 and the second
      // uses 2 and 3.
      writer.writeField(descriptor, index++, keyCodec, key);
      writer.writeField(descriptor, index++, valueCodec, value);
    }
    writer.end();
  }

  @Override
  public final Object read(MessageReader reader) {
    Checks.checkReader(reader);

    StringCodec keyCodec = StringCodec.INSTANCE;
    ValueCodec valueCodec = ValueCodec.INSTANCE;

    MapDecoder decoder = new MapDecoder(valueCodec);
    Map mapEntry = (Map) decoder.decode(reader);
    return new JsonObject(mapEntry);
  }

  @Override
  public final SerialDescriptor getSchema() {
    // Returns the shared MapSchema instance, not the descriptor that write builds on each call.
    return DEFAULT_VALUE;
  }
}
