package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.io.Closeable;

/**
 * Holder of unrelated static helpers.
 */
public abstract class StateBase2 {
    /**
     * The rectangle at a packed offset with a packed size (each packs two floats: x or width in
     * the high 32 bits, y or height in the low 32).
     */
    public static Rect fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** Whether the pointer went up in this change and nothing consumed that. */
    public static boolean changedToUp(PointerInputChange change) {
        return PointerEventKt.changedToUp(change);
    }

    /** Whether the pointer went down in this change and nothing consumed that. */
    public static boolean changedToDown(PointerInputChange change) {
        return PointerEventKt.changedToDown(change);
    }

    /**
     * Starts this source for the observer (the sources of the settings screen's cache chain:
     * CallableSource, SubscribeOnSource, ObserveOnSource); a state holder is no source.
     */
    public void subscribe(ResultObserver observer) {
        throw new UnsupportedOperationException(getClass().getName() + " is no source");
    }

    /** This source, with its value handed to the observer on the given scheduler. */
    public StateBase2 observeOn(TaskScheduler scheduler) {
        return new ObserveOnSource(this, scheduler);
    }

    /** Closes the resource after the error, keeping a failure to close as suppressed. */
    public static void closeAfterError(Closeable resource, Throwable error) {
        try {
            resource.close();
        } catch (Throwable closeError) {
            error.addSuppressed(closeError);
        }
    }

    /** The same as fromOffsetAndSize. */
    public static Rect rectOf(long offset, long size) {
        return fromOffsetAndSize(offset, size);
    }

    /** The coroutine scope of a screen or service, cancelled when it is destroyed (lifecycleScope). */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
