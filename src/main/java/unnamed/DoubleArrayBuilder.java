package unnamed;

import java.util.Arrays;

/** Collects doubles into a growing array: a holds them and b counts them. */
public final class DoubleArrayBuilder {
	public double[] a;
	public int b;

	/** Grows a to hold at least requiredCapacity elements, at least doubling it. */
	public final void b(int requiredCapacity) {
		if (this.a.length < requiredCapacity) {
			this.a = Arrays.copyOf(this.a, Math.max(requiredCapacity, this.a.length * 2));
		}
	}
}
