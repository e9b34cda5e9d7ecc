/*
 * Implements several flow collectors in one class, with the kind code choosing the behaviour on
 * each emit. Kind 0 forwards values while a suspend predicate holds. Kind 1 captures the first
 * matching value. Kind 2 runs a side action before forwarding. Kind 3 picks a StoreData out of a
 * holder. Kind 4 intersects strings without regard to case. Kind 5 drives the ripple and highlight
 * state of a RippleNode, and any other kind turns counts into a single START command. The receiver
 * and next fields are cast anew on every emit, so they must match the types that kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable as AnimatedFloat
import androidx.compose.animation.core.LinearEasing as standardEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction.Cancel as StrongHighlightCancel
import androidx.compose.foundation.interaction.DragInteraction.Start as StrongHighlightStart
import androidx.compose.foundation.interaction.DragInteraction.Stop as StrongHighlightStop
import androidx.compose.foundation.interaction.FocusInteraction.Focus as MediumHighlightStart
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as MediumHighlightEnd
import androidx.compose.foundation.interaction.HoverInteraction.Enter as SoftHighlightStart
import androidx.compose.foundation.interaction.HoverInteraction.Exit as SoftHighlightEnd
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import androidx.compose.foundation.interaction.PressInteraction as RippleTriggerEvent
import kotlin.collections.builders.SetBuilder as CollectedSet
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.BooleanRef as MutableFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.AbortFlowException as FlowAbortedException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

class CoroutineWork(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val next: Any?,
) : FlowCollector<Any?> {
    /**
     * Takes the same three values in reverse order, with next typed as a collector, for the kinds
     * that forward downstream.
     */
    constructor(next: FlowCollector<Any?>, receiver: Any?, kind: Int) : this(kind, receiver, next)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val pred = receiver as suspend (Any?) -> Boolean
                if (pred(value)) {
                    (next as FlowCollector<Any?>).emit(value)
                } else {
                    // Stops the upstream collection once the predicate fails
                    throw FlowAbortedException(this)
                }
            }

            1 -> {
                val pred = receiver as suspend (Any?) -> Boolean
                if (pred(value)) {
                    (next as Ref.ObjectRef<Any?>).element = value
                    throw FlowAbortedException(this)
                }
            }

            2 -> {
                val downstream = next as FlowCollector<Any?>
                (receiver as suspend (Any?) -> Unit)(value)
                downstream.emit(value)
            }

            3 -> {
                val downstream = next as FlowCollector<Any?>
                val list = (value as SuspendingWorkHolder).items
                // Only the first StoreData is forwarded; nothing is emitted when there is none.
                val match = list.firstOrNull { it is StoreData }
                if (match != null) downstream.emit(match)
            }

            4 -> {
                val downstream = next as FlowCollector<Any?>
                val cached = value as Set<String>
                val filtered = CollectedSet<String>()
                val filterPredicates = receiver as Array<String>
                // Example: the array ["Foo","bar"] against the cached set {"FOO"} yields {"Foo"}.
                // Kept strings take the array's spelling, duplicates collapse in the set, and the
                // loop makes array size times set size comparisons.
                for (candidate in filterPredicates) {
                    for (blocked in cached) {
                        if (candidate.equals(blocked, true)) {
                            filtered.add(candidate)
                        }
                    }
                }
                val newList = filtered.build()
                // An empty intersection emits nothing, so downstream only receives non-empty sets.
                if (newList.isNotEmpty()) {
                    downstream.emit(newList)
                }
            }

            5 -> {
                val event = value as InteractionEvent
                val node = receiver as RippleNode
                if (event is RippleTriggerEvent) {
                    // Triggers arriving before the node is ready are queued
                    if (node.isReady) {
                        node.startRipple(event)
                    } else {
                        node.pendingTriggers.add(event)
                    }
                } else {
                    val scope = next as CoroutineScope
                    var layer = node.highlightLayer
                    var target = 0.0f
                    // The layer is created lazily on the first non-press event, starting at alpha
                    // 0 with a 0.01 visibility threshold. The node is invalidated before the layer
                    // is attached to it.
                    if (layer == null) {
                        val isBounded = node.isBounded
                        val alphaSource = node.alphaSource
                        layer = HighlightLayer()
                        layer.isBounded = isBounded
                        layer.alphaSource = alphaSource
                        layer.alpha = AnimatedFloat(0.0f, 0.01f)
                        layer.activeEvents = ArrayList()
                        invalidateNode(node)
                        node.highlightLayer = layer
                    }
                    val activeEvents = layer.activeEvents as ArrayList<Any?>
                    // Each start event is pushed, and each end or cancel removes the start it
                    // refers to, so the list holds the interactions still in effect. Any other
                    // interaction type returns early without touching the animation.
                    when (event) {
                        is SoftHighlightStart -> activeEvents.add(event)
                        is SoftHighlightEnd -> activeEvents.remove(event.enter)
                        is MediumHighlightStart -> activeEvents.add(event)
                        is MediumHighlightEnd -> activeEvents.remove(event.focus)
                        is StrongHighlightStart -> activeEvents.add(event)
                        is StrongHighlightStop -> activeEvents.remove(event.start)
                        is StrongHighlightCancel -> activeEvents.remove(event.start)
                        else -> return
                    }
                    // Only the most recent active event decides the highlight: a changed top
                    // starts one animation, and an unchanged top does nothing.
                    val newest = activeEvents.lastOrNull() as InteractionEvent?
                    if (layer.currentEvent != newest) {
                        if (newest != null) {
                            layer.alphaSource()
                            val isSoft = newest is SoftHighlightStart
                            if (isSoft) {
                                // Targets are 0.08 for hover, 0.1 for focus and 0.16 for drag.
                                // Hover keeps defaultTween, while focus and drag use a 45 ms
                                // linear tween.
                                target = 0.08f
                            } else if (newest is MediumHighlightStart) {
                                target = 0.1f
                            } else if (newest is StrongHighlightStart) {
                                target = 0.16f
                            }
                            var spec = defaultTween
                            if (!isSoft) {
                                if (newest is MediumHighlightStart) {
                                    spec = TweenSpec(45, easing = standardEasing)
                                } else if (newest is StrongHighlightStart) {
                                    spec = TweenSpec(45, easing = standardEasing)
                                }
                            }
                            // The alpha animation runs in a new coroutine on the collector's
                            // scope, so emit returns without waiting for it.
                            scope.launch(block = AlphaAnimation(layer, target, spec))
                        } else {
                            val previous = layer.currentEvent
                            var spec = defaultTween
                            // The whole condition reduces to the previous event being a drag
                            // start. Only then does the fade-out use a 150 ms linear tween;
                            // otherwise it uses defaultTween.
                            if (previous !is SoftHighlightStart && previous !is MediumHighlightStart && previous is StrongHighlightStart) {
                                spec = TweenSpec(150, easing = standardEasing)
                            }
                            scope.launch(block = LayerAnimation(layer, spec, 25))
                        }
                        // Recorded after launching, so the next event compares against the event
                        // now being animated.
                        layer.currentEvent = newest
                    }
                }
            }

            else -> {
                // Any kind outside 0 to 5 expects a Number and passes it on as an Int.
                runWhenEnabled((value as Number).toInt())
            }
        }
    }

    /**
     * The flag in receiver lets START go out at most once per flag. The first positive count sets
     * it, while zero, negative counts and later positives emit nothing.
     */
    suspend fun runWhenEnabled(i: Int) {
        if (i > 0) {
            val b = receiver as MutableFlag
            if (!b.element) {
                b.element = true
                (next as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
