package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Builds the placeholder icons of tiles whose art is missing: one solid shape each.
 */
public final class PlaceholderIcons {
    private PlaceholderIcons() {
    }

    public static ImageVector build(String name, String pathData) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, PathParser.parse(null, pathData), new SolidColorBrush(ColorDefaults.defaultTint));
        return builder.build();
    }
}
