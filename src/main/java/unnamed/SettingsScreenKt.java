/*
 * Builds the settings screen as Jetpack Compose composables. SettingsScreen gets a
 * SettingsScreenViewModel from the nearest ViewModelStoreOwner, draws Banner, then a vertically
 * scrolling column with DevHelpersSection over topItems and SystemSettingsSection over
 * settingsItems. Each section is a SectionTitle above SettingsItemGrid, which splits its entries
 * into rows of four SettingsItem cells. A cell shows an icon and a label, and runs an
 * AppActionTask on click; when an entry has only an icon resource id, its vector drawable XML is
 * parsed into an ImageVector and remembered in the composition. Each composable opens a restart
 * group, skips when its dirty bits report unchanged inputs, and registers a block that re-invokes
 * it with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.brilavia.android.apksearcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Every member is static, so the composables and the color palette are used without any instance.
 */
public abstract class SettingsScreenKt {
    /**
     * Color shared by the composables below and built once when the class loads; SectionTitle
     * fills its accent bar with it.
     */
    public static final long ColorSecondary = ColorHelpers.colorOf(4282244228L);
    /**
     * Fills the whole screen behind both sections in SettingsScreen.
     */
    public static final long ColorBackground;
    /**
     * Used by Banner as the color of its Surface.
     */
    public static final long ColorWhite;
    public static final long ColorDark;
    /**
     * Text color of each item label in SettingsItem.
     */
    public static final long ColorBlueGray;
    /**
     * Icon tint in SettingsItem.
     */
    public static final long ColorSlate;

    static {
        ColorHelpers.colorOf(4282954071L);
        ColorBackground = ColorHelpers.colorOf(4294507002L);
        ColorWhite = ColorHelpers.colorOf(4294967295L);
        ColorDark = ColorHelpers.colorOf(4279900698L);
        ColorBlueGray = ColorHelpers.colorOf(4284441448L);
        ColorSlate = ColorHelpers.colorOf(4280166715L);
        ColorHelpers.colorOf(4294047225L);
        ColorHelpers.colorOf(4293870660L);
        ColorHelpers.colorOf(4279286145L);
    }

