package unnamed;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

/**
 * A composition of a view, tied to the lifecycle of its owner: its content is set once the owner
 * is created, and it is disposed with the owner.
 */
public final class WrappedComposition implements LifecycleEventObserver {
    public final Composition original;
    public boolean disposed;
    public Lifecycle lifecycle;
    public Function2 lastContent;

    public WrappedComposition(Composition original) {
        this.original = original;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !this.disposed && this.lastContent != null) {
            this.original.setContent(new ComposableBlock(1330788943, true, new ContentLambda(this, this.lastContent, 1)));
        }
    }

    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            if (this.lifecycle != null) {
                this.lifecycle.removeObserver(this);
            }
            this.original.dispose();
        }
    }
}
