package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

/**
 * Takes the progress states of a load and shows their percentage (progress), and runs the block
 * that hands them on (f, with the block's arity).
 */
public final class ProgressRunner implements UnaryFunction {
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);

    @Override
    public Object i(Object value) {
        progress.postValue(((ProgressState) value).progress);
        return kotlin.Unit.INSTANCE;
    }

    /** The continuation is taken as Object, so the Kotlin state machines can pass themselves. */
    public Object f(int arity, Function2<Object, Object, Object> block, Object continuation) {
        return block.invoke(this, continuation);
    }
}
