package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import kotlin.jvm.functions.Function0;

/**
 * Builds the dispatchers that run work on a thread's Handler and Choreographer.
 */
public abstract class DispatcherInitializer {
    /** Builds the main thread's dispatcher (from any thread). */
    public static final Function0 MAIN = () -> {
        Looper mainLooper = Looper.getMainLooper();
        Choreographer choreographer;
        if (Looper.myLooper() == mainLooper) {
            choreographer = Choreographer.getInstance();
        } else {
            // The main thread's Choreographer can only be fetched on the main thread
            FutureTask<Choreographer> task = new FutureTask<>(Choreographer::getInstance);
            new Handler(mainLooper).post(task);
            try {
                choreographer = task.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IllegalStateException("Could not get the main thread's Choreographer", e);
            }
        }
        return new FrameDispatcher(choreographer, new Handler(mainLooper));
    };
}
