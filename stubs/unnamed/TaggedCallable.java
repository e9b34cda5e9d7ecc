package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the call to the settings server (there is no such server here): it fetches no
 * settings and gives null, which the caller takes as no response.
 */
public final class TaggedCallable implements Callable<Object> {
    public final int kind;
    public final Object target;

    public TaggedCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return null;
    }
}
