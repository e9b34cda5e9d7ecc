package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * InsetsConsumer for platform level 29 and later.
 */
public final class InsetsConsumer29 extends InsetsConsumer {

    public InsetsConsumer29(WindowInsetsCompat insets) {
        super(insets);
    }
}
