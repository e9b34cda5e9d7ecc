package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (a suspend lambda with its receiver and continuation), called as m. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
	Object m(Object first, Object second);

	@Override
	default Object invoke(Object first, Object second) {
		return m(first, second);
	}
}
