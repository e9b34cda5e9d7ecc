package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (a suspend lambda with its receiver, one argument and continuation), called as f. */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
	Object f(Object first, Object second, Object third);

	@Override
	default Object invoke(Object first, Object second, Object third) {
		return f(first, second, third);
	}
}
