/*
 * Bundles many small zero-argument callbacks into one class. The mode fixed at construction
 * selects the branch that getValue2 runs, and first and second carry that branch's two inputs,
 * whose expected types differ from mode to mode. Some branches return a computed value. The others
 * act by side effect and return Unit. Each branch casts its inputs without checking, so a caller
 * must pair every mode with objects of the matching types.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixrara.libchecker.features.album.backup.ui.BackupActivity;
import com.ixrara.libchecker.features.settings.ui.InAppUpdateDialogFragment;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ClickAction extends Lambda implements ValueHolder {
   public final int mode;
   public final Object first;
   public final Object second;

   public ClickAction(int mode, Object first, Object second) {
      // Passing 0 gives the lambda an arity of zero, which matches the parameterless getValue2.
      super(0);
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object getValue2() {
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      // Modes 0 to 10 each have their own case, and any other mode falls to default, which opens
      // shared preferences.
      switch (this.mode) {
         case 0:
            // Mode 0 forwards a key event to the host view and returns that call's result.
            return ComposeHostView.dispatchKey((ComposeHostView)first, (KeyEvent)second);
         case 1: {
            // Mode 1 compares each axis's current scroll value with the value recorded on the
            // previous call, to learn how far the node has moved.
            AccessibilityBridge bridge = (AccessibilityBridge)second;
            ScrollObservation observation = (ScrollObservation)first;
            AxisRange xEffect = observation.horizontalRange;
            AxisRange yEffect = observation.verticalRange;
            Float xContribution = observation.oldX;
            Float yContribution = observation.oldY;
            float dx;
            // A missing range or a missing earlier value counts as no movement on that axis. For
            // example, a current x of 120 against an old x of 100 gives a dx of 20.
            if (xEffect != null && xContribution != null) {
               dx = ((Number)xEffect.value.getValue2()).floatValue() - xContribution.floatValue();
            } else {
               dx = 0.0F;
            }

            float dy;
            if (yEffect != null && yContribution != null) {
               dy = ((Number)yEffect.value.getValue2()).floatValue() - yContribution.floatValue();
            } else {
               dy = 0.0F;
            }

            // Bounds refresh and subtree notification happen only when either axis really moved.
            // Otherwise only the stored values below are updated.
            if (dx != 0.0F || dy != 0.0F) {
               int virtualId = bridge.virtualIdOf(observation.nodeId);
               NodeWithBounds focusedNode = (NodeWithBounds)bridge.currentNodes().get(bridge.focusedId);
               if (focusedNode != null) {
                  // An IllegalStateException while computing bounds is swallowed, so one failing
                  // node does not stop the accessibility-focus refresh or the rest of this branch.
                  try {
                     BoundsTarget target = bridge.focusedTarget;
                     if (target != null) {
                        target.update(bridge.boundsOf(focusedNode));
                     }
                  } catch (IllegalStateException e) {
                  }
               }

               NodeWithBounds accessibilityNode = (NodeWithBounds)bridge.currentNodes().get(bridge.accessibilityFocusedId);
               if (accessibilityNode != null) {
                  try {
                     BoundsTarget target = bridge.accessibilityFocusedTarget;
                     if (target != null) {
                        target.update(bridge.boundsOf(accessibilityNode));
                     }
                  } catch (IllegalStateException e) {
                  }
               }

               bridge.view.invalidate();
               NodeWithBounds scrolledNode = (NodeWithBounds)bridge.currentNodes().get(virtualId);
               // Ranges are recorded under the virtual id, and the subtree is reported as changed,
               // only while the scrolled node still has both a semantics item and a layout node.
               if (scrolledNode != null) {
                  SemanticsItem item = scrolledNode.node;
                  if (item != null) {
                     PrecomposedItem layoutNode = item.layoutNode;
                     if (layoutNode != null) {
                        if (xEffect != null) {
                           bridge.horizontalRanges.put(virtualId, xEffect);
                        }

                        if (yEffect != null) {
                           bridge.verticalRanges.put(virtualId, yEffect);
                        }

                        bridge.notifySubtreeChanged(layoutNode);
                     }
                  }
               }
            }

            // The current values are stored even when nothing moved, so the next call measures
            // from here. The first call with a range therefore only records a baseline, because
            // its old value is null.
            if (xEffect != null) {
               observation.oldX = (Float)xEffect.value.getValue2();
            }

            if (yEffect != null) {
               observation.oldY = (Float)yEffect.value.getValue2();
            }
            break;
         }
         case 2: {
            // Mode 2 prefers the creation extras of the lazily resolved store owner when it
            // provides a default factory and returns non-null extras. Otherwise it falls back to
            // the backup fragment's own extras.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((LazyValue)second).getValue();
            HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
            if (extrasOwner != null) {
               CreationExtras extras = extrasOwner.getDefaultViewModelCreationExtras();
               if (extras != null) {
                  return extras;
               }
            }

            return ((BackupActivity.BackupFragment)first).getDefaultViewModelCreationExtras();
         }
         case 3: {
            // Mode 3 returns the provider's rectangle when there is one. Otherwise it builds a
            // rectangle with offset 0L and the owner's measured size, or returns null when the
            // owner's tail node is detached.
            ValueHolder provider = (ValueHolder)first;
            if (provider != null) {
               Rect rect = (Rect)provider.getValue2();
               if (rect != null) {
                  return rect;
               }
            }

            Owner owner = (Owner)second;
            if (!owner.tailNode().attached) {
               owner = null;
            }

            return owner != null ? StateBase2.rectOf(0L, ResultKt.toSize(owner.measuredSize)) : null;
         }
         // Mode 4 writes a freshly read value into the shared reference and returns Unit.
         case 4:
            ((Ref.ObjectRef)first).element = ((ValueSource)second).read();
            break;
         case 5: {
            View view = (View)second;
            // Mode 5 swaps the displayed child for the given view unless the container has exactly
            // one child, then animates the height from the old child plus padding to the new child
            // plus padding.
            AnimatedContainer container = (AnimatedContainer)first;
            if (container.getChildCount() != 1) {
               // This is captured before showView, so it still refers to the outgoing child whose
               // height is the starting point.
               View displayedChildView = container.getDisplayedChildView();
               container.showView(view, new ContainerCallback(container, 0), new ContainerCallback(container, 1));
               // Reading the shared view map makes sure its holder is initialized.
               WeakHashMap viewMap = ViewRegistry.VIEWS;
               // Heights can be read directly only when layout is done and none is pending.
               // Otherwise a layout-change listener does the work later. For example, an old child
               // of 200, a new child of 300 and padding of 8 on both sides animate from 216 to
               // 316.
               if (container.isLaidOut() && !container.isLayoutRequested()) {
                  int height = displayedChildView.getHeight();
                  int paddingTop = container.getPaddingTop();
                  int fromHeight = container.getPaddingBottom() + paddingTop + height;
                  int targetHeight = view.getHeight();
                  int targetPaddingTop = container.getPaddingTop();
                  AnimatedContainer.animateHeight(container, fromHeight, container.getPaddingBottom() + targetPaddingTop + targetHeight);
               } else {
                  container.addOnLayoutChangeListener(new HeightChangeListener(container, displayedChildView, view));
               }
            }
            break;
         }
         // Mode 6 attaches the given node to its host.
         case 6:
            ((NodeHost)first).attachNode((StateBase)second);
            break;
         case 7: {
            // Mode 7 mirrors mode 2, but it falls back to the update dialog fragment's extras.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((LazyValue)second).getValue();
            HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
            if (extrasOwner != null) {
               CreationExtras extras = extrasOwner.getDefaultViewModelCreationExtras();
               if (extras != null) {
                  return extras;
               }
            }

            return ((InAppUpdateDialogFragment)first).getDefaultViewModelCreationExtras();
         }
         case 8: {
            // Mode 8 walks the node chain from tail to head. For every node whose kind set has bit
            // 8, it applies semantics from that node and its matching delegates into the shared
            // configuration reference.
            NodeChain chain = ((PrecomposedItem)first).nodes;
            Ref.ObjectRef config = (Ref.ObjectRef)second;
            // When bit 8 is clear in the head's aggregate child kind set, the whole walk is
            // skipped.
            if ((((StateBase)chain.head).aggregateChildKindSet & 8) != 0) {
               for (StateBase node = (TailNode)chain.tail; node != null; node = (StateBase)node.parent) {
                  if ((node.kindSet & 8) != 0) {
                     StateBase current = node;
                     NodeVector stack = null;

                     while (current != null) {
                        if (current instanceof StateListener) {
                           StateListener listener = (StateListener)current;
                           // Merging swaps a new merging configuration into the shared reference.
                           // This listener and every later one write into that new object.
                           if (listener.shouldMergeDescendants()) {
                              SemanticsConfig merged = new SemanticsConfig();
                              config.element = merged;
                              merged.isMerging = true;
                           }

                           if (listener.shouldClearDescendants()) {
                              ((SemanticsConfig)config.element).isClearing = true;
                           }

                           listener.applySemantics((StateEvent)config.element);
                        } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                           StateBase delegate = ((DelegatingNode)current).delegate;
                           int count = 0;

                           for (; delegate != null; delegate = (StateBase)delegate.child) {
                              if ((delegate.kindSet & 8) != 0) {
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new NodeVector(new StateBase[16]);
                                    }

                                    if (current != null) {
                                       stack.add(current);
                                       current = null;
                                    }

                                    stack.add(delegate);
                                 }
                              }
                           }

                           if (count == 1) {
                              continue;
                           }
                        }

                        // Pops the next pending delegate from the stack to continue the traversal.
                        // This is also reached after a listener, or when no delegate matched.
                        current = ThemeAttrHelpers.pop(stack);
                     }
                  }
               }
            }
            break;
         }
         case 9: {
            // Mode 9 runs the block on the shared temporary layer scope, compares the resulting
            // shape and clip with the owner's last values, and rebuilds the outline.
            Function1 block = (Function1)first;
            LayerScope scope = Owner.TEMP_SCOPE;
            block.invoke(scope);
            Owner owner = (Owner)second;
            OutlineShape lastShape = owner.lastShape;
            OutlineShape shape = scope.shape;
            boolean shapeChanged;
            if (lastShape != shape) {
               shapeChanged = true;
            } else {
               shapeChanged = false;
            }

            boolean lastClip = owner.lastClip;
            boolean clip = scope.clip;
            boolean rootSemanticsChanged;
            if (lastClip != clip) {
               rootSemanticsChanged = true;
            } else {
               rootSemanticsChanged = false;
            }

            if (shapeChanged || rootSemanticsChanged) {
               owner.lastShape = shape;
               owner.lastClip = clip;
               // The host is invalidated only after an earlier run has set layerReady, and only
               // when the clip changed, or when clipping is on and the shape changed. A shape
               // change with clipping off updates the stored values without invalidating.
               if (owner.layerReady && (rootSemanticsChanged || clip && shapeChanged)) {
                  owner.host.invalidate();
               }
            }

            // Marking the layer ready lets later changes trigger invalidation.
            owner.layerReady = true;
            // The outline is rebuilt on every call from the current shape, size, layout direction
            // and density, whether or not anything changed.
            scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
            break;
         }
         case 10:
            // Mode 10 resolves a data store file named after the spec, so a name of settings
            // becomes settings.preferences_pb.
            return CursorUtils.dataStoreFile((Context)first, ((PreferenceStoreSpec)second).name.concat(".preferences_pb"));
         default:
            // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
            return ((Context)first).getSharedPreferences((String)second, 0);
      }

      // Every case that breaks out of the switch returns Unit.
      return unit;
   }
}
