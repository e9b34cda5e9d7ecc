package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapWrapperCodec implements MessageCodec {

  public static final MapWrapperCodec INSTANCE = new MapWrapperCodec();
  public static final MapSchema DEFAULT_VALUE = MapSchema.INSTANCE;

  @Override
  public final void write(MessageWriter writer, Object msg) {
    MapHolder map = (MapHolder) msg;
    Checks.checkWriter(writer);

    StringCodec keyCodec = StringCodec.INSTANCE;
    ValueCodec valueCodec = ValueCodec.INSTANCE;
    MapEntryDescriptor descriptor = new MapEntryDescriptor(StringCodec.DESCRIPTOR, ValueCodec.DESCRIPTOR);
    map.size();

    writer = writer.begin(descriptor);
    int index = 0;
    for (Map.Entry entry : (Set<Map.Entry>) map.content.entrySet()) {
      Object key = entry.getKey();
      Object value = entry.getValue();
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
    return new MapHolder(mapEntry);
  }

  @Override
  public final MessageSchema getSchema() {
    return DEFAULT_VALUE;
  }
}
