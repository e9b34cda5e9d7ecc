package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * A node that styles its links with the link styles in scope (LocalKeys.STYLE_SPEC), and keeps a
 * copy of them (SwitchTask's kind 8 reads them).
 */
public abstract class StyledNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public LinkStyles spec;
    public LinkStyles specCopy;
}
