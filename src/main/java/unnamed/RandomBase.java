/*
 * Adapts a java.util.Random, supplied by each subclass through getRandom, to the Kotlin Random
 * API.
 */
package unnamed;

import java.util.Random;

public abstract class RandomBase extends kotlin.random.Random {

    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of one draw. For bitCount 0, the mask -0 >> 31 is 0, so the
        // result is 0.
        return getRandom().nextInt() >>> 32 - bitCount & -bitCount >> 31;
    }

    @Override
    public final int nextInt() {
        return this.getRandom().nextInt();
    }

    public final int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }

    public RandomBase() {
        super();
    }
}
