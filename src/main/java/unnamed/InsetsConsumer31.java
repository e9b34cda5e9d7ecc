package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * InsetsConsumer for platform level 31 and later.
 */
public final class InsetsConsumer31 extends InsetsConsumer {

    public InsetsConsumer31(WindowInsetsCompat insets) {
        super(insets);
    }
}
