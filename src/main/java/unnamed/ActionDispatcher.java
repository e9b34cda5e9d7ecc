/*
 * Packs thirty single-argument callbacks into one Function1 class. Each static instance carries a
 * kind from 0 to 29, and invoke switches on that kind to cast its argument and run one small
 * action. Most branches return Unit after a side effect on a layout node, draw context or
 * observer. Others read a stored value, derive a number, build text or test a type. Any exception
 * raised inside a branch, checked or not, leaves invoke as the same object through sneakyThrow, so
 * callers see its original type.
 */
package unnamed;

import android.content.Context;

import androidx.collection.MutableScatterSet;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher extends Lambda implements Function1 {
    public static final ActionDispatcher ACTION_0;
    public static final ActionDispatcher ACTION_1;
    public static final ActionDispatcher ACTION_10;
    public static final ActionDispatcher ACTION_11;
    public static final ActionDispatcher ACTION_12;
    public static final ActionDispatcher ACTION_13;
    public static final ActionDispatcher ACTION_14;
    public static final ActionDispatcher ACTION_15;
    public static final ActionDispatcher ACTION_16;
    public static final ActionDispatcher ACTION_17;
    public static final ActionDispatcher ACTION_18;
    public static final ActionDispatcher ACTION_19;
    public static final ActionDispatcher ACTION_2;
    public static final ActionDispatcher ACTION_20;
    public static final ActionDispatcher ACTION_21;
    public static final ActionDispatcher ACTION_22;
    public static final ActionDispatcher ACTION_23;
    public static final ActionDispatcher ACTION_24;
    public static final ActionDispatcher ACTION_25;
    public static final ActionDispatcher ACTION_26;
    public static final ActionDispatcher ACTION_27;
    public static final ActionDispatcher ACTION_28;
    public static final ActionDispatcher ACTION_29;
    public static final ActionDispatcher ACTION_3;
    public static final ActionDispatcher ACTION_4;
    public static final ActionDispatcher ACTION_5;
    public static final ActionDispatcher ACTION_6;
    public static final ActionDispatcher ACTION_7;
    public static final ActionDispatcher ACTION_8;
    public static final ActionDispatcher ACTION_9;
    /**
     * Selects the branch in invoke. The constants use 0 to 29, and any value outside 0 to 28 falls
     * to the default list branch.
     */
    public final int kind;

    static
    {
        // Every constant passes arity 1 to Lambda because invoke takes one argument, and its kind
        // equals the number in the constant's name.
        ACTION_0 = new ActionDispatcher(1, 0);
        ACTION_1 = new ActionDispatcher(1, 1);
        ACTION_2 = new ActionDispatcher(1, 2);
        ACTION_3 = new ActionDispatcher(1, 3);
        ACTION_4 = new ActionDispatcher(1, 4);
        ACTION_5 = new ActionDispatcher(1, 5);
        ACTION_6 = new ActionDispatcher(1, 6);
        ACTION_7 = new ActionDispatcher(1, 7);
        ACTION_8 = new ActionDispatcher(1, 8);
        ACTION_9 = new ActionDispatcher(1, 9);
        ACTION_10 = new ActionDispatcher(1, 10);
        ACTION_11 = new ActionDispatcher(1, 11);
        ACTION_12 = new ActionDispatcher(1, 12);
        ACTION_13 = new ActionDispatcher(1, 13);
        ACTION_14 = new ActionDispatcher(1, 14);
        ACTION_15 = new ActionDispatcher(1, 15);
        ACTION_16 = new ActionDispatcher(1, 16);
        ACTION_17 = new ActionDispatcher(1, 17);
        ACTION_18 = new ActionDispatcher(1, 18);
        ACTION_19 = new ActionDispatcher(1, 19);
        ACTION_20 = new ActionDispatcher(1, 20);
        ACTION_21 = new ActionDispatcher(1, 21);
        ACTION_22 = new ActionDispatcher(1, 22);
        ACTION_23 = new ActionDispatcher(1, 23);
        ACTION_24 = new ActionDispatcher(1, 24);
        ACTION_25 = new ActionDispatcher(1, 25);
        ACTION_26 = new ActionDispatcher(1, 26);
        ACTION_27 = new ActionDispatcher(1, 27);
        ACTION_28 = new ActionDispatcher(1, 28);
        ACTION_29 = new ActionDispatcher(1, 29);
    }

    /**
     * Public, so instances with other kinds can be built. Such kinds, negatives included, reach
     * the default branch.
     */
    public ActionDispatcher(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        // Wraps the whole switch so that a checked exception can leave invoke, which declares
        // none. One example is the IOException that getCanonicalFile may raise in kind 7.
        try {
            int kind = this.kind;
            Unit result = null;
            // unit is the shared Unit object returned by side-effect branches. result stays null
            // unless kind 5 assigns it.
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    PredicateInput predicateInput = (PredicateInput) input;
                    // Kind 0 answers true for any PredicateInput. An argument of the wrong type
                    // still fails at the cast.
                    return Boolean.TRUE;
                }
                case 1: {
                    // Kinds 1 and 3 are identical: both return whatever the owner's state machine
                    // stores under StateKeys.RESULT.
                    StateMachine machine = ((StateOwner) input).getStateMachine();
                    StateKey key = StateKeys.RESULT;
                    return machine.store.get(key);
                }
                case 2: {
                    RequestScope scope = (RequestScope) input;
                    LocalKey configKey = ContextKeys.CONFIG;
                    // The config lookup's result is discarded, so only the resolve call itself
                    // runs before the context's Resources are fetched.
                    CursorUtils.resolve(scope, configKey);
                    return ((Context) CursorUtils.resolve(scope, ContextKeys.CONTEXT)).getResources();
                }
                case 3: {
                    StateMachine machine = ((StateOwner) input).getStateMachine();
                    StateKey key = StateKeys.RESULT;
                    return machine.store.get(key);
                }
                // Kind 4 only unboxes the number, so a non-Number argument fails the cast.
                // Otherwise it returns Unit.
                case 4: {
                    ((Number) input).longValue();
                    return unit;
                }
                case 5: {
                    ComposeNode node = (ComposeNode) input;
                    UiNode uiNode;
                    if (node instanceof UiNode) {
                        uiNode = (UiNode) node;
                    } else {
                        uiNode = null;
                    }
                    // Only a UiNode that is deactivated is rejected. Any other ComposeNode,
                    // including one that is not a UiNode, yields Unit.
                    if (uiNode != null && uiNode.isDeactivated) {
                        ThrowHelper.throwIllegalStateWithObject(node, "Apply is called on deactivated node ");
                    } else {
                        result = unit;
                    }
                    return result;
                }
                case 6:
                    // True for every Candidate except Backing instances.
                    return !((Candidate) input instanceof Backing);
                // The canonical path is computed and then dropped. Its only effect is that an
                // IOException from resolving the file propagates; otherwise a fresh FileHandle is
                // returned.
                case 7: {
                    ((File) input).getCanonicalFile().getAbsolutePath();
                    return new FileHandle();
                }
                // Kinds 8, 9, 10, 25 and 26, like the default branch, only cast the argument and
                // return Unit.
                case 8: {
                    ScopeEvent event = (ScopeEvent) input;
                    return unit;
                }
                case 9: {
                    ScopeEvent event = (ScopeEvent) input;
                    return unit;
                }
                case 10: {
                    DrawContext drawContext = (DrawContext) input;
                    return unit;
                }
                case 11:
                    // ColorPalette.FILL, 0L and 126 are passed through unchanged to
                    // fillWithDefaults.
                    DrawContext.fillWithDefaults((DrawContext) input, ColorPalette.FILL, 0L, 126);
                    return unit;
                case 12:
                    // Identity: the same object comes back once the cast succeeds.
                    return (NodeElement) input;
                case 13: {
                    ObserverEntry observerEntry = (ObserverEntry) input;
                    // Kind 13 acts only for an active entry whose owner node is not disposed.
                    // Inactive entries and disposed nodes are left untouched.
                    if (observerEntry.isActive()) {
                        ObservedNode node = observerEntry.owner;
                        if (!node.isDisposed) {
                            Function1 observer = observerEntry.source.getObserver();
                            MutableScatterSet observed = node.observedSet;
                            // A null observer stops observation: every recorded Observation is
                            // removed from the node and the set is emptied. Otherwise the entry is
                            // observed again and the new observer is stored on the node.
                            if (observer == null) {
                                if (observed != null) {
                                    // Walk the metadata groups and release every occupied slot
                                    Object[] elements = observed.elements;
                                    long[] metadata = observed.metadata;
                                    // Each long in metadata describes a group of eight slots, one
                                    // byte per slot. lastGroup is the last group visited, and a
                                    // metadata array shorter than two longs skips the walk
                                    // entirely.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // This masked test filters whole groups before any
                                            // slot is read. Only groups that pass have their bytes
                                            // examined one by one.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Before lastGroup, group - lastGroup is negative,
                                                // its complement is non-negative and the shift
                                                // yields 0, giving 8 slots. At lastGroup the
                                                // complement is -1 and the shift yields 1, giving 7
                                                // slots, after which the loop stops.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A low byte below 128 marks a full slot. The
                                                    // element index is group * 8 + slot, so group 2,
                                                    // slot 3 reads elements[19]. Shifting the word by 8
                                                    // brings the next slot's byte down.
                                                    if ((0xffL & word) < 128L) {
                                                        node.removeObservation((Observation) elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Emptying the set after the walk keeps it from listing
                                    // observations already removed from the node.
                                    observed.clear();
                                }
                            } else {
                                // The two numeric arguments pass through unchanged to observe. The
                                // observer is stored only after observe returns.
                                node.observe(observerEntry, 9223372034707292159L, 0L);
                                node.observer = observer;
                            }
                        }
                    }
                    return unit;
                }
                case 14: {
                    Map.Entry entry = (Map.Entry) input;
                    Object value = entry.getValue();
                    // Byte-array values are joined with ", " through ArrayFormat. Any other value
                    // goes through String.valueOf, which turns null into "null".
                    String text = value instanceof byte[] ? ArrayFormat.joinToString((byte[]) value, ", ", null, 56)
                            : String.valueOf(entry.getValue());
                    // Produces two spaces, the key's name, " = ", then the text; for example "  k
                    // = 3".
                    return TextJoiner.build(new StringBuilder("  "), ((PreferenceKey) entry.getKey()).name, " = ", text);
                }
                case 15: {
                    LayerHandle layer = ((NodeWrapper) input).layer;
                    // A null layer makes this kind a no-op. A layer is cast to DrawLayer, so any
                    // other LayerHandle type would fail here.
                    if (layer != null) {
                        ((DrawLayer) layer).invalidate();
                    }
                    return unit;
                }
                case 16: {
                    NodeWrapper wrapper = (NodeWrapper) input;
                    UiNode layoutNode = wrapper.layoutNode;
                    // A detached wrapper is skipped. Refresh errors are handed to the layout node
                    // so it can rethrow them with its own context.
                    try {
                        if (wrapper.isAttached()) {
                            wrapper.refreshLayer(true);
                        }
                        return unit;
                    } catch (Throwable e) {
                        layoutNode.rethrowWithContext(e);
                        throw null;
                    }
                }
                case 17: {
                    NodeHolder holder = (NodeHolder) input;
                    if (holder.isAttached()) {
                        holder.node.invalidate();
                    }
                    return unit;
                }
                // Kinds 18 and 19 both request a remeasure, 20 and 21 a relayout, 22 and 23 the
                // lookahead variants, and 24 a node invalidation. Each acts only on attached
                // nodes, and the false and 7 arguments pass through unchanged.
                case 18: {
                    UiNode node = (UiNode) input;
                    if (node.isAttached()) {
                        node.requestRemeasure(false);
                    }
                    return unit;
                }
                case 19: {
                    UiNode node = (UiNode) input;
                    if (node.isAttached()) {
                        node.requestRemeasure(false);
                    }
                    return unit;
                }
                case 20: {
                    UiNode node = (UiNode) input;
                    if (node.isAttached()) {
                        node.requestRelayout(false);
                    }
                    return unit;
                }
                case 21: {
                    UiNode node = (UiNode) input;
                    if (node.isAttached()) {
                        node.requestRelayout(false);
                    }
                    return unit;
                }
                case 22: {
                    UiNode node = (UiNode) input;
                    if (node.isAttached()) {
                        UiNode.requestLookaheadRemeasure(node, false, 7);
                    }
                    return unit;
                }
                case 23: {
                    UiNode node = (UiNode) input;
                    if (node.isAttached()) {
                        UiNode.requestLookaheadRelayout(node, false, 7);
                    }
                    return unit;
                }
                case 24: {
                    UiNode node = (UiNode) input;
                    if (node.isAttached()) {
                        node.invalidateNode();
                    }
                    return unit;
                }
                case 25: {
                    SemanticsEvent event = (SemanticsEvent) input;
                    return unit;
                }
                case 26: {
                    LayoutEvent event = (LayoutEvent) input;
                    return unit;
                }
                case 27:
                    // Kind 27 returns the item's start as a boxed Object.
                    return ((RangeItem) input).start;
                case 28: {
                    IntSpan range = ((RangeItem) input).range;
                    // Kind 28 returns last minus first, so first 3 and last 7 give 4, and a span
                    // with equal ends gives 0.
                    return range.last - range.first;
                }
                default: {
                    // Covers kind 29 and every kind outside 0 to 28.
                    List list = (List) input;
                    return unit;
                }
            }
        } catch (Throwable error) {
            // The original Throwable is rethrown unchanged. sneakyThrow never returns, so the
            // throw keyword here only satisfies flow analysis.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so this cast performs no runtime check and any Throwable is thrown as is.
        throw (T) thrown;
    }
}
