package unnamed;

import kotlin.Unit;

/** The Unit value the suspend lambdas return. */
public final class bv4 {
	public static final Unit a = Unit.INSTANCE;

	private bv4() {
	}
}
