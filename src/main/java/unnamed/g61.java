package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class g61 {
	public static final List a = Collections.emptyList();

	private g61() {
	}
}
