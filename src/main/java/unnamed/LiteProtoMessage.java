package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A protocol message whose operations are reached by number through n (1 memoized state, 3 message
 * info, 4 new instance, 5 builder, 6 default instance); l registers a class's default instance and
 * g makes a builder.
 */
public abstract class LiteProtoMessage {
	private static final Map<Class<?>, LiteProtoMessage> defaultInstances = new ConcurrentHashMap<>();

	public static void l(Class<?> clazz, LiteProtoMessage defaultInstance) {
		defaultInstances.put(clazz, defaultInstance);
	}

	public final Object g() {
		return n(5);
	}

	public abstract Object n(int op);
}
