/*
 * One Function1 whose behaviour is fixed by the integer kind given at construction, with invoke
 * switching on it. Most kinds rebuild text-styling values from a saved form: either a scalar code,
 * or a List whose slots hold primitives, Boolean.FALSE markers or nested saved values. Nested
 * values are passed to the restorer of a SaverRegistry entry. The remaining kinds are small
 * helpers over Pair, File, ComponentInfo, a request scope, a disposable holder and a View tag.
 * Every kind outside 0 to 28 rebuilds a point packed from two floats.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ComponentInfo;
import android.view.View;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.navigation.R;

import com.ixrara.libchecker.features.statistics.bean.LibStringItem;
import com.ixrara.libchecker.utils.elf.ElfInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public final class TypeAdapter implements Function1 {
    // selects which conversion convert() performs
    public final int kind;

    /**
     * kind is the only state, so one instance always performs the same conversion.
     */
    public TypeAdapter(final int kind) {
        this.kind = kind;
    }

    /**
     * The extra argument is not stored, so this behaves exactly like the one-argument constructor.
     */
    public TypeAdapter(final int kind, final Object o) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        // Most cases cast the argument to the shape their kind expects, so an argument of the
        // wrong shape fails with ClassCastException instead of being converted.
        switch (this.kind) {
            // Restores a unit kind from a saved int. 0 and 1 map to two distinct fixed values; any
            // other input, null included, gives the zero kind.
            case 28: {
                if (Equality.areEqual(o, 0)) {
                    return new TextUnitKind(8589934592L);
                }
                if (Equality.areEqual(o, 1)) {
                    return new TextUnitKind(4294967296L);
                }
                return new TextUnitKind(0L);
            }
            // Restores a text size. Boolean.FALSE gives the unspecified size. Otherwise slot 0 is
            // the Float magnitude and slot 1 a saved unit kind, restored through the unit-kind
            // saver; the two are packed into one long.
            case 27: {
                TextSize size;
                if (Equality.areEqual(o, Boolean.FALSE)) {
                    size = new TextSize(TextSize.UNSPECIFIED);
                } else {
                    final List list = (List) o;
                    final Object item = list.get(0);
                    Float value;
                    if (item != null) {
                        value = (Float) item;
                    } else {
                        value = null;
                    }
                    final float floatValue = value;
                    final Object item2 = list.get(1);
                    TextUnitKind unitKind = null;
                    if (item2 != null) {
                        unitKind = (TextUnitKind) SaverRegistry.unitKindSaver.restorer.invoke(item2);
                    }
                    size = new TextSize(TextSizes.pack(unitKind.value, floatValue));
                }
                return size;
            }
            // Cases 26, 25, 23, 22, 20, 16 and 13 wrap a saved int unchanged in the matching code
            // or weight type; a null argument fails when it is unboxed.
            case 26: {
                return new StyleCode((int) o);
            }
            case 25: {
                return new FontWeight((int) o);
            }
            // Restores a list of styled ranges element by element, keeping size and order. A null
            // or Boolean.FALSE slot becomes a null entry rather than being dropped, so a saved
            // list [r1, false] yields [range, null].
            case 24: {
                final List list2 = (List) o;
                final int size = list2.size();
                final ArrayList list3 = new ArrayList<Object>(size);
                for (int i = 0; i < size; ++i) {
                    final Object item3 = list2.get(i);
                    StyledRange range;
                    if (Equality.areEqual(item3, Boolean.FALSE)) {
                        range = null;
                    } else if (item3 == null) {
                        range = null;
                    } else {
                        range = (StyledRange) ((Function1) SaverRegistry.rangeSaver.restorer).invoke(item3);
                    }
                    list3.add(range);
                }
                return list3;
            }
            case 23: {
                return new LineBreakCode((int) o);
            }
            case 22: {
                return new DirectionCode((int) o);
            }
            // Restores a link. Slot 0 is the nullable url string and slot 1 the saved styles;
            // Boolean.FALSE or null there leaves the styles null.
            case 21: {
                final List list4 = (List) o;
                final Object item4 = list4.get(0);
                String url;
                if (item4 != null) {
                    url = (String) item4;
                } else {
                    url = null;
                }
                final Object item5 = list4.get(1);
                LinkStyles styles = null;
                if (!Equality.areEqual(item5, Boolean.FALSE)) {
                    LinkStyles converted;
                    if (item5 == null) {
                        converted = null;
                    } else {
                        converted = (LinkStyles) ((Function1) SaverRegistry.linkStylesSaver.restorer).invoke(item5);
                    }
                    styles = converted;
                }
                return new UrlLink(url, styles);
            }
            case 20: {
                return new AlignmentCode((int) o);
            }
            // Restores a shadow from three slots. Slot 0 is the color: Boolean.FALSE means
            // unspecified, otherwise an int is turned into a color value. Slot 1 is a saved offset
            // point, and slot 2 a nullable Float passed through unchanged.
            case 19: {
                final List list5 = (List) o;
                final Object item6 = list5.get(0);
                PackedColor color = null;
                if (item6 != null) {
                    if (Equality.areEqual(item6, Boolean.FALSE)) {
                        color = new PackedColor(PackedColor.UNSPECIFIED);
                    } else {
                        color = new PackedColor(EditNotificationsIconCache.toColorValue((int) item6));
                    }
                }
                final long a = color.value;
                final Object item7 = list5.get(1);
                PackedPoint offset = null;
                if (item7 != null) {
                    offset = (PackedPoint) SaverRegistry.pointSaver.restorer.invoke(item7);
                }
                final long a2 = offset.packed;
                Float value2;
                if (list5.get(2) != null) {
                    value2 = (Float) list5.get(2);
                } else {
                    value2 = null;
                }
                return new ShadowSpec(a, a2, value2);
            }
            // Reads two nullable Integers from slots 0 and 1 and hands both, still boxed, to
            // packRange, so a missing value reaches that call as null.
            case 18: {
                final List list6 = (List) o;
                final Object item8 = list6.get(0);
                Integer value3;
                if (item8 != null) {
                    value3 = (Integer) item8;
                } else {
                    value3 = null;
                }
                final Object item9 = list6.get(1);
                Integer value4 = null;
                if (item9 != null) {
                    value4 = (Integer) item9;
                }
                return new PackedRange(LayoutUtils.packRange(value3, value4));
            }
            // Unboxes a saved float as the baseline offset.
            case 17: {
                return new BaselineOffset((float) o);
            }
            case 16: {
                return new SynthesisCode((int) o);
            }
            // Restores an indent from two saved text sizes, slot 0 then slot 1. Both go through
            // the same text-size saver and are reduced to their packed longs.
            case 15: {
                final List list7 = (List) o;
                final Object item10 = list7.get(0);
                final TextUnitKind[] kinds = TextSize.KINDS;
                final RestoringSaver v = SaverRegistry.textSizeSaver;
                TextSize first = null;
                if (item10 != null) {
                    first = (TextSize) v.restorer.invoke(item10);
                }
                final long a3 = first.packed;
                final Object item11 = list7.get(1);
                TextSize rest = null;
                if (item11 != null) {
                    rest = (TextSize) v.restorer.invoke(item11);
                }
                final long a4 = rest.packed;
                return new TextIndentSpec(a3, a4);
            }
            // Reads both slots as Number, so Double or Integer entries restore the same as Floats.
            // Slot 0 becomes the scale and slot 1 the skew of the transform.
            case 14: {
                final List list8 = (List) o;
                return new TextGeometricTransform(((Number) list8.get(0)).floatValue(), ((Number) list8.get(1)).floatValue());
            }
            case 13: {
                return new TextFlags((int) o);
            }
            // Restores styled text. Slot 1 holds the saved range list, where Boolean.FALSE or null
            // gives null ranges, and slot 0 holds the string. The constructor takes ranges before
            // text, the reverse of the slot order.
            case 12: {
                final List list9 = (List) o;
                final Object item12 = list9.get(1);
                final RestoringSaver holder = SaverRegistry.rangeListSaver;
                List list12;
                if (Equality.areEqual(item12, Boolean.FALSE)) {
                    list12 = null;
                } else {
                    if (item12 == null) {
                        list12 = null;
                    } else {
                        list12 = (List) ((Function1) holder.restorer).invoke(item12);
                    }
                }
                final Object item13 = list9.get(0);
                String element;
                if (item13 != null) {
                    element = (String) item13;
                } else {
                    element = null;
                }
                return new StyledText(list12, element);
            }
            // Restores four styles from slots 0 to 3 with one style restorer. Each Boolean.FALSE
            // or null slot becomes null, so the result can mix present and absent styles.
            case 11: {
                final List list13 = (List) o;
                final Object item14 = list13.get(0);
                final Function1 converter = (Function1) SaverRegistry.styleSaver.restorer;
                final Boolean false1 = Boolean.FALSE;
                StyleSpec firstStyle;
                if (Equality.areEqual(item14, false1)) {
                    firstStyle = null;
                } else if (item14 == null) {
                    firstStyle = null;
                } else {
                    firstStyle = (StyleSpec) converter.invoke(item14);
                }
                final Object item15 = list13.get(1);
                StyleSpec secondStyle;
                if (Equality.areEqual(item15, false1)) {
                    secondStyle = null;
                } else if (item15 == null) {
                    secondStyle = null;
                } else {
                    secondStyle = (StyleSpec) converter.invoke(item15);
                }
                final Object item16 = list13.get(2);
                StyleSpec thirdStyle;
                if (Equality.areEqual(item16, false1)) {
                    thirdStyle = null;
                } else if (item16 == null) {
                    thirdStyle = null;
                } else {
                    thirdStyle = (StyleSpec) converter.invoke(item16);
                }
                final Object item17 = list13.get(3);
                StyleSpec fourthStyle = null;
                if (!Equality.areEqual(item17, false1) && item17 != null) {
                    fourthStyle = (StyleSpec) converter.invoke(item17);
                }
                return new LinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle);
            }
            // This kind has no conversion and always throws.
            case 10: {
                throw new UnsupportedCallError();
            }
            // Returns the first element of a Pair.
            case 9: {
                return ((Pair) o).getFirst();
            }
            // Returns the value field of the ValueBox held as the Pair's second element.
            case 8: {
                return ((ValueBox) ((Pair) o).getSecond()).value;
            }
            // Describes a library file by name, size from fileSize on its path, path, and ELF
            // details.
            case 7: {
                final File file = (File) o;
                // parse the ELF header; any failure leaves the reader unset
                ElfReader reader;
                // Construction, header read and close share one outer catch. A failure in any of
                // them, including close after a good read, drops the reader, and ABI and page size
                // are reported as -1.
                try {
                    reader = new ElfReader(file);
                    try {
                        reader.read();
                    } catch (final Throwable e) {
                        StateBase2.closeAfterError(reader, e);
                        throw e;
                    }
                    reader.close();
                } catch (final Throwable e) {
                    reader = null;
                }
                // The fourth argument is always null and the ELF flag always false, whatever the
                // file.
                return new LibStringItem(file.getName(), LayoutUtils.fileSize(file.getPath()), file.getPath(), null, new ElfInfo((reader != null) ? reader.getAbi() : -1, (reader != null) ? reader.getPageSize() : -1, false));
            }
            // Returns only the final path segment, without parent directories.
            case 6: {
                return ((File) o).getName();
            }
            // True only for regular files whose extension is exactly so. Directories fail the
            // check, and so does libfoo.SO, because the comparison is case-sensitive.
            case 5: {
                final File file = (File) o;
                if (file.isFile() && FilesKt.getExtension(file).equals("so")) {
                    return true;
                }
                return false;
            }
            // Returns the name field of the component.
            case 4: {
                final ComponentInfo componentInfo = (ComponentInfo) o;
                return componentInfo.name;
            }
            // Builds a scoped context from three scope-local values. Only a null config
            // short-circuits to a null result; context and layout item are passed on as read.
            case 3: {
                final RequestScope requestScope = (RequestScope) o;
                final Context context = (Context) LocalAccess.currentValueOf(requestScope, AndroidLocals.localContext);
                final LayoutItem layoutItem = (LayoutItem) LocalAccess.currentValueOf(requestScope, UiLocals.localLayoutItem);
                final LocalConfig config = (LocalConfig) LocalAccess.currentValueOf(requestScope, ScopeLocals.localConfig);
                if (config == null) {
                    return null;
                }
                return new ScopedContext(context, layoutItem, config.packedSize, config.mode);
            }
            // Disposes the holder's disposable when one is set and returns Unit, so an empty
            // holder is a no-op.
            case 2: {
                final Disposable disposable = ((DisposableHolder) o).disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                throw null;
            }
            // Reads the navigation tag on the view. A WeakReference is unwrapped, giving null once
            // cleared; an ActivityHost is returned as is; any other tag, or no tag, yields null.
            case 0: {
                Object tag = ((View) o).getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    tag = ((WeakReference) tag).get();
                } else if (!(tag instanceof ActivityHost)) {
                    tag = null;
                }
                return (ActivityHost) tag;
            }
            // Restores a point. Boolean.FALSE maps to one fixed constant; otherwise slots 0 and 1
            // are the first and second Floats.
            default: {
                long n4;
                if (Equality.areEqual(o, Boolean.FALSE)) {
                    n4 = 9205357640488583168L;
                } else {
                    final List list14 = (List) o;
                    final Object item18 = list14.get(0);
                    Float value5;
                    if (item18 != null) {
                        value5 = (Float) item18;
                    } else {
                        value5 = null;
                    }
                    final float floatValue2 = value5;
                    final Object item19 = list14.get(1);
                    Float value6;
                    if (item19 != null) {
                        value6 = (Float) item19;
                    } else {
                        value6 = null;
                    }
                    final float floatValue3 = value6;
                    // Puts the raw bits of the first float in the high 32 bits and the second in
                    // the low 32. Masking the low half stops sign extension from spilling into the
                    // high half; 1.0f and 2.0f give 0x3F80000040000000.
                    n4 = ((long) Float.floatToRawIntBits(floatValue2) << 32 | (long) Float.floatToRawIntBits(floatValue3) & 0xFFFFFFFFL);
                }
                return new PackedPoint(n4);
            }
        }
    }
}