    /**
     * Draws one settings cell: a column, centered horizontally, holding a 32-unit icon, an 8-unit
     * spacer and a label, with the whole rounded area clickable. The icon comes from entry.icon,
     * or from parsing entry.iconRes as a vector drawable, or else from DefaultIcons.fallback().
     * The parsed icon is remembered until the resource id, resources, theme or configuration
     * changes. The label string resource is read twice: once as the icon's content description and
     * once as the visible text.
     */
    public static final void SettingsItem(SettingsEntry entry, SettingsScreenViewModel viewModel, Modifier modifier, Composer composer, int $changed) {
        // The whole body sits in a try so that checked exceptions from XML parsing, such as
        // XmlPullParserException, reach the caller unchanged through sneakyThrow.
        try {
            int labelRes = entry.labelRes;
            Integer iconRes = entry.iconRes;
            composer.startRestartGroup(1962682808);
            int dirty;
            // Each parameter owns a three-bit slot in $changed: bits 1 and 2 for entry, bits 4 and
            // 5 for viewModel, bits 7 and 8 for modifier. When a slot is 0 the caller did not
            // know, so this method asks the composer and writes 4 (changed) or 2 (same), shifted
            // into that slot.
            if (($changed & 6) == 0) {
                dirty = (composer.changed(entry) ? 4 : 2) | $changed;
            } else {
                dirty = $changed;
            }
            if (($changed & 0x30) == 0) {
                dirty |= composer.changedInstance(viewModel) ? 32 : 16;
            }
            if (($changed & 0x180) == 0) {
                dirty |= composer.changed(modifier) ? 256 : 128;
            }
            // Work is skipped only when dirty & 0x93 equals 146, that is, bit 0 (forced recompose)
            // is clear and all three slots carry their "same" bits 2, 16 and 128. Example: dirty =
            // 2|16|128 = 146 allows a skip, while dirty = 4|16|128 recomposes.
            if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
                ProvidableCompositionLocal contextLocal = CompositionLocals.localContext;
                Context context = (Context) composer.consume(contextLocal);
                // The clip comes first, then clickable, then padding, so the clickable area covers
                // the padded content and is cut to the 8-unit rounded shape.
                Modifier clipped = UiExtensions.clip(modifier, RoundedShapes.rounded(8.0F));
                // The click handler must be rebuilt when the view model instance, the context or
                // the entry changes; (dirty & 0xe) == 4 is the check that entry's slot reports
                // changed.
                boolean clickInvalid = composer.changedInstance(viewModel) | composer.changedInstance(context) | (dirty & 0xe) == 4;
                Object onClick = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                // Standard remember pattern: EMPTY marks a slot never written, so the first
                // composition always creates the AppActionTask and stores it for later passes.
                if (clickInvalid || onClick == empty) {
                    onClick = new AppActionTask(viewModel, context, entry);
                    composer.updateRememberedValue(onClick);
                }
                Modifier itemModifier = LayoutHelpers.padding(BrushBase.clickable(clipped, (kotlin.jvm.functions.Function0) onClick), 0.0F, 12.0F);
                // The column centers its children horizontally, so the icon and the label line up
                // on the cell's middle.
                MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Alignments.centerHorizontally, composer, 48);
                // The compound key hash is folded from long to int because the node stores it as
                // an int.
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Composables.materialize(composer, itemModifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = UiNodeOps.constructor;
                // When the composer is inserting, a new layout node is created from the
                // constructor; otherwise the node already at this position is reused. The setters
                // that follow apply only values that differ from what the node holds.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The measure policy, the composition locals, the key hash, the deactivation check
                // and the modifier are applied in this order; this same sequence appears wherever
                // a layout node is emitted in this class.
                NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
                NodeUpdater.updateKeyHash(composer, keyHash, UiNodeOps.setKeyHash);
                NodeUpdater.init(composer, UiNodeOps.deactivationCheck);
                NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
                // A ready ImageVector on the entry wins; the resource path below runs only when
                // entry.icon is null.
                ImageVector icon = entry.icon;
                if (icon == null) {
                    if (iconRes == null) {
                        // The empty replace group keeps the slot table shaped the same for this
                        // branch as for the resource branch, so switching between them replaces
                        // groups instead of misreading remembered slots.
                        composer.startReplaceGroup(1287652234);
                        composer.endReplaceGroup();
                        icon = DefaultIcons.fallback();
                    } else {
                        composer.startReplaceGroup(1287653081);
                        // Auto-unboxing of iconRes is safe here because the null case was handled
                        // in the branch above.
                        int resId = iconRes;
                        Context localContext = (Context) composer.consume(contextLocal);
                        Resources resources = (Resources) composer.consume(CompositionLocals.localResources);
                        Resources.Theme theme = localContext.getTheme();
                        Configuration configuration = resources.getConfiguration();
                        // Any change to the resource id, the Resources object, the theme or the
                        // configuration forces a fresh parse; otherwise the remembered ImageVector
                        // is reused.
                        boolean resourcesChanged = composer.changed(resId) | composer.changed(resources) | composer.changed(theme);
                        boolean iconInvalid = composer.changed(configuration) | resourcesChanged;
                        Object cachedIcon = composer.rememberedValue();
                        if (iconInvalid || cachedIcon == empty) {
                            // Parse the vector drawable XML into an image vector
                            resources.getValue(resId, new TypedValue(), true);
                            XmlResourceParser xml = resources.getXml(resId);
                            int next;
                            // Skips prolog events until the parser reaches START_TAG (2) or
                            // END_DOCUMENT (1), leaving it on the root element.
                            for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                            // A document with no element at all ends at END_DOCUMENT and is
                            // rejected here.
                            if (next != 2) {
                                throw new XmlPullParserException("No start tag found");
                            }
                            // The XmlResourceParser also serves as the AttributeSet, so each later
                            // obtainAttributes call reads the attributes of whichever element the
                            // parser is on at that moment.
                            AttributeSet attrs = Xml.asAttributeSet(xml);
                            VectorXmlParser vectorParser = new VectorXmlParser(xml);
                            // Attributes of the root vector element are resolved against the
                            // theme. After each read, updateConfig receives the array's changing
                            // configurations and so gathers the configuration flags the icon
                            // depends on.
                            TypedArray vectorArray = TypedArrayHelpers.obtainAttributes(resources, theme, attrs, VectorStyleables.vector);
                            vectorParser.updateConfig(vectorArray.getChangingConfigurations());
                            // autoMirrored is read only when the attribute is written in the XML;
                            // otherwise it stays false.
                            boolean autoMirrored = !TypedArrayHelpers.hasAttribute(xml, "autoMirrored") ? false : vectorArray.getBoolean(5, false);
                            vectorParser.updateConfig(vectorArray.getChangingConfigurations());
                            // Both viewport sizes default to 0, so an element that omits either
                            // one fails the positive-size checks below.
                            float viewportWidth = vectorParser.namedFloat(vectorArray, "viewportWidth", 7, 0.0F);
                            float viewportHeight = vectorParser.namedFloat(vectorArray, "viewportHeight", 8, 0.0F);
                            if (viewportWidth <= 0.0F) {
                                throw new XmlPullParserException(vectorArray.getPositionDescription()
                                        + "<VectorGraphic> tag requires viewportWidth > 0");
                            }
                            if (viewportHeight <= 0.0F) {
                                throw new XmlPullParserException(vectorArray.getPositionDescription()
                                        + "<VectorGraphic> tag requires viewportHeight > 0");
                            }
                            // The width and height are dimensions in pixels and default to 0 when
                            // absent; they are turned into density-independent units below.
                            float widthPx = vectorArray.getDimension(3, 0.0F);
                            vectorParser.updateConfig(vectorArray.getChangingConfigurations());
                            float heightPx = vectorArray.getDimension(2, 0.0F);
                            vectorParser.updateConfig(vectorArray.getChangingConfigurations());
                            long tint;
                            // With no tint attribute, or one whose TypedValue type is 2
                            // (TypedValue.TYPE_ATTRIBUTE, a theme attribute that did not resolve),
                            // the tint stays unspecified; otherwise the default color of the
                            // resolved ColorStateList is used.
                            if (vectorArray.hasValue(1)) {
                                TypedValue value = new TypedValue();
                                vectorArray.getValue(1, value);
                                if (value.type == 2) {
                                    tint = ColorConstants.unspecified;
                                } else {
                                    ColorStateList tintList = TypedArrayHelpers.colorStateList(vectorArray, xml, theme);
                                    vectorParser.updateConfig(vectorArray.getChangingConfigurations());
                                    tint = tintList != null ? ColorHelpers.colorOfInt(tintList.getDefaultColor()) : ColorConstants.unspecified;
                                }
                            } else {
                                tint = ColorConstants.unspecified;
                            }
                            // Maps the tint mode attribute onto the builder's blend mode: 3 stays
                            // 3, 9 stays 9, 14 becomes 13, 15 becomes 14, 16 becomes 12. Absent
                            // (-1), 5 and any other value all give 5.
                            int tintModeValue = vectorArray.getInt(6, -1);
                            vectorParser.updateConfig(vectorArray.getChangingConfigurations());
                            int blendMode;
                            if (tintModeValue != -1) {
                                if (tintModeValue == 3) {
                                    blendMode = 3;
                                } else if (tintModeValue != 5) {
                                    if (tintModeValue == 9) {
                                        blendMode = 9;
                                    } else {
                                        switch (tintModeValue) {
                                            case 14:
                                                blendMode = 13;
                                                break;
                                            case 15:
                                                blendMode = 14;
                                                break;
                                            case 16:
                                                blendMode = 12;
                                                break;
                                            default:
                                                blendMode = 5;
                                                break;
                                        }
                                    }
                                } else {
                                    blendMode = 5;
                                }
                            } else {
                                blendMode = 5;
                            }
                            // Dividing by display density turns pixels into density-independent
                            // units. Example: 48 px on a density-2.0 display gives a default width
                            // of 24.
                            float defaultWidth = widthPx / resources.getDisplayMetrics().density;
                            float defaultHeight = heightPx / resources.getDisplayMetrics().density;
                            // The vector array is recycled once its last value is read; from here
                            // on, attributes come from per-element arrays.
                            vectorArray.recycle();
                            VectorBuilder builder = new VectorBuilder(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blendMode, autoMirrored, 1);
                            // Clip paths open extra groups that are closed with their enclosing group
                            int pendingGroups = 0;
                            // Walks events until END_DOCUMENT (1), or until an END_TAG (3) appears
                            // at a depth below 1. Each pass handles the current event, and the
                            // xml.next() at the bottom advances it.
                            while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                                XmlPullParser parser = vectorParser.parser;
                                int eventType = parser.getEventType();
                                // nodes is the builder's stack of open groups, and new paths are
                                // added to the children of the group that fromEnd(1, nodes)
                                // returns.
                                ArrayList nodes = builder.nodes;
                                if (eventType != 2) {
                                    // On a group end tag the counter is bumped once for the group
                                    // itself and then that many groups are popped. Each popped
                                    // group is turned into a VectorGroup and added to its new
                                    // parent. Trace: group opens (stack +1), a clip-path inside it
                                    // pushes one more and sets the counter to 1; at </group> the
                                    // counter becomes 2, so both the clip group and the group are
                                    // closed.
                                    if (eventType == 3 && "group".equals(parser.getName())) {
                                        pendingGroups++;
                                        for (int k = 0; k < pendingGroups; k++) {
                                            // Each mutation of the builder first checks that build
                                            // has not already consumed it.
                                            if (builder.consumed) {
                                                Preconditions.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            GroupParams popped = (GroupParams) nodes.remove(nodes.size() - 1);
                                            ((GroupParams) ListHelpers.fromEnd(1, nodes)).children
                                                    .add(new VectorGroup(popped.name, popped.rotate, popped.pivotX, popped.pivotY,
                                                    popped.scaleX, popped.scaleY, popped.translationX, popped.translationY,
                                                    popped.clipPathData, popped.children));
                                        }
                                        // The counter is cleared after closing so that clip groups
                                        // from this group never carry over to the next end tag.
                                        pendingGroups = 0;
                                    }
                                } else {
                                    String name = parser.getName();
                                    if (name != null) {
                                        // The hash of the tag name is compared first and
                                        // name.equals confirms the match; only "group", "path" and
                                        // "clip-path" start tags are handled, and every other
                                        // element is passed over.
                                        int nameHash = name.hashCode();
                                        // Starts as the shared empty list, so a group always has
                                        // an empty clip path, and a path or clip-path without path
                                        // data keeps it empty.
                                        List pathData = EmptyListHolder.list;
                                        PathParser pathParser = vectorParser.pathParser;
                                        if (nameHash != -1649314686) {
                                            if (nameHash != 3433509) {
                                                if (nameHash == 98629247 && name.equals("group")) {
                                                    // Group transforms default to no rotation, a pivot
                                                    // at 0,0, a scale of 1 and a translation of 0. A
                                                    // missing name becomes the empty string.
                                                    TypedArray groupArray = TypedArrayHelpers.obtainAttributes(resources, theme, attrs, VectorStyleables.group);
                                                    vectorParser.updateConfig(groupArray.getChangingConfigurations());
                                                    float rotate = vectorParser.namedFloat(groupArray, "rotation", 5, 0.0F);
                                                    float pivotX = groupArray.getFloat(1, 0.0F);
                                                    vectorParser.updateConfig(groupArray.getChangingConfigurations());
                                                    float pivotY = groupArray.getFloat(2, 0.0F);
                                                    vectorParser.updateConfig(groupArray.getChangingConfigurations());
                                                    float scaleX = vectorParser.namedFloat(groupArray, "scaleX", 3, 1.0F);
                                                    float scaleY = vectorParser.namedFloat(groupArray, "scaleY", 4, 1.0F);
                                                    float translateX = vectorParser.namedFloat(groupArray, "translateX", 6, 0.0F);
                                                    float translateY = vectorParser.namedFloat(groupArray, "translateY", 7, 0.0F);
                                                    String groupName = groupArray.getString(0);
                                                    vectorParser.updateConfig(groupArray.getChangingConfigurations());
                                                    String safeName = groupName == null ? "" : groupName;
                                                    groupArray.recycle();
                                                    int fillType = VectorDefaults.defaultFillType;
                                                    if (builder.consumed) {
                                                        Preconditions.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                                    }
                                                    // Pushes the new group; paths read before its end
                                                    // tag are added to its children, and the end-tag
                                                    // branch above pops it.
                                                    nodes.add(new GroupParams(safeName, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData, 512));
                                                }
                                            } else if (name.equals("path")) {
                                                TypedArray pathArray = TypedArrayHelpers.obtainAttributes(resources, theme, attrs, VectorStyleables.path);
                                                vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                                // The raw pathData attribute in the Android
                                                // namespace must be present before any values are
                                                // read from the typed array.
                                                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                        "pathData") == null) {
                                                    Exceptions.illegalArgument("No path data available");
                                                    return;
                                                }
                                                String pathName = pathArray.getString(0);
                                                vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                                String safeName = pathName == null ? "" : pathName;
                                                // A null path string leaves pathData empty;
                                                // otherwise PathParser turns the string into the
                                                // node list stored in the VectorPath.
                                                String pathString = pathArray.getString(2);
                                                vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                                if (pathString == null) {
                                                    int fillType = VectorDefaults.defaultFillType;
                                                } else {
                                                    pathData = PathParser.parse(pathParser, pathString);
                                                }
                                                // Fill and stroke colors are read as complex colors
                                                // that carry either a shader or a plain color int;
                                                // the fill and stroke brushes are built from them
                                                // below.
                                                ComplexColor fillColor = TypedArrayHelpers.complexColor(pathArray, parser, theme, "fillColor", 1);
                                                vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                                float fillAlpha = vectorParser.namedFloat(pathArray, "fillAlpha", 12, 1.0F);
                                                int lineCapValue;
                                                // Line cap and line join are read only when written
                                                // in the XML (default -1). Values 1 and 2 pass
                                                // through, and -1, 0 or any other value becomes 0.
                                                if (!TypedArrayHelpers.hasAttribute(parser, "strokeLineCap")) {
                                                    lineCapValue = -1;
                                                } else {
                                                    lineCapValue = pathArray.getInt(8, -1);
                                                }
                                                vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                                int lineCap;
                                                if (lineCapValue != 0) {
                                                    if (lineCapValue == 1) {
                                                        lineCap = 1;
                                                    } else if (lineCapValue == 2) {
                                                        lineCap = 2;
                                                    } else {
                                                        lineCap = 0;
                                                    }
                                                } else {
                                                    lineCap = 0;
                                                }
                                                int lineJoinValue;
                                                if (!TypedArrayHelpers.hasAttribute(parser, "strokeLineJoin")) {
                                                    lineJoinValue = -1;
                                                } else {
                                                    lineJoinValue = pathArray.getInt(9, -1);
                                                }
                                                vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                                int lineJoin;
                                                if (lineJoinValue != 0) {
                                                    if (lineJoinValue == 1) {
                                                        lineJoin = 1;
                                                    } else if (lineJoinValue == 2) {
                                                        lineJoin = 2;
                                                    } else {
                                                        lineJoin = 0;
                                                    }
                                                } else {
                                                    lineJoin = 0;
                                                }
                                                // Stroke and trim defaults when an attribute is
                                                // absent: a miter limit of 4, stroke alpha 1, stroke
                                                // width 1, trim end 1, trim offset 0 and trim start
                                                // 0.
                                                float miterLimit = vectorParser.namedFloat(pathArray, "strokeMiterLimit", 10, 4.0F);
                                                ComplexColor strokeColor = TypedArrayHelpers.complexColor(pathArray, parser, theme, "strokeColor", 3);
                                                vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                                float strokeAlpha = vectorParser.namedFloat(pathArray, "strokeAlpha", 11, 1.0F);
                                                float strokeWidth = vectorParser.namedFloat(pathArray, "strokeWidth", 4, 1.0F);
                                                float trimEnd = vectorParser.namedFloat(pathArray, "trimPathEnd", 6, 1.0F);
                                                float trimOffset = vectorParser.namedFloat(pathArray, "trimPathOffset", 7, 0.0F);
                                                float trimStart = vectorParser.namedFloat(pathArray, "trimPathStart", 5, 0.0F);
                                                // fillType is read only when the attribute is
                                                // written in the XML; otherwise it is 0.
                                                int fillTypeValue = !TypedArrayHelpers.hasAttribute(parser, "fillType") ? 0 : pathArray.getInt(13, 0);
                                                vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                                pathArray.recycle();
                                                Shader fillShader = (Shader) fillColor.shader;
                                                // A shader wins and becomes a ShaderBrush. Without
                                                // one, a nonzero color int becomes a SolidColor, and
                                                // a color of 0 gives a null brush, so that part is
                                                // not painted.
                                                BrushBase fill = fillShader != null || fillColor.color != 0
                                                        ? fillShader != null ? new ShaderBrush(fillShader) : new SolidColor(ColorHelpers.colorOfInt(fillColor.color)) : null;
                                                Shader strokeShader = (Shader) strokeColor.shader;
                                                BrushBase stroke = strokeShader != null || strokeColor.color != 0
                                                        ? strokeShader != null ? new ShaderBrush(strokeShader) : new SolidColor(ColorHelpers.colorOfInt(strokeColor.color)) : null;
                                                // Collapses the raw fillType to two cases: 0 stays 0
                                                // and every other value becomes 1.
                                                int fillType = fillTypeValue == 0 ? 0 : 1;
                                                // The finished VectorPath is appended to the
                                                // children of the group that fromEnd(1, nodes)
                                                // returns, so a path belongs to the innermost open
                                                // group.
                                                if (builder.consumed) {
                                                    Preconditions.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                                }
                                                ((GroupParams) ListHelpers.fromEnd(1, nodes)).children
                                                        .add(new VectorPath(safeName, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimStart,
                                                        trimEnd, trimOffset));
                                            }
                                        } else if (name.equals("clip-path")) {
                                            // A clip-path reads only a name and a path string; the
                                            // path becomes the clip of a new identity group.
                                            TypedArray clipArray = TypedArrayHelpers.obtainAttributes(resources, theme, attrs, VectorStyleables.clipPath);
                                            vectorParser.updateConfig(clipArray.getChangingConfigurations());
                                            String clipName = clipArray.getString(0);
                                            vectorParser.updateConfig(clipArray.getChangingConfigurations());
                                            String safeName = clipName == null ? "" : clipName;
                                            String pathString = clipArray.getString(1);
                                            vectorParser.updateConfig(clipArray.getChangingConfigurations());
                                            if (pathString == null) {
                                                int fillType = VectorDefaults.defaultFillType;
                                            } else {
                                                pathData = PathParser.parse(pathParser, pathString);
                                            }
                                            clipArray.recycle();
                                            if (builder.consumed) {
                                                Preconditions.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // The clip group uses an identity transform: rotation
                                            // 0, pivot 0,0, scale 1, translation 0. Incrementing
                                            // pendingGroups lets the enclosing group's end tag
                                            // close this group as well.
                                            nodes.add(new GroupParams(safeName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, pathData, 512));
                                            pendingGroups++;
                                        }
                                    }
                                }
                                // Advancing here, after each event is handled, keeps the parser
                                // and the loop condition on the same event.
                                xml.next();
                            }
                            // The built ImageVector is stored in the remembered slot, so later
                            // compositions reuse it until one of the invalidation inputs changes.
                            cachedIcon = builder.build();
                            composer.updateRememberedValue(cachedIcon);
                        }
                        icon = (ImageVector) cachedIcon;
                        composer.endReplaceGroup();
                    }
                }
                ProvidableCompositionLocal resourcesLocal = CompositionLocals.localResources;
                // The label string doubles as the icon's content description; the icon is 32 units
                // square and tinted with ColorSlate.
                IconComposables.Icon(icon, ((Resources) composer.consume(resourcesLocal)).getString(labelRes), BrushBase.size(32.0F), SettingsScreenKt.ColorSlate, composer, 3456, 0);
                SpacerComposables.Spacer(composer, BrushBase.height(Modifier.Companion, 8.0F));
                String label = ((Resources) composer.consume(resourcesLocal)).getString(labelRes);
                // The label is drawn at 13 sp in medium weight with ColorBlueGray.
                long fontSize = TextUnits.sp(13);
                FontWeight fontWeight = FontWeights.medium;
                TextComposables.Text(label, null, ColorBlueGray, fontSize, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 262058);
                // Closes the column node opened by startReusableNode above.
                composer.endNode();
            } else {
                // Nothing changed, so the composer jumps past this group and keeps the nodes it
                // emitted last time.
                composer.skipToGroupEnd();
            }
            // The scope exists only when this group can be recomposed alone; the block then calls
            // SettingsItem again with the same entry, view model, modifier and flags.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new SettingsItemBlock(entry, viewModel, modifier, $changed, 2));
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable as it is, without wrapping, even when it is a checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lays out the entries in a column of rows, four cells to a row, padding a short last row with
     * spacers so every row holds four children. The view model is passed to each SettingsItem; the
     * items list decides the rows.
     */
    public static final void SettingsItemGrid(List<SettingsEntry> items, SettingsScreenViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(-1251904518);
        int dirty;
        // Slot 0 holds the items list and slot 1 the view model; each is checked by instance
        // identity when the caller left its slot at 0.
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both slots report "same": 2 | 16 = 18, so dirty &
        // 0x13 must equal 18.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier gridModifier = LayoutHelpers.padding(Modifier.Companion, 12.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Composables.materialize(composer, gridModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
            NodeUpdater.updateKeyHash(composer, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.init(composer, UiNodeOps.deactivationCheck);
            NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
            // The replace group wraps the variable number of rows, so a change in row count
            // replaces this group's contents.
            composer.startReplaceGroup(976906827);
            // Split the entries into rows of four
            ArrayList rows;
            // For random-access lists, rows are cut by index. Example: 10 entries give 10 / 4 = 2
            // full rows plus 1 partial row, a capacity of 3, and rows of sizes 4, 4 and 2. An
            // empty list gives no rows.
            if (items instanceof RandomAccess) {
                int size = items.size();
                int fullRows = size / 4;
                int extraRow = size % 4 == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + extraRow);
                // The start >= 0 guard stops the loop if start += 4 overflows into negative
                // values.
                for (int start = 0; start >= 0 && start < size; start += 4) {
                    int count = size - start;
                    if (4 <= count) {
                        count = 4;
                    }
                    ArrayList row = new ArrayList<>(count);
                    for (int k = 0; k < count; k++) {
                        row.add(items.get(k + start));
                    }
                    rows.add(row);
                }
            } else {
                // Other lists are cut into rows by an iterator built from ChunkedSequenceBlock; an
                // empty list uses the empty iterator and gives no rows.
                rows = new ArrayList<>();
                Iterator iterator = items.iterator();
                Iterator chunks;
                if (!iterator.hasNext()) {
                    chunks = EmptyIteratorHolder.iterator;
                } else {
                    chunks = Composables.iteratorOf(new ChunkedSequenceBlock(iterator, null));
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }
            int rowCount = rows.size();
            int rowIndex = 0;
            // Each row is emitted as its own layout node, filling the width and aligning children
            // to the top.
            while (rowIndex < rowCount) {
                Object element = rows.get(rowIndex);
                rowIndex++;
                List row = (List) element;
                Modifier fillWidth = BrushBase.fillMaxWidth;
                MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Alignments.top, composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = Composables.materialize(composer, fillWidth);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 rowFactory = UiNodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, UiNodeOps.setLocalMap, rowLocalMap);
                NodeUpdater.updateKeyHash(composer, rowKeyHash, UiNodeOps.setKeyHash);
                NodeUpdater.init(composer, UiNodeOps.deactivationCheck);
                NodeUpdater.set(composer, UiNodeOps.setModifier, rowMaterialized);
                composer.startReplaceGroup(1897659117);
                Iterator entries = row.iterator();
                while (entries.hasNext()) {
                    // dirty & 0x70 passes only the view model's slot, which sits in the same bit
                    // position in SettingsItem. The entry and modifier slots stay 0, so
                    // SettingsItem checks those itself.
                    SettingsItem((SettingsEntry) entries.next(), viewModel, RowWeights.equal(), composer, dirty & 0x70);
                }
                composer.endReplaceGroup();
                // The short row gets 4 - size spacers. Example: a row of 2 adds 2 spacers with the
                // same RowWeights.equal() modifier as the items, so every row has four children.
                int missingCount = 4 - row.size();
                composer.startReplaceGroup(1897667448);
                for (int k = 0; k < missingCount; k++) {
                    SpacerComposables.Spacer(composer, RowWeights.equal());
                }
                composer.endReplaceGroup();
                // Closes the row node; the endNode at the end of the outer branch closes the
                // column.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Its last argument differs per caller: 2 here, 0 in SystemSettingsSection and 1 in
        // DevHelpersSection.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsItemsBlock(items, viewModel, $changed, 2));
        }
    }

