/*
 * Turns a parsed vector drawable into a Compose ImageVector. During parsing, group params are
 * pushed onto nodes and popped off again. build() folds any groups still open into their parents,
 * then replays the root's children into an ImageVector.Builder: groups recursively, and paths with
 * their integer codes mapped to Compose fill types, caps, joins and brushes. A second build() call
 * throws.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush as ComposeShaderBrush
import androidx.compose.ui.graphics.SolidColor as ComposeSolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.unit.dp

/**
 * Builds an image from a parsed vector drawable: nodes is the stack of open groups (the root
 * first); build() may run once.
 */
class VectorBuilder(
    name: String?,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val tint: Long,
    @JvmField val blendMode: Int,
    @JvmField val autoMirror: Boolean,
    mask: Int,
) {
    /**
     * Bit 0 of mask, or a null name, gives the empty name; for example, mask 1 with name "icon"
     * still yields "".
     */
    @JvmField
    val name: String = if (mask and 1 != 0 || name == null) "" else name

    /**
     * The root params are pushed here so nodes is never empty: build() reads index 0 as the root,
     * and its pop loop stops at size 1.
     */
    @JvmField
    val nodes = ArrayList<Any?>().apply { add(GroupParams("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, emptyList<PathNode>(), 512)) }

    @JvmField
    var consumed = false

    fun build(): ImageVector {
        // consumed is set before anything is built, so a second call fails here even if the first
        // one throws later.
        if (consumed) throw IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        consumed = true
        val builder = ImageVector.Builder(
            name = name,
            defaultWidth = defaultWidth.dp,
            defaultHeight = defaultHeight.dp,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            tintColor = Color(tint.toULong()),
            tintBlendMode = blendModeOf(blendMode),
            autoMirror = autoMirror,
        )
        // Groups still open are closed into their parents, as their end tags would.
        while (nodes.size > 1) {
            // Inner groups close first: with [root, A, B] open, B is added to A's children, then
            // A, already holding B, is added to root's.
            val popped = nodes.removeAt(nodes.size - 1) as GroupParams
            (nodes[nodes.size - 1] as GroupParams).children.add(popped.toGroup())
        }
        (nodes[0] as GroupParams).children.forEach { add(builder, it) }
        return builder.build()
    }

    /**
     * Replays one node. A VectorGroup opens a group, adds its children in order and closes it. A
     * VectorPath becomes one path, with fill type 0 as non-zero and any other value as even-odd;
     * cap and join codes 1 and 2 pick the named styles, and other codes give Butt or Miter. Any
     * other node adds nothing.
     */
    private fun add(builder: ImageVector.Builder, node: Any?) {
        when (node) {
            is VectorGroup -> {
                builder.addGroup(node.name, node.rotation, node.pivotX, node.pivotY, node.scaleX, node.scaleY,
                    node.translationX, node.translationY, node.clipPathData)
                (node as Iterable<*>).forEach { add(builder, it) }
                // Closes the group that addGroup opened; without it, later siblings would land
                // inside this group.
                builder.clearGroup()
            }
            is VectorPath -> builder.addPath(
                pathData = node.pathData.filterIsInstance<PathNode>(),
                pathFillType = if (node.fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                name = node.name,
                fill = brushOf(node.fill),
                fillAlpha = node.fillAlpha,
                stroke = brushOf(node.stroke),
                strokeAlpha = node.strokeAlpha,
                strokeLineWidth = node.strokeWidth,
                strokeLineCap = when (node.lineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                strokeLineJoin = when (node.lineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                strokeLineMiter = node.miterLimit,
                trimPathStart = node.trimStart,
                trimPathEnd = node.trimEnd,
                trimPathOffset = node.trimOffset,
            )
        }
    }

    /**
     * A missing brush, or one of another kind, gives null, so the path gets no fill or stroke from
     * it.
     */
    private fun brushOf(brush: BrushBase?): Brush? = when (brush) {
        is SolidColor -> ComposeSolidColor(Color(brush.color.toULong()))
        is ShaderBrush -> ComposeShaderBrush(brush.shader)
        else -> null
    }

    /**
     * Codes 3, 9, 12, 13 and 14 map to their modes; every other code falls back to SrcIn.
     */
    private fun blendModeOf(mode: Int): BlendMode = when (mode) {
        3 -> BlendMode.SrcOver
        9 -> BlendMode.SrcAtop
        12 -> BlendMode.Plus
        13 -> BlendMode.Modulate
        14 -> BlendMode.Screen
        else -> BlendMode.SrcIn
    }
}
