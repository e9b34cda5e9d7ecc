package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function, called as i. */
public interface UnaryFunction extends Function1<Object, Object> {
	Object i(Object value);

	@Override
	default Object invoke(Object value) {
		return i(value);
	}
}
