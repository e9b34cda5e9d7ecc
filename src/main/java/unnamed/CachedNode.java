package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;

/**
 * A node that measures, draws and describes itself from a value it caches (SwitchTask's kind 16
 * drops the cache and has all three done again).
 */
public abstract class CachedNode extends Modifier.Node implements LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    public Object cachedValue;
}
