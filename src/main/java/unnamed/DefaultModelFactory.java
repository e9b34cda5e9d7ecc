package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factory of an owner that names none: no-argument constructors.
 */
public final class DefaultModelFactory {
    public static final ViewModelProvider.Factory INSTANCE = new ViewModelProvider.NewInstanceFactory();

    private DefaultModelFactory() {
    }
}
