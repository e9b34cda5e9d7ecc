/*
 * Binds rows of a library list, where the view type fixed at construction picks both the row view
 * built in onCreateItemViewHolder and the branch convert uses to fill it. convert first styles the
 * item name by its source, striking through disabled entries and tinting exported ones. It then
 * fills per-type detail: ELF tags for native libraries, JSON details for static libraries, process
 * label colours for components and a link icon for resources. The public mutable fields
 * highlightPosition, processColors and useProcessColors change how each later bind draws, and the
 * highlighted row gets an animated background.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrara.libchecker.features.applist.detail.bean.StaticLibItem;
import com.ixrara.libchecker.features.statistics.bean.LibStringItem;
import com.ixrara.libchecker.utils.elf.ElfInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.android.apksearcher.R;
import com.squareup.moshi.Moshi;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Set;

public final class LibItemAdapter extends BaseItemAdapter {

    /**
     * 0 means native libraries, 6 static libraries, 7 and 8 get their own convert branches, and
     * every other value is a component row.
     */
    public final int viewType;
    public final Fragment host;
    public final String keyword;
    /**
     * Adapter position whose row gets the highlight fade, with -1 meaning no row.
     */
    public int highlightPosition;
    /**
     * Maps a process name to its label colour and starts as EmptyMapHolder.INSTANCE, so no process
     * has a colour until it is replaced.
     */
    public Map processColors;
    public boolean useProcessColors;
    /**
     * Holder for the Resources used to look up resource type names; convert treats a null value as
     * no lookup.
     */
    public final PackageManagerHolder resourcesLazy;
    /**
     * Resource type names whose rows show a clickable link icon; any other type hides it.
     */
    public final Set resourceTypes;

    public LibItemAdapter(int viewType, Fragment host, String keyword) {
        this.viewType = viewType;
        this.host = host;
        this.keyword = keyword;
        this.highlightPosition = -1;
        this.processColors = EmptyMapHolder.INSTANCE;
        this.resourcesLazy = new PackageManagerHolder(new IndexedFunction(22, this));
        this.resourceTypes = FloatFormatter.toSet(new String[]{"string", "array", "bool", "xml", "drawable", "mipmap", "color", "dimen"});
    }

    @Override
    public final BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // itemType is ignored, so every row in one adapter gets the same view class; type 7 falls
        // through to ComponentItemView.
        int type = this.viewType;
        if (type == 0) {
            return createBaseViewHolder(new NativeLibItemView(getContext()));
        }
        if (type != 6) {
            if (type != 8) {
                return createBaseViewHolder(new ComponentItemView(getContext()));
            }
            return createBaseViewHolder(new ResourceItemView(getContext()));
        }
        return createBaseViewHolder(new StaticLibItemView(getContext()));
    }

    /**
     * Pads the text with one space on each side and places an ImageSpan of a TextBadgeDrawable
     * over the text characters only. For example, "ARM" becomes " ARM " with the badge covering
     * offsets 1 to 4.
     */
    public final SpannedString createTagSpan(String str) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(" " + str + " ");
        TextBadgeDrawable textBadgeDrawable = new TextBadgeDrawable(getContext(), str, ListUtils.dpToPx(10), ThemeAttrHelpers.getColorByAttr(getContext(), com.google.android.material.R.attr.colorOnSecondaryContainer), ThemeAttrHelpers.getColorByAttr(getContext(), com.google.android.material.R.attr.colorSecondaryContainer), ThemeAttrHelpers.getColorByAttr(getContext(), com.google.android.material.R.attr.colorOutline), ListUtils.dpToPx(5));
        // ImageSpan draws the drawable within its bounds, so the bounds must be set first; the
        // height comes from the badge's measured text height.
        textBadgeDrawable.setBounds(0, 0, textBadgeDrawable.getIntrinsicWidth(), (int) textBadgeDrawable.measureTextHeight());
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is appended
        // next to it.
        builder.setSpan(new ImageSpan(textBadgeDrawable), 1, str.length() + 1, 33);
        return new SpannedString(builder);
    }

    /**
     * Returns whatever resourcesLazy holds; callers must allow for null.
     */
    public final Resources getResources() {
        return (Resources) this.resourcesLazy.getValue();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CharSequence displayName;
        LibItemEntry entry = (LibItemEntry) obj;
        LibChip chip = entry.chip;
        LibStringItem libStringItem = entry.item;
        String source = libStringItem.source;
        long size = libStringItem.size;
        String name = libStringItem.name;
        // Disabled entries are styled only when flag bit 2 is set or the view type is 7; otherwise
        // the plain name is shown.
        if (BatteryIconProvider.areEqual(source, "DISABLED")) {
            if ((FlagsHolder.INSTANCE.getFlags() & 2) <= 0 && this.viewType != 7) {
                displayName = name;
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // Bold-italic (StyleSpan 3) and strikethrough both start at the same offset and
                // cover only the name. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the trailing space
                // appended afterwards stays unstyled.
                int length = builder.length();
                StyleSpan styleSpan = new StyleSpan(3);
                int length2 = builder.length();
                builder.append((CharSequence) name);
                builder.setSpan(styleSpan, length2, builder.length(), 17);
                builder.setSpan(strikethroughSpan, length, builder.length(), 17);
                builder.append(" ");
                displayName = new SpannedString(builder);
            }
        } else if (BatteryIconProvider.areEqual(source, "EXPORTED") && (FlagsHolder.INSTANCE.getFlags() & 1) > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append((CharSequence) name);
            builder.setSpan(new ForegroundColorSpan(ThemeAttrHelpers.getColorByAttr(getContext(), androidx.appcompat.R.attr.colorPrimary)), 0, name.length(), 17);
            displayName = new SpannedString(builder);
        } else {
            displayName = name;
        }
        // Stays empty unless a native library's ELF type maps to a name below.
        String label = "";
        if (this.viewType != 0) {
            if (this.viewType == 6) {
                StaticLibItemView staticLibView = (StaticLibItemView) baseViewHolder.itemView;
                bindText(staticLibView.getLibName(), displayName);
                TextView libDetail = staticLibView.getLibDetail();
                if (Build.VERSION.SDK_INT >= 29) {
                    libDetail.setBreakStrategy(0);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    libDetail.setBreakStrategy(0);
                }
                // For static libraries the source holds JSON for StaticLibItem. A parse error is
                // printed and leaves parsed null, and a null source skips parsing, so in both
                // cases libDetail is not updated.
                Object parsed = null;
                if (source != null) {
                    try {
                        Moshi jsonFactory = JsonHolder.instance;
                        parsed = jsonFactory.adapter(StaticLibItem.class, java.util.Collections.emptySet(), null).fromJson(source);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StaticLibItem staticLibItem = (StaticLibItem) parsed;
                    if (staticLibItem != null) {
                        // Each heading ([Path], [Version Code], [Cert]) is bold (StyleSpan 1), and
                        // its value follows unstyled, with the three entries on separate lines.
                        SpannableStringBuilder detailBuilder = new SpannableStringBuilder();
                        StyleSpan pathSpan = new StyleSpan(1);
                        int length3 = detailBuilder.length();
                        detailBuilder.append("[Path] ");
                        detailBuilder.setSpan(pathSpan, length3, detailBuilder.length(), 17);
                        detailBuilder.append(staticLibItem.path).append('\n');
                        StyleSpan versionSpan = new StyleSpan(1);
                        int length4 = detailBuilder.length();
                        detailBuilder.append("[Version Code] ");
                        detailBuilder.setSpan(versionSpan, length4, detailBuilder.length(), 17);
                        detailBuilder.append((CharSequence) String.valueOf(staticLibItem.versionCode)).append('\n');
                        StyleSpan certSpan = new StyleSpan(1);
                        int length5 = detailBuilder.length();
                        detailBuilder.append("[Cert] ");
                        detailBuilder.setSpan(certSpan, length5, detailBuilder.length(), 17);
                        detailBuilder.append((CharSequence) staticLibItem.certificate);
                        libDetail.setText(new SpannedString(detailBuilder));
                    }
                }
                // Flag bit 4 shows the chip; otherwise it is cleared with null so a reused view
                // does not keep an earlier chip.
                if ((FlagsHolder.INSTANCE.getFlags() & 4) > 0) {
                    staticLibView.setChip(chip);
                } else {
                    staticLibView.setChip(null);
                }
            } else if (this.viewType != 7) {
                if (this.viewType != 8) {
                    ComponentItemView componentView = (ComponentItemView) baseViewHolder.itemView;
                    String process = libStringItem.process;
                    // A process label is coloured only for a non-empty process with
                    // useProcessColors on. An unmapped process falls back to
                    // SuspendLambdaHelpers.getDefaultColor(), and -1 is passed when there is no label.
                    if (process == null || process.isEmpty() || !this.useProcessColors) {
                        process = null;
                    }
                    // Stays -1 when there is no coloured label, and the view is told so
                    // explicitly.
                    int color;
                    if (process != null) {
                        Integer num = (Integer) this.processColors.get(process);
                        color = num != null ? num.intValue() : SuspendLambdaHelpers.getDefaultColor();
                    } else {
                        color = -1;
                    }
                    componentView.setProcessLabelColor(color);
                    bindText(componentView.getLibName(), displayName);
                    if ((FlagsHolder.INSTANCE.getFlags() & 4) > 0) {
                        componentView.setChip(chip);
                    } else {
                        componentView.setChip(null);
                    }
                } else {
                    // For resource rows, size holds the resource id, and -1 marks an entry that is
                    // not available.
                    ResourceItemView resourceView = (ResourceItemView) baseViewHolder.itemView;
                    boolean notAvailable = size == -1;
                    bindText(resourceView.getLibName(), displayName);
                    if (notAvailable) {
                        bindText(resourceView.getLibSize(), "<" + getContext().getString(R.string.apk_preview_item_not_available) + ">");
                        resourceView.getLinkToIcon().setVisibility(View.GONE);
                    } else {
                        // The size line shows the source text, or an empty string when source is
                        // null.
                        bindText(resourceView.getLibSize(), source == null ? "" : source);
                        Object typeName;
                        // The type-name lookup can throw for an unknown id. That failure is turned
                        // into the string "null", which is not in resourceTypes, so the icon is
                        // hidden; a null Resources yields a null type name.
                        try {
                            Resources resources = getResources();
                            typeName = resources != null ? resources.getResourceTypeName((int) size) : null;
                        } catch (Throwable e) {
                            typeName = kotlin.ResultKt.createFailure(e);
                        }
                        if (typeName instanceof kotlin.Result.Failure) {
                            typeName = "null";
                        }
                        String resourceType = (String) typeName;
                        resourceView.getLinkToIcon().setVisibility(!CollectionUtils.contains(this.resourceTypes, resourceType) ? View.GONE : View.VISIBLE);
                        // Visibility 0 is View.VISIBLE, so a click listener is attached only when
                        // the type is one of resourceTypes.
                        if (resourceView.getLinkToIcon().getVisibility() == 0) {
                            resourceView.getLinkToIcon().setOnClickListener(new ResourceLinkClickListener(resourceView, entry, resourceType, this));
                        }
                    }
                }
            } else {
                // For view type 7, a size of 0 colours the label material red, and any other size
                // passes -1 for no colour.
                ComponentItemView componentView = (ComponentItemView) baseViewHolder.itemView;
                int color;
                if (size == 0) {
                    color = getContext().getColor(R.color.material_red_500);
                } else {
                    color = -1;
                }
                componentView.setProcessLabelColor(color);
                bindText(componentView.getLibName(), displayName);
            }
        } else {
            // Native library rows show size text from DiffRenderer, followed by appended tag
            // badges.
            NativeLibItemView nativeLibView = (NativeLibItemView) baseViewHolder.itemView;
            nativeLibView.setProcessLabelColor(-1);
            bindText(nativeLibView.getLibName(), displayName);
            TextView libSize = nativeLibView.getLibSize();
            PackageManagerHolder rendererHolder = DiffRenderer.holder;
            libSize.setText(DiffRenderer.formatLibSize(getContext(), libStringItem));
            if ((FlagsHolder.INSTANCE.getFlags() & 4) > 0) {
                nativeLibView.setChip(chip);
            } else {
                nativeLibView.setChip(null);
            }
            ElfInfo elfInfo = libStringItem.elfInfo;
            int elfType = elfInfo.elfType;
            // ELF types -2 and 3 get no type tag. 0xFF00 and 0xFFFF become "Processor-specific",
            // and other values go through the switch, so 2 gives "Executable File" and 7 gives
            // "Not Standard ELF".
            if (elfType != -2 && elfType != 3) {
                if (elfType == 65280 || elfType == 65535) {
                    label = "Processor-specific";
                } else {
                    switch (elfType) {
                        case -2:
                            break;
                        case -1:
                            label = "Broken ELF";
                            break;
                        case 0:
                            label = "No File Type";
                            break;
                        case 1:
                            label = "Relocatable File";
                            break;
                        case 2:
                            label = "Executable File";
                            break;
                        case 3:
                            label = "Shared Object File";
                            break;
                        case 4:
                            label = "Core File";
                            break;
                        default:
                            label = "Not Standard ELF";
                            break;
                    }
                }
                nativeLibView.getLibSize().append(createTagSpan(label));
            }
            // Page-size tags are skipped for a broken ELF (-1). A positive page size that is a
            // multiple of 16384, such as 16384 or 65536, adds "16 KB", while 4096 adds nothing.
            if (elfInfo.elfType != -1) {
                int pageSize = elfInfo.pageSize;
                if (pageSize > 0 && pageSize % 16384 == 0) {
                    nativeLibView.getLibSize().append(createTagSpan("16 KB"));
                }
                // This tag is separate from the page-size tag, so one row can show both.
                if (elfInfo.storedUnaligned) {
                    nativeLibView.getLibSize().append(createTagSpan("NON 16 KB STORED"));
                }
            }
        }
        // The highlighted position gets a new TransitionDrawable that fades from transparent to
        // the highlight colour over 250 ms.
        if (this.highlightPosition != -1 && baseViewHolder.getAbsoluteAdapterPosition() == this.highlightPosition) {
            Drawable[] drawableArr = (Drawable[]) LayoutUtils.asList(new ColorDrawable[]{new ColorDrawable(0), new ColorDrawable(getContext().getColor(R.color.highlight_component))}).toArray(new ColorDrawable[0]);
            TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
            baseViewHolder.itemView.setBackground(transitionDrawable);
            if (baseViewHolder.itemView.getBackground() instanceof TransitionDrawable) {
                ((TransitionDrawable) baseViewHolder.itemView.getBackground()).startTransition(250);
                return;
            }
            return;
        }
        // Any other row reverses a leftover highlight transition and then resets to the theme's
        // selectableItemBackground.
        if (baseViewHolder.itemView.getBackground() instanceof TransitionDrawable) {
            ((TransitionDrawable) baseViewHolder.itemView.getBackground()).reverseTransition(250);
        }
        baseViewHolder.itemView.setBackgroundResource(ThemeAttrHelpers.getResourceIdByAttr(getContext(), android.R.attr.selectableItemBackground));
    }
}
