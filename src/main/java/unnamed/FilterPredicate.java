/*
 * Keeps a string only when it does not appear among the values of the given map. Every mode
 * performs the same membership check on the argument cast to String.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Function1 {
	public final int mode;
	public final Map filterSource;

	public FilterPredicate(Map filterSource, int mode) {
		this.mode = mode;
		this.filterSource = filterSource;
	}

	@Override
	public final Object invoke(Object a) {
		Map filterSource = this.filterSource;
		String value = (String) a;
		switch (this.mode) {
			case 0:
				return !filterSource.values().contains(value);
			default:
				return !filterSource.values().contains(value);
		}

	}
}
