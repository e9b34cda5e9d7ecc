package unnamed;

import android.graphics.Shader;

/**
 * A vector path's paint given by a shader (a gradient).
 */
public final class ShaderBrush extends BrushBase {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }
}
