package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * InsetsConsumer for platform level 34 and later.
 */
public final class InsetsConsumer34 extends InsetsConsumer {

    public InsetsConsumer34(WindowInsetsCompat insets) {
        super(insets);
    }
}
