package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

/**
 * The first value of a remembered state; kind 9 is a scroll position at the top.
 */
public final class InitialValueLambda implements Function0<Object> {
    public final int kind;

    public InitialValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ScrollState(0);
    }
}
