package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Builds a copy of window insets with other system window insets; one subclass per platform level,
 * each building through WindowInsetsCompat.Builder, which picks the level's own way.
 */
public abstract class InsetsConsumer {
    public final WindowInsetsCompat.Builder builder;

    protected InsetsConsumer(WindowInsetsCompat insets) {
        this.builder = new WindowInsetsCompat.Builder(insets);
    }

    public final void setInsets(Insets insets) {
        this.builder.setSystemWindowInsets(insets);
    }

    public final WindowInsetsCompat build() {
        return this.builder.build();
    }
}
