package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

/** The JSON adapters' shared values: the empty set of qualifier annotations. */
public final class JsonConstants {
	public static final Set<Annotation> NO_ANNOTATIONS = Collections.emptySet();

	private JsonConstants() {
	}
}
