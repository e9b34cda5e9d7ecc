package unnamed;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.List;

/** Type helpers of the JSON adapters. */
public final class JsonTypeHelpers {
	private JsonTypeHelpers() {
	}

	/** The type of a list of the given element type (List&lt;T&gt;). */
	public static Type listType(Type... typeArguments) {
		return Types.newParameterizedType(List.class, typeArguments);
	}
}