    /**
     * Draws a section heading: a row, centered vertically, holding a 6 by 16 accent bar in
     * ColorSecondary clipped to a circle, an 8-unit spacer and the title text.
     */
    public static final void SectionTitle(int titleRes, Composer composer, int $changed) {
        composer.startRestartGroup(-894697820);
        // The composer is always asked whether titleRes changed, and the result is ORed into
        // $changed. Skipping needs dirty & 3 == 2, meaning bit 0 is clear and the slot says
        // "same".
        int dirty = $changed | (composer.changed(titleRes) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Modifier titleModifier = LayoutHelpers.padding(Modifier.Companion, 16.0F, 12.0F);
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Composables.materialize(composer, titleModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
            NodeUpdater.updateKeyHash(composer, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.init(composer, UiNodeOps.deactivationCheck);
            NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
            // The bar's size comes first, then the clip to the circle shape, then the background,
            // so the color fills only the clipped area.
            BoxComposables.Box(ComposeHelpers.background(UiExtensions.clip(BrushBase.height(BrushBase.width(6.0F), 16.0F), RoundedShapes.circle), SettingsScreenKt.ColorSecondary, BasicShapes.rectangle), composer, 0);
            SpacerComposables.Spacer(composer, BrushBase.width(8.0F));
            ProvidableCompositionLocal resourcesLocal = CompositionLocals.localResources;
            // The title is read from the current Resources, so it follows configuration changes
            // such as locale.
            String title = ((Resources) composer.consume(resourcesLocal)).getString(titleRes);
            int textColorRes = R.color.color_222222;
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Resources resources = (Resources) composer.consume(resourcesLocal);
            Resources.Theme theme = context.getTheme();
            ThreadLocal tempValue = ResourcesCompatCache.tempValue;
            // The text color is resolved against the context's theme with Resources.getColor, so a
            // themed color resource is honored. The title is drawn at 18 sp in semi-bold.
            TextComposables.Text(title, null, ColorHelpers.colorOfInt(resources.getColor(textColorRes, theme)), TextUnits.sp(18), FontWeights.semiBold, TextUnits.spOf(1.5), 0L, 0,
                    false, 0, 0, null, composer, 102260736, 261802);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposing this scope calls SectionTitle again with the same title resource and
            // flags.
            scope.updateScope(new SectionTitleBlock(titleRes, $changed));
        }
    }

    /**
     * Column filling the width, with the system settings title above the grid of the given
     * entries.
     */
    public static final void SystemSettingsSection(List<SettingsEntry> items, SettingsScreenViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(500173311);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        // Same skip rule as SettingsItemGrid: both slots must report "same" (18) and bit 0 must be
        // clear.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier fillWidth = BrushBase.fillMaxWidth;
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Composables.materialize(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
            NodeUpdater.updateKeyHash(composer, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.init(composer, UiNodeOps.deactivationCheck);
            NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
            SectionTitle(R.string.title_system_settings, composer, 0);
            // dirty & 0x7e forwards the items and view model slots, bits 1 to 6, into the same
            // positions of SettingsItemGrid and drops bit 0.
            SettingsItemGrid(items, viewModel, composer, dirty & 0x7e);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives 0 as its last argument, unlike the 1 used by
            // DevHelpersSection and the 2 used by SettingsItemGrid.
            scope.updateScope(new SettingsItemsBlock(items, viewModel, $changed, 0));
        }
    }

    /**
     * Column filling the width, with the developer helpers title above the grid of the given
     * entries; it has the same structure and bit forwarding as SystemSettingsSection.
     */
    public static final void DevHelpersSection(List<SettingsEntry> items, SettingsScreenViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(-830701603);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        // Skips only when the items and view model slots both report "same" and no recompose is
        // forced.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier fillWidth = BrushBase.fillMaxWidth;
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Composables.materialize(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
            NodeUpdater.updateKeyHash(composer, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.init(composer, UiNodeOps.deactivationCheck);
            NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
            SectionTitle(R.string.title_dev_helpers, composer, 0);
            SettingsItemGrid(items, viewModel, composer, dirty & 0x7e);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives 1 as its last argument to mark this caller.
            scope.updateScope(new SettingsItemsBlock(items, viewModel, $changed, 1));
        }
    }

    /**
     * Root composable. When defaults must be computed, it resolves its view model through
     * ViewModelProvider using the default key. It then fills the screen with ColorBackground,
     * draws Banner, and places both sections in an inner column that scrolls vertically with a
     * saveable scroll state.
     */
    public static final void SettingsScreen(SettingsScreenViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(-2113793637);
        // The view model slot is forced to "same" (2), so dirty & 3 differs from 2 only when bit
        // 0, the forced-recompose bit, is set.
        int dirty = $changed | 2;
        SettingsScreenViewModel settingsViewModel;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Default-argument work runs between startDefaults and endDefaults, so that work can
            // be skipped as a group.
            composer.startDefaults();
            // Bit 0 set with valid defaults means the caller supplied the view model, so the
            // default lookup is skipped and the argument is used.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                settingsViewModel = viewModel;
            } else {
                // The owner comes from the LocalViewModelStoreOwner composition local, and
                // otherwise from the view tree of the hosting View. Each branch opens its own
                // replace group.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(ViewModelLocals.localOwner);
                if (owner == null) {
                    composer.startReplaceGroup(1260197608);
                    owner = UiExtensions.findViewModelStoreOwner((View) composer.consume(CompositionLocals.localView));
                } else {
                    composer.startReplaceGroup(1260196492);
                }
                composer.endReplaceGroup();
                // Without any owner there is no store to hold the view model, so the lookup stops
                // here.
                if (owner == null) {
                    Exceptions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that provide defaults contribute their own factory and creation extras;
                // other owners get DefaultModelFactory with empty extras.
                boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
                CreationExtras extras = hasDefaults ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                kotlin.reflect.KClass modelClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(SettingsScreenViewModel.class);
                ViewModelProvider provider;
                if (hasDefaults) {
                    ViewModelStore store = owner.getViewModelStore();
                    ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                    provider = new ViewModelProvider(store, factory, extras);
                } else {
                    // In this branch hasDefaults is false, so the ternaries always pick
                    // DefaultModelFactory and CreationExtras.Empty.
                    ViewModelProvider.Factory factory = hasDefaults ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : DefaultModelFactory.INSTANCE;
                    CreationExtras ownerExtras = hasDefaults ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    provider = new ViewModelProvider(owner.getViewModelStore(), factory, ownerExtras);
                }
                // The key prefix plus the class's qualified name is the key ViewModelProvider uses
                // for class-based lookups, so this returns the same instance other default lookups
                // get from that store. Local and anonymous classes have no qualified name.
                String qualifiedName = modelClass.getQualifiedName();
                ViewModel model;
                if (qualifiedName != null) {
                    model = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), SettingsScreenViewModel.class);
                } else {
                    Exceptions.illegalArgument("Local and anonymous classes can not be ViewModels");
                    model = null;
                }
                settingsViewModel = (SettingsScreenViewModel) model;
            }
            composer.endDefaults();
            Modifier fillSize = BrushBase.fillMaxSize;
            // The outer column fills the screen and paints ColorBackground behind everything, with
            // children aligned to the start edge.
            Modifier screenModifier = ComposeHelpers.background(fillSize, SettingsScreenKt.ColorBackground, BasicShapes.rectangle);
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Composables.materialize(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.updateKeyHash(composer, boxedKeyHash, setKeyHash);
            kotlin.jvm.functions.Function1 deactivationCheck = UiNodeOps.deactivationCheck;
            NodeUpdater.init(composer, deactivationCheck);
            kotlin.jvm.functions.Function2 setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // The banner sits above the scrolling column, so it stays in place while the sections
            // scroll.
            Banner(composer, 0);
            // Remember a saveable scroll state for the settings list
            Object[] inputs = new Object[0];
            // The initializer is remembered once; composer.changed(0) compares a constant, so only
            // the EMPTY check creates it.
            boolean initChanged = composer.changed(0);
            Object init = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (initChanged || init == empty) {
                init = new InitialValueLambda(9);
                composer.updateRememberedValue(init);
            }
            kotlin.jvm.functions.Function0 initializer = (kotlin.jvm.functions.Function0) init;
            Object[] inputsCopy = Arrays.copyOf(inputs, 0);
            // The saveable key is the compound key hash written in base 36. Example: a hash of 71
            // gives the key "1z".
            long compoundKey = composer.getCompoundKeyHash();
            LayoutHelpers.checkRadix(36);
            String key = Long.toString(compoundKey, 36);
            // The registry may be null, in which case nothing is restored or saved.
            SaveableStateRegistry registry = (SaveableStateRegistry) composer.consume(SaveableLocals.localRegistry);
            Object holderValue = composer.rememberedValue();
            Saver saver = ScrollState.Companion.getSaver();
            SaveableStateRegistry holderRegistry;
            Saver holderSaver;
            // On the first pass a value saved under the key is restored through the ScrollState
            // saver; without one, the initializer supplies the starting value. The holder keeping
            // saver, registry, key, value and inputs is remembered.
            if (holderValue == empty) {
                Object restoredRaw;
                Object restored;
                if (registry != null && (restoredRaw = registry.consumeRestored(key)) != null) {
                    restored = saver.restore(restoredRaw);
                } else {
                    restored = null;
                }
                Object initial = restored == null ? initializer.invoke() : restored;
                holderValue = new SaveableHolder(holderSaver = saver, holderRegistry = registry, key, initial, inputsCopy);
                composer.updateRememberedValue(holderValue);
            } else {
                holderSaver = saver;
                holderRegistry = registry;
            }
            SaveableHolder holder = (SaveableHolder) holderValue;
            Object currentValue;
            // Inputs are an empty array, so the stored value is reused whenever the holder's
            // inputs are also empty.
            if (Arrays.equals(inputsCopy, holder.inputs)) {
                currentValue = holder.value;
            } else {
                currentValue = null;
            }
            Object value = currentValue == null ? initializer.invoke() : currentValue;
            // If any of the holder, saver, registry, key, value or inputs differ, a new
            // SaveableHolderUpdate is built and remembered.
            boolean holderInvalid = composer.changedInstance(holder) | composer.changedInstance(holderSaver) | composer.changedInstance(holderRegistry) | composer.changed(key) | composer.changedInstance(value) | composer.changedInstance(inputsCopy);
            Object update = composer.rememberedValue();
            Object scrollValue;
            if (!holderInvalid && update != empty) {
                scrollValue = value;
            } else {
                update = new SaveableHolderUpdate(holder, holderSaver, holderRegistry, key, scrollValue = value, inputsCopy);
                composer.updateRememberedValue(update);
            }
            kotlin.jvm.functions.Function0 updateEffect = (kotlin.jvm.functions.Function0) update;
            // The update is recorded as a side effect, so it runs only after the composition is
            // applied.
            composer.recordSideEffect(updateEffect);
            // The inner column fills the remaining size and scrolls vertically with the restored
            // or new ScrollState, so the scroll position can come back after state restoration.
            Modifier scrolled = ScrollModifiers.verticalScroll(fillSize, (ScrollState) scrollValue);
            MeasurePolicy innerPolicy = ColumnLayouts.measurePolicy(start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = Composables.materialize(composer, scrolled);
            // The inner node reuses the factory and setter functions captured for the outer node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composer, setLocalMap, innerLocalMap);
            NodeUpdater.updateKeyHash(composer, innerKeyHash, setKeyHash);
            NodeUpdater.init(composer, deactivationCheck);
            NodeUpdater.set(composer, setModifier, innerMaterialized);
            // Developer helpers come first from topItems, then an 8-unit gap, then system settings
            // from settingsItems, then 32 units of bottom space.
            DevHelpersSection(settingsViewModel.topItems, settingsViewModel, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerComposables.Spacer(composer, BrushBase.height(modifierCompanion, 8.0F));
            SystemSettingsSection(settingsViewModel.settingsItems, settingsViewModel, composer, 0);
            SpacerComposables.Spacer(composer, BrushBase.height(modifierCompanion, 32.0F));
            composer.endNode();
            // The first endNode closes the scrolling column and the second closes the outer screen
            // column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            settingsViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved view model rather than the argument, so a
            // later restart reuses the same instance.
            scope.updateScope(new SettingsScreenBlock(settingsViewModel, $changed, 9));
        }
    }

    /**
     * Draws a Surface filling the width in ColorWhite, whose content is a composable lambda built
     * from SettingsScreenBlock with the current context.
     */
    public static final void Banner(Composer composer, int $changed) {
        composer.startRestartGroup(-1075347917);
        // With no parameters, any nonzero $changed, such as a forced-recompose bit, makes it
        // recompose; otherwise it may skip.
        if ($changed != 0 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Modifier fillWidth = BrushBase.fillMaxWidth;
            // composableLambda is keyed, so the content lambda keeps its identity across
            // recompositions while it captures the current context.
            kotlin.jvm.functions.Function2 content = ComposeHelpers.composableLambda(-186950856, new SettingsScreenBlock(0, context), composer);
            SurfaceComposables.Surface(fillWidth, ColorWhite, 0L, content, composer, 12779910, 90);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposing this scope calls Banner again with the same flags.
            scope.updateScope(new BannerBlock($changed));
        }
    }

    /**
     * Java erases T, so the cast to T never checks anything, and any Throwable, checked or not, is
     * thrown without wrapping. Nothing is ever returned; the RuntimeException return type lets
     * callers write throw sneakyThrow(t), so the statement is known to end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
