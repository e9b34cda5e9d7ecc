package unnamed;

import kotlin.Unit;

/** The Unit value the suspend lambdas return. */
public final class UnitHolder {
	public static final Unit UNIT = Unit.INSTANCE;

	private UnitHolder() {
	}
}
