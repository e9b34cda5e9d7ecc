package unnamed;

import kotlin.Unit;

/**
 * The unit value functions return when they have nothing to return.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
