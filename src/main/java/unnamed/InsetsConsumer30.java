package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * InsetsConsumer for platform level 30 and later.
 */
public final class InsetsConsumer30 extends InsetsConsumer {

    public InsetsConsumer30(WindowInsetsCompat insets) {
        super(insets);
    }
}
