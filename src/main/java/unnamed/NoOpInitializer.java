package unnamed;

import android.content.Context;

public class NoOpInitializer implements Initializer {
    @Override
    public void attachListener(LayoutListener layoutListener) {
    }

    @Override
    public void init(Context context, WindowToken windowToken, LayoutListener layoutListener) {
        // Reports an empty layout state at once, and attachListener registers nothing.
        layoutListener.accept(new LayoutState(EmptyList.INSTANCE));
    }
}
