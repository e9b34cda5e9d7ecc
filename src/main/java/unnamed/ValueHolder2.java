/*
 * Bundles many small callbacks into one class, where the int kind chosen at construction decides
 * what the single value field holds. Each interface method casts value to the type it needs. The
 * int-only constructor creates an empty map, set, tolerance spec, velocity tracker or consent map
 * for its listed kinds, and a managed values store for every other kind; the other constructors
 * build values such as a copied consent map, a long list or a thread pool. Calling a method that
 * does not match the instance's kind fails at its cast, so each instance must only be used in the
 * role its kind gives it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigationrail.NavigationRailView;
import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.settings.view.SettingsActivity;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ValueHolder2 implements LongValueProvider, ViewCommand, Transformer, InstanceSupplier, ValueConsumer, IndexedSource, InstallDiagnostics, InsetsApplier, HolderContract, MenuBuilder.Callback, HolderMarker {
   /**
    * Fixed role of this instance; toString treats only kind 27 differently.
    */
   public final int kind;
   /**
    * Role-specific payload, whose type depends on kind.
    */
   public Object value;

   public ValueHolder2(final int kind) {
      this.kind = kind;
      switch (kind) {
         case 6:
            this.value = new LongObjectMap(null);
            return;
         case 10:
            this.value = new LinkedHashSet<>();
            return;
         // Kind 21 leaves value null.
         case 21:
            return;
         case 22:
            this.value = new FloatToleranceSpec(0.01F);
            return;
         case 23:
            this.value = new PlaneVelocityTracker();
            return;
         case 27:
            this.value = new EnumMap<>(ConsentType.class);
            return;
         // Any kind not listed above gets a managed values store, which is entered at once unless
         // it is passive.
         default: {
            ManagedValuesStore store = new ManagedValuesStore(1);
            this.value = store;
            if (!store.passive) {
               // entered is set only after onEnter, so this check catches a second install of the
               // same store.
               if (store.entered) {
                  CompositionErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }
               store.onEnter();
               store.entered = true;
            }
            return;
         }
      }
   }

   /**
    * Reads a consent status from a one-character code; a null, empty or longer string yields
    * UNINITIALIZED. The status is wrapped as kind 28.
    */
   public static ValueHolder2 fromString(String encoded) {
      ConsentStatus status;
      if (!TextUtils.isEmpty(encoded) && encoded.length() <= 1) {
         status = ConsentCodes.fromCode(encoded.charAt(0));
      } else {
         status = ConsentStatus.UNINITIALIZED;
      }

      return new ValueHolder2(28, status);
   }

   @Override
   public long longValue() {
      // Valid only when value is a LongHolder.
      return ((LongHolder) this.value).value;
   }

   /**
    * Shows the text in the settings screen's tv_clean view; value must be an ActivityRef whose
    * activity is a SettingsActivity.
    */
   @Override
   public void accept(final Object text) {
        ((TextView) ((SettingsActivity) ((ActivityRef) this.value).activity).findViewById(R.id.tv_clean)).setText((String) text);
   }

   /**
    * Fixed nodes pass through unchanged; any other node is wrapped with the negated offset, so an
    * offset of 8 becomes -8.
    */
   public ValueNode wrapLazy(final ValueNode node) {
      if (node instanceof FixedValueNode) {
         return node;
      }
      return new OffsetValueNode(-((OffsetSource) this.value).getOffset(), node);
   }

   /**
    * Both components of the packed maximum should be positive, and any other value is reported.
    * Each axis tracker is then capped by its own component, and the two results are packed back
    * into one long.
    */
   public long computeMaxVelocity(final long maximumVelocity) {
      PlaneVelocityTracker tracker = (PlaneVelocityTracker) this.value;
      boolean positive;
      if (VelocityValues.getX(maximumVelocity) > 0.0F && VelocityValues.getY(maximumVelocity) > 0.0F) {
         positive = true;
      } else {
         positive = false;
      }

      if (!positive) {
          ComposeLogger.report("maximumVelocity should be a positive value. You specified=" + VelocityValues.asString(maximumVelocity));
      }

      AxisVelocityTracker xTracker = (AxisVelocityTracker) tracker.xTracker;
      float maxX = VelocityValues.getX(maximumVelocity);
      AxisVelocityTracker yTracker = (AxisVelocityTracker) tracker.yTracker;

      return ResultKt.packVelocity(xTracker.calculateVelocity(maxX), yTracker.calculateVelocity(VelocityValues.getY(maximumVelocity)));
   }

   /**
    * If the behavior allows it, dismisses the view at once: moves it off by its full width, makes
    * it fully transparent and notifies the listener. Otherwise it returns false and leaves the
    * view untouched.
    */
   @Override
   public boolean perform(View view) {
      SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.value;
      boolean canDismiss = behavior.canSwipeDismissView(view);
      boolean rtl = false;
      if (canDismiss) {
         if (view.getLayoutDirection() == 1) {
            rtl = true;
         }

         // The swipe direction is read by field name through PrivateMembers.
         int direction = (Integer) PrivateMembers.get(SwipeDismissBehavior.class, behavior, "swipeDirection");
         // Slide towards the edge given by the swipe direction and layout direction
         int offset = direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth();
         WeakHashMap registry = ViewStateRegistry.registry;
         // For a 300 px wide view, direction 0 moves it +300 in LTR and -300 in RTL, direction 1
         // does the reverse, and any other direction gives +300.
         view.offsetLeftAndRight(offset);
         view.setAlpha(0.0F);
         SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
         if (listener != null) {
            listener.onDismiss(view);
         }
         return true;
      }

      return false;
   }

   /**
    * Turns a batch of pointer samples into changes keyed by pointer id, pairing each sample with
    * that pointer's previous state from the map in value. A pointer with no stored record uses its
    * own uptime and position as the previous ones, with previous-down false, so its first sample
    * reads as a fresh press.
    */
   public ViewStateHolder computeItems(final TypedHolder3 event, PositionMapper positionMapper) {
      LongObjectMap previous = (LongObjectMap) this.value;
      LongObjectMap changes = new LongObjectMap(((List) event.primary).size());
      List samples = (List) event.primary;
      int size = samples.size();
      for (int index = 0; index < size; index++) {
         PointerSample sample = (PointerSample) samples.get(index);
         long id = sample.id;
         TimedRange range = (TimedRange) previous.get(id);
         long previousUptime;
         long previousPosition;
         boolean previousDown;
         if (range == null) {
            previousUptime = sample.uptime;
            previousPosition = sample.position;
            previousDown = false;
         } else {
            previousUptime = range.start;
            previousDown = range.enabled;
            // The stored end is a screen position, so it is mapped back through positionMapper.
            previousPosition = positionMapper.mapPosition(range.end);
         }
         long changeId = sample.id;
         changes.put(changeId, new PointerChange(changeId, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.historical, sample.scrollDelta, sample.originalPosition));
         boolean down = sample.down;
         // Only pointers that are still down are remembered for the next event
         if (down) {
            previous.put(id, new TimedRange(sample.uptime, sample.screenPosition, down));
         } else {
            previous.remove(id);
         }
      }
      // Kind 12 wraps the change map together with the event it came from.
      return new ViewStateHolder(12, changes, event);
   }

   /**
    * Never consumes a menu item selection.
    */
   @Override
   public boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem item) {
      return false;
   }

   @Override
   public Object findOptional(Object key) {
      // Wraps the delegate's result in an Optional, which is empty when the delegate returns null.
      return Optional.ofNullable(((Transformer) this.value).findOptional((LookupKey) key));
   }

   @Override
   public Object get() {
      // Builds a new serializer around the provider's data source on every call.
      SessionDataSource source = (SessionDataSource) ((LazyProvider) this.value).get();
      return new SessionDataSerializer(source);
   }

   @Override
   public void onDiagnosticCompressed() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * If the toolbar's overflow menu is showing, closes panel 108. Otherwise opens it only when the
    * callback agrees to prepare panel 0.
    */
   @Override
   public void onMenuModeChange(final MenuBuilder menu) {
      ToolbarActionController controller = (ToolbarActionController) this.value;
      boolean overflowShowing = controller.toolbarWrapper.toolbar.isOverflowMenuShowing();
      Window.Callback callback = controller.windowCallback;
      if (overflowShowing) {
         callback.onPanelClosed(108, menu);
         return;
      }
      if (callback.onPreparePanel(0, null, menu)) {
         callback.onMenuOpened(108, menu);
      }
   }

   /**
    * Logs the installer result by name, then stores the code on the receiver in value. Codes 6, 7
    * and 8 are logged as errors, with data cast to Throwable. An unlisted code, such as 9, logs an
    * empty message.
    */
   @Override
   public void reportResult(final int code, final Object data) {
      String message;
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         default:
            message = "";
            break;
      }

      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable) data);
      }

      ((ProfileInstallReceiver) this.value).setResultCode(code);
   }

   /**
    * Returns the same tolerance spec for every index.
    */
   @Override
   public FloatSpec get(final int index) {
      return (FloatToleranceSpec) this.value;
   }

   /**
    * Stores the source for a consent type and replaces any earlier one.
    */
   public void setLevel(final ConsentType type, final ConsentSource source) {
      ((EnumMap) this.value).put(type, source);
   }

   /**
    * Both -20 and 0 map to API; any unlisted level, such as 10, becomes UNSET.
    */
   public void setRawLevel(final ConsentType type, final int rawLevel) {
      ConsentSource source;
      switch (rawLevel) {
      case -30:
         source = ConsentSource.TCF;
         break;
      case -20:
         source = ConsentSource.API;
         break;
      case -10:
         source = ConsentSource.MANIFEST;
         break;
      case 0:
         source = ConsentSource.API;
         break;
      case 30:
         source = ConsentSource.INITIALIZATION;
         break;
      default:
         source = ConsentSource.UNSET;
      }

      ((EnumMap) this.value).put(type, source);
   }

   /**
    * Adds the system bar insets to the top, bottom and start padding for each edge the rail opts
    * into. For the start edge it adds the larger of the system bar and cutout insets, taken from
    * the right side in RTL and the left side in LTR. The insets are returned as received.
    */
   @Override
   public InsetsSnapshot applyWindowInsets(final View view, final InsetsSnapshot insets, final RelativeOffsets padding) {
      InsetsSource source = insets.source;
      EdgeInsets systemBars = source.insetsOf(519);
      EdgeInsets displayCutout = source.insetsOf(128);
      NavigationRailView rail = (NavigationRailView) this.value;

      // Each flag is read by field name; when it is null, the rail's fitsSystemWindows decides
      // instead.
      Boolean applyTop = (Boolean) PrivateMembers.get(NavigationRailView.class, rail, "paddingTopSystemWindowInsets");
      if (applyTop != null ? applyTop.booleanValue() : rail.getFitsSystemWindows()) {
         padding.top += systemBars.top;
      }

      Boolean applyBottom = (Boolean) PrivateMembers.get(NavigationRailView.class, rail, "paddingBottomSystemWindowInsets");
      if (applyBottom != null ? applyBottom.booleanValue() : rail.getFitsSystemWindows()) {
         padding.bottom += systemBars.bottom;
      }

      Boolean applyStart = (Boolean) PrivateMembers.get(NavigationRailView.class, rail, "paddingStartSystemWindowInsets");
      if (applyStart != null ? applyStart.booleanValue() : rail.getFitsSystemWindows()) {
         boolean rtl = view.getLayoutDirection() == 1;
         int start = padding.start;
         if (rtl) {
            // For example, a right system bar of 0, a cutout of 40 and a start padding of 16 give
            // a start padding of 56.
            padding.start = Math.max(systemBars.right, displayCutout.right) + start;
         } else {
            padding.start = Math.max(systemBars.left, displayCutout.left) + start;
         }
      }

      // The end padding passes through unchanged.
      view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
      return insets;
   }

   @Override
   public String toString() {
      // Kind 27 encodes consent as "1" followed by one source code per ConsentType in declaration
      // order, using UNSET where a type has no entry.
      switch (this.kind) {
         case 27: {
            StringBuilder builder = new StringBuilder("1");

            for (ConsentType type : ConsentType.values()) {
               ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(type);
               if (source == null) {
                  source = ConsentSource.UNSET;
               }

               builder.append(source.code);
            }

            return builder.toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Copies the entries into its own map, so later changes to the argument map do not reach this
    * holder.
    */
   public ValueHolder2(final EnumMap levels) {
      this.kind = 27;
      EnumMap copy = new EnumMap<>(ConsentType.class);
      this.value = copy;
      copy.putAll(levels);
   }

   public ValueHolder2(final int kind, final Object value) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Kind 16 holds a LongList. A null array gives an empty list with capacity 16; otherwise the
    * values are copied and appended at the end of the new list.
    */
   public ValueHolder2(final long[] values) {
      this.kind = 16;
      LongList list;
      if (values != null) {
         long[] copy = Arrays.copyOf(values, values.length);
         list = new LongList(copy.length);
         int insertAt = list.size;
         if (insertAt < 0) {
            NfcIconProvider.raiseIndexError("");
            throw null;
         }

         // Append the copied values, growing the backing array when needed
         if (copy.length != 0) {
            int required = copy.length + insertAt;
            long[] content = list.content;
            if (content.length < required) {
               // Capacity grows to the larger of the needed size and 1.5 times the old one:
               // capacity 4 with 10 needed gives 10, and capacity 8 with 10 needed gives 12.
               list.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
            }

            long[] target = list.content;
            int size = list.size;
            if (insertAt != size) {
               FloatFormatter.copyRange(target, target, copy.length + insertAt, insertAt, size);
            }

            System.arraycopy(copy, 0, target, insertAt, copy.length);
            list.size += copy.length;
         }
      } else {
         list = new LongList(16);
      }

      this.value = list;
   }

   /**
    * Kind 18 holds a pool with no core threads and no upper bound, whose idle threads end after 60
    * seconds. The SynchronousQueue hands each task straight to a free thread or makes the pool
    * start a new one.
    */
   public ValueHolder2(final PoolThreadFactory threadFactory) {
      this.kind = 18;
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
      this.value = executor;
   }
}
