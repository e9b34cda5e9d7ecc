package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * InsetsConsumer for platform levels before 29.
 */
public final class InsetsConsumerBase extends InsetsConsumer {

    public InsetsConsumerBase(WindowInsetsCompat insets) {
        super(insets);
    }
}
