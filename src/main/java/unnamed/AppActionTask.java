/*
 * Packs many small deferred actions into one callable: each constructor fixes a task type and
 * stores two untyped references, payload and target, and invoke() switches on the type, casts both
 * references to what that branch expects and runs it. Branches cover app-detail reloading and
 * scrolling, chart releasable swapping, a slot-table search for a composition path, navigation
 * back-stack upkeep, HTTP/2 stream and settings handling, serial-name validation, a hash-slot scan
 * and launching system settings screens. Type 10 queues a type 11 task on the connection's
 * settings queue, so the listener hears of new settings only after they are stored. Types 0, 5 and
 * 12 return a built value, the listed others return Unit, and any unlisted type falls to a
 * listener registration.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixrara.libchecker.features.applist.detail.ui.AppDetailActivity;
import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;
import com.ixrara.libchecker.features.applist.detail.ui.view.ComponentRecyclerView;
import com.ixrara.libchecker.features.chart.ui.ChartFragment;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.base.WebViewActivity;
import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppActionTask implements Function0 {
   /**
    * Selects the branch of invoke(); the specific constructors fix it at 16, 8, 13 and 2, while
    * the general constructor accepts any value, and values outside 0 to 16 reach the default
    * branch.
    */
   public final int taskType;
   /**
    * Each branch casts this and target to its own expected types, so a mismatch with taskType
    * fails with ClassCastException only when invoke() runs, not at construction.
    */
   public final Object payload;
   public final Object target;

   /**
    * Builds a type 16 settings-launch task; the screen view model is not kept, only the context
    * that starts activities and the entry whose label picks the screen.
    */
   public AppActionTask(SettingsScreenViewModel screen, Context context, SettingsEntry entry) {
      this.taskType = 16;
      this.target = context;
      this.payload = entry;
   }

   /**
    * General form used for the types without a dedicated constructor, including the type 11 task
    * created inside the type 10 branch.
    */
   public AppActionTask(int type, Object payload, Object target) {
      this.taskType = type;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Type 8 task: keeps the navigation state and the fragment, which is used only in the log text;
    * the back-stack entry and the fragment manager are not stored.
    */
   public AppActionTask(NavBackStackEntry entry, NavState state, FragmentManager manager, Fragment fragment) {
      this.taskType = 8;
      this.payload = state;
      this.target = fragment;
   }

   /**
    * Type 13 task: stores the state and the entry at which the back stack is cut; the boolean flag
    * is not kept.
    */
   public AppActionTask(NavState state, NavBackStackEntry entry, boolean added) {
      this.taskType = 13;
      this.payload = state;
      this.target = entry;
   }

   /**
    * Type 2 task: stores the package name to reload and the activity that shows it; the binding is
    * not kept.
    */
   public AppActionTask(ActivityAppDetailBinding binding, String packageName, AppDetailActivity activity) {
      this.taskType = 2;
      this.payload = packageName;
      this.target = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.taskType) {
         case 0: {
            PackageInfo packageInfo = (PackageInfo)this.payload;
            Context context = (Context)this.target;
            // A null PackageInfo yields a state with null application info instead of failing, but
            // the context must be a HostActivity or the cast throws.
            ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;
            StateScope scope = ((HostActivity)context).getStateScope();
            return new AppInfoState(applicationInfo, scope);
         }
         case 1: {
            ShapeNode node = (ShapeNode)this.payload;
            DrawScopeImpl scope = (DrawScopeImpl)this.target;
            // Recomputes the node's outline from the draw scope's current size and layout
            // direction, so the outline follows resizes and direction changes.
            node.outline = node.shape.createOutline(scope.drawScope.getSize(), scope.getLayoutDirection(), scope);
            return Unit.INSTANCE;
         }
         case 2: {
            String packageName = (String)this.payload;
            AppDetailActivity activity = (AppDetailActivity)this.target;
            Object result;
            try {
               // Fresh package info is fetched and handed, together with the info the view model
               // already holds, to a coroutine launched on the main dispatcher inside the
               // activity's lifecycle scope.
               PackageInfo packageInfo = PackageUtils.getPackageInfo(packageName, 4239, 4);
               PackageInfo currentInfo = activity.getViewModel().packageInfo;
               LifecycleCoroutineScope scope = ContextExtensions.lifecycleScope(activity);
               result = Coroutines.launch(2, MainDispatchers.main, scope, new SuspendTask(activity, packageInfo, currentInfo, null, 1));
            } catch (Throwable e) {
               // Any throw from the lookup or the launch is wrapped so the shared error path below
               // handles it; a successful launch result carries no exception there.
               result = new ResultFailure(e);
            }
            // A failure shows its text in a toast and is logged, and the task still returns Unit
            // rather than rethrowing.
            Throwable error = ResultUtils.exceptionOrNull(result);
            if(error != null) {
               ToastUtils.show(activity, error.toString());
               Logger.INSTANCE.error(error);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            BaseDetailFragment fragment = (BaseDetailFragment)this.payload;
            ScrollState state = (ScrollState)this.target;
            FragmentActivity host = fragment.getHostActivity();
            // Only an AppDetailActivity host has its header collapsed; any other host skips that
            // step and just scrolls.
            BaseDetailActivity detailActivity = host instanceof AppDetailActivity?(AppDetailActivity)host:null;
            if(detailActivity != null) {
               ((ActivityAppDetailBinding)detailActivity.binding).headerLayout.setExpanded(false, true);
            }

            RecyclerView recyclerView = fragment.getRecyclerView();
            int position = state.position;
            // The saved position is clamped to the last adapter index: with 10 items and a saved
            // position of 12, both scrolls below go to index 9.
            int lastIndex = fragment.getAdapter().getItemCount() - 1;
            recyclerView.scrollToPosition(position > lastIndex ? lastIndex : position);

            ComponentRecyclerView list = fragment.getRecyclerView();
            // keep the target item a quarter of the list height below the top
            int offset = list.getHeight() / 4;
            // The offset scroll applies only to linear and staggered grid managers; any other
            // layout manager keeps just the plain scroll above. A list 800 pixels tall gives an
            // offset of 200.
            RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
            if(layoutManager instanceof LinearLayoutManager) {
               ((LinearLayoutManager)layoutManager).scrollToPositionWithOffset(Math.min(position, lastIndex), offset);
            } else if(layoutManager instanceof StaggeredGridLayoutManager) {
               StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager)layoutManager;
               int target = Math.min(position, lastIndex);
               manager.scrollToPositionWithOffset(target, offset);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            ChartFragment fragment = (ChartFragment)this.payload;
            Releasable next = (Releasable)this.target;
            // On the first call no releasable is held, so only the new one is resumed and stored.
            Releasable previous = fragment.activeReleasable;
            // The held releasable is released and replaced by the new one, which is resumed.
            if(previous != null) {
               previous.release();
            }

            next.onResume();
            fragment.activeReleasable = next;
            return Unit.INSTANCE;
         }
         case 5: {
            ComposerScope scope = (ComposerScope)this.payload;
            Object searched = this.target;
            // Searches the composition's slot table for the target object, then returns the chain
            // of group locations leading to it, appended to the context's current path.
            SlotContext context = scope.context;
            SlotTable table = context.slotTable;
            // The reader is closed in the finally block whether or not a match is found.
            SlotReader reader = table.openReader();
            SlotLocation location = null;

            try {
               int next;
               // Groups are scanned in table order and the first match wins; a group matches when
               // its node, or any of its slots, is the searched object or an ObserverHolder
               // wrapping it, compared by identity.
               search:
               for(int group = 0; group < table.groupsSize; group = next) {
                  checkSlots: {
                     // A node that does not match still falls through to the scan of its own
                     // slots, as does every group that holds no node.
                     if(reader.isNode(group)) {
                        Object node = reader.node(group);
                        if(node != searched) {
                           ObserverHolder holder = node instanceof ObserverHolder?(ObserverHolder)node:null;
                           if((holder != null ? holder.wrapped : null) != searched) {
                              break checkSlots;
                           }
                        }

                        location = new SlotLocation(group, null);
                        break search;
                     }
                  }

                  int[] groups = reader.groups;
                  int start = SlotGroups.dataAnchor(groups, group);
                  next = group + 1;
                  // Each group record spans five ints, and the field at offset 4 of the next
                  // record is read as the start of the next group's data, so the difference is
                  // this group's slot count; the last group runs to slotsSize. Start 10 and next
                  // start 14 give slots 0 to 3.
                  int count = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;
                  for(int slot = 0; slot < count; slot++) {
                     Object value = reader.groupGet(group, slot);
                     if(value != searched) {
                        ObserverHolder holder = value instanceof ObserverHolder?(ObserverHolder)value:null;
                        if((holder != null ? holder.wrapped : null) != searched) {
                           continue;
                        }
                     }

                     // A slot match records the slot index, while a node match above records null
                     // for it.
                     location = new SlotLocation(group, slot);
                     break search;
                  }
               }
            } finally {
               reader.close();
            }

            List path;
            if(location != null) {
               // A second reader is needed because the first was closed after the search; it too
               // is closed in finally.
               SlotReader pathReader = table.openReader();
               ArrayList groupPath;
               try {
                  groupPath = SlotQueries.collectPath(pathReader, location.group, location.slotIndex);
               } finally {
                  pathReader.close();
               }

               path = CollectionUtils.plus(context.currentPath(), groupPath);
            } else {
               // No match gives an empty path rather than null.
               path = EmptyList.INSTANCE;
            }

            return new ComposePath(path);
         }
         case 6: {
            ImageTarget view = (ImageTarget)this.payload;
            // Shows the drawable at the view's current index in the list; an index outside the
            // list makes List.get throw.
            view.setImageDrawable((Drawable)((List)this.target).get(view.currentIndex));
            return Unit.INSTANCE;
         }
         // Loads the icon through the cache with the default policy and publishes it by assigning
         // the flow source's value.
         case 7:
            ((FlowSource)this.payload).value = IconCache3.get((IconSource)this.target, LoadPolicy.DEFAULT);
            return Unit.INSTANCE;
         case 8: {
            NavState state = (NavState)this.payload;
            Fragment fragment = (Fragment)this.target;
            // Every entry whose transition is still in progress is marked complete because the
            // fragment's view model is being cleared; the log line is written only when verbose
            // logging is on.
            for(NavBackStackEntry entry : (Iterable<NavBackStackEntry>)state.transitionsInProgress.flow.getValue()) {
               if(FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                  Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
               }

               state.markTransitionComplete(entry);
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Connection connection = (Connection)this.payload;
            Stream stream = (Stream)this.target;

            try {
               // If the listener throws IOException, the failure is logged and the stream is
               // closed with code 2; an IOException from that close is swallowed, and the task
               // returns normally either way.
               connection.listener.onStream(stream);
            } catch (IOException e) {
               LogPlatform.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);

               try {
                  stream.close(2, e);
               } catch (IOException ignored) {
                  // the stream is already being torn down
               }
            }

            return Unit.INSTANCE;
         }
         case 10: {
            ConnectionSettings reader = (ConnectionSettings)this.payload;
            Http2Settings incoming = (Http2Settings)this.target;
            // Holder that carries the merged settings both into peerSettings and into the type 11
            // task queued below.
            FlowSource merged = new FlowSource(0);
            Connection connection = reader.connection;
            Stream[] streams = null;
            long delta;
            // The writer lock surrounds both the settings update and the acknowledgement, so code
            // synchronizing on the writer cannot interleave between them; the connection lock is
            // released before the write.
            synchronized(connection.writer) {
               synchronized(connection) {
                  Http2Settings previous = connection.peerSettings;
                  Http2Settings combined = new Http2Settings();

                  // Starts from every setting already known for the peer: bit id of the set mask
                  // tells whether setting id holds a value, for ids 0 to 9.
                  for(int id = 0; id < 10; ++id) {
                     if((1 << id & previous.set) != 0) {
                        combined.put(id, previous.values[id]);
                     }
                  }

                  // Incoming values then overwrite: with old id 4 = 100 and incoming id 4 = 200
                  // and id 1 = 0, the result has id 4 = 200 and id 1 = 0, while other old ids
                  // stay.
                  for(int id = 0; id < 10; ++id) {
                     if((1 << id & incoming.set) != 0) {
                        combined.put(id, incoming.values[id]);
                     }
                  }

                  merged.value = combined;
                  // Change in the initial window size, for example 65535 to 131072 gives 65537; it
                  // is applied to existing streams only when nonzero and streams exist, through an
                  // array snapshot taken under the lock.
                  delta = (long)combined.getInitialWindowSize() - previous.getInitialWindowSize();
                  if(delta != 0L && !connection.streams.isEmpty()) {
                     streams = (Stream[])connection.streams.values().toArray(new Stream[0]);
                  }

                  connection.peerSettings = (Http2Settings)merged.value;
                  // The listener callback runs later on the settings queue as a type 11 task,
                  // after peerSettings has already been replaced.
                  TaskScheduling.execute(connection.settingsQueue, connection.connectionName + " onSettings", new AppActionTask(11, connection, merged));
               }

               try {
                  connection.writer.ackSettings((Http2Settings)merged.value);
               } catch (IOException e) {
                  // A failed acknowledgement fails the whole connection instead of being thrown
                  // from this task.
                  connection.failConnection(2, 2, e);
               }
            }

            if(streams != null) {
               for(Stream stream : streams) {
                  synchronized(stream) {
                     // Window changes are applied outside the connection lock, one stream lock at
                     // a time; a positive delta wakes threads waiting on the stream, while a
                     // shrink only lowers the window.
                     stream.writeWindow += delta;
                     if(delta > 0L) {
                        stream.notifyAll();
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Connection connection = (Connection)this.payload;
            FlowSource merged = (FlowSource)this.target;
            // Delivers the merged settings built by the type 10 task to the connection listener.
            connection.listener.onSettings((Http2Settings)merged.value);
            return Unit.INSTANCE;
         }
         case 12: {
            FieldDescriptor descriptor = (FieldDescriptor)this.payload;
            JsonFormat format = (JsonFormat)this.target;
            // Insertion-ordered map from each alternative name to the index of the element that
            // declared it.
            Map names = new LinkedHashMap<>();
            NamingChecks.validate(format, descriptor);
            int count = descriptor.getElementsCount();

            for(int index = 0; index < count; index++) {
               Iterable annotations = descriptor.getElementAnnotations(index);
               ArrayList matches = new ArrayList<>();
               for(Object annotation : annotations) {
                  if(annotation instanceof NameAnnotation) {
                     matches.add(annotation);
                  }
               }

               // Only an element with exactly one name annotation contributes; none or several
               // means the element is skipped.
               NameAnnotation nameAnnotation = (NameAnnotation)(matches.size() == 1?matches.get(0):null);
               if(nameAnnotation != null) {
                  String[] alternatives = nameAnnotation.names();
                  if(alternatives != null) {
                     for(String name : alternatives) {
                        String kind;
                        // Chooses the word used in the error text: enum descriptors say enum
                        // value, all others say property.
                        if(Equality.areEqual(descriptor.getKind(), SerialKinds.ENUM)) {
                           kind = "enum value";
                        } else {
                           kind = "property";
                        }

                        // A name already claimed, by another element or earlier in the same list,
                        // throws: if element 0 declares a and b and element 1 declares b, the
                        // second b fails naming both elements.
                        if(names.containsKey(name)) {
                           String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(index)
                                 + " is already one of the names for " + kind + " "
                                 + descriptor.getElementName(((Number)MapUtils.getValue(names, name)).intValue()) + " in " + descriptor;
                           throw new InvalidNameException(message);
                        }

                        names.put(name, index);
                     }
                  }
               }
            }

            // An empty result is returned as the shared empty map instead of the built one.
            return names.isEmpty()?EmptyMap.INSTANCE:names;
         }
         case 13: {
            NavState state = (NavState)this.payload;
            NavBackStackEntry entry = (NavBackStackEntry)this.target;
            // Reading, filtering and writing the back stack happen under one lock, so code holding
            // the same lock never sees a partial update.
            synchronized(state.backStackLock) {
               MutableStateFlow backStack = state.backStack;
               Iterable current = (Iterable)backStack.getValue();
               ArrayList kept = new ArrayList<>();
               // keep every entry above the given one
               for(Object item : current) {
                  // Copying stops at the first equal entry, so it and everything after it are
                  // dropped; an entry not in the stack keeps the whole list, published as a new
                  // list.
                  if(Equality.areEqual(item, entry)) {
                     break;
                  }

                  kept.add(item);
               }

               backStack.setValue(kept);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            TaggedHolder holder = (TaggedHolder)this.payload;
            Callback callback = (Callback)this.target;
            // The callback runs only when the counter reads zero; any other count does nothing.
            if(((IndexedCounter)holder.first).get() == 0) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            HashSlots slots = (HashSlots)this.payload;
            ElementVisitor visitor = (ElementVisitor)this.target;
            // Visits each occupied element of a table whose metadata packs one byte per slot,
            // eight slots to a long.
            Object[] elements = slots.elements;
            long[] metadata = slots.metadata;
            // A metadata array shorter than two words leaves lastGroup negative, so nothing is
            // visited.
            int lastGroup = metadata.length - 2;
            if(lastGroup >= 0) {
               int group = 0;

               while(true) {
                  // In the test below a byte counts as unoccupied when its top bit is set and its
                  // lowest bit clear; the group is skipped only when all eight bytes are so.
                  long word = metadata[group];
                  // skip groups in which no slot is occupied
                  if((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                     // Ordinary groups visit eight slots; the group at lastGroup visits seven,
                     // since the shift yields 1 only when group minus lastGroup is zero, and the
                     // scan ends after it. With three metadata words lastGroup is 1, so group 0
                     // covers elements 0 to 7 and group 1 elements 8 to 14.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for(int slot = 0; slot < slotCount; slot++) {
                        // A byte under 128 marks an occupied slot; the word shifts one byte per
                        // step, so slot k reads byte k from the low end and its element sits at
                        // group times 8 plus k.
                        if((0xffL & word) < 128L) {
                           visitor.visit(elements[(group << 3) + slot]);
                        }

                        word >>= 8;
                     }

                     if(slotCount != 8) {
                        break;
                     }
                  }

                  // When the group at lastGroup was skipped as empty, this check ends the scan
                  // instead.
                  if(group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }

            return Unit.INSTANCE;
         }
         case 16: {
            Context context = (Context)this.target;
            // The entry's label resource picks which screen to open; a label matching none of the
            // branches does nothing.
            int titleRes = ((SettingsEntry)this.payload).labelRes;
            if(titleRes == R.string.title_application_list) {
               context.startActivity(new Intent(context, AppListActivity.class));
            } else if(titleRes == R.string.ip_address) {
               String title = context.getString(R.string.ip_address);
               Intent intent = new Intent(context, WebViewActivity.class);
               // NEW_TASK lets these launches start from a context that is not an activity, which
               // Android otherwise rejects.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               // The page address and the title are passed as extras for the web view screen to
               // read.
               intent.putExtra("url", "https://iplark.com/");
               intent.putExtra("title", (CharSequence)title);
               context.startActivity(intent);
            } else if(titleRes == R.string.title_build_config) {
               try {
                  // The toast is wrapped so any failure to show it is swallowed.
                  Toast.makeText(context.getApplicationContext(), R.string.tools_unknown, 0).show();
               } catch (Throwable ignored) {
               }
            } else if(titleRes == R.string.settings_application) {
               // On a matching manufacturer a vendor app manager is tried first and the task
               // returns once it starts; any failure falls through to the standard chain below.
               if("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                  try {
                     Intent intent = new Intent("miui.intent.action.APP_MANAGER")
                           .setClassName("com.miui.securitycenter", "com.miui.appmanager.AppManagerMainActivity");
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     context.startActivity(intent);
                     return Unit.INSTANCE;
                  } catch (Throwable ignored) {
                  }
               }

               try {
                  // Standard chain: the application settings screen, then the all-applications
                  // screen, then the shared launch-failure handler.
                  Intent intent = new Intent("android.settings.APPLICATION_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  try {
                     Intent intent = new Intent("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     context.startActivity(intent);
                  } catch (Throwable e2) {
                     ContextExtensions.onLaunchFailed(context);
                  }
               }
            } else if(titleRes == R.string.settings_developer) {
               try {
                  String action;
                  // The global developer-options flag, read as 0 when absent, picks the screen:
                  // developer settings when on, otherwise a hint toast and the device info screen.
                  if(Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                     action = "android.settings.APPLICATION_DEVELOPMENT_SETTINGS";
                  } else {
                     try {
                        Toast.makeText(context.getApplicationContext(), R.string.please_enable_developer_option, 0).show();
                     } catch (Throwable ignored) {
                     }

                     action = "android.settings.DEVICE_INFO_SETTINGS";
                  }

                  Intent intent = new Intent(action);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_unknown) {
               // Below API 26 this entry does nothing, not even the failure handler.
               if(Build.VERSION.SDK_INT >= 26) {
                  try {
                     Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     context.startActivity(intent);
                  } catch (Throwable e) {
                     ContextExtensions.onLaunchFailed(context);
                  }
               }
            } else if(titleRes == R.string.settings_overlay) {
               try {
                  Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_notification) {
               // Below API 28 this entry does nothing.
               if(Build.VERSION.SDK_INT >= 28) {
                  try {
                     Intent intent = new Intent("android.settings.ALL_APPS_NOTIFICATION_SETTINGS");
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     context.startActivity(intent);
                  } catch (Throwable e) {
                     ContextExtensions.onLaunchFailed(context);
                  }
               }
            } else if(titleRes == R.string.settings_notification_listener) {
               try {
                  // When the action cannot start, the settings app's notification access activity
                  // is tried by explicit component before giving up.
                  Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  try {
                     Intent intent = new Intent();
                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                     intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     context.startActivity(intent);
                  } catch (Throwable e2) {
                     ContextExtensions.onLaunchFailed(context);
                  }
               }
            } else if(titleRes == R.string.settings_wifi) {
               // From here each entry tries a single settings action and reports any failure
               // through the shared handler.
               try {
                  Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_vpn) {
               try {
                  Intent intent = new Intent("android.settings.VPN_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_bluetooth) {
               try {
                  Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_nfc) {
               try {
                  Intent intent = new Intent("android.settings.NFC_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_location) {
               try {
                  Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_date) {
               try {
                  Intent intent = new Intent("android.settings.DATE_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_local) {
               try {
                  Intent intent = new Intent("android.settings.LOCALE_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_input_method) {
               try {
                  Intent intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_accessibility) {
               try {
                  Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_storage) {
               try {
                  Intent intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Exception e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_display) {
               try {
                  Intent intent = new Intent("android.settings.DISPLAY_SETTINGS");
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Throwable e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            } else if(titleRes == R.string.settings_battery) {
               try {
                  Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } catch (Exception e) {
                  ContextExtensions.onLaunchFailed(context);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any taskType without its own case, including values above 16, registers the listener
            // with the holder's delegate.
            InitializerHolder holder = (InitializerHolder)this.payload;
            LayoutListener listener = (LayoutListener)this.target;
            ((ListenerRegistry)holder.delegate).register(listener);
            return Unit.INSTANCE;
         }
      }
   }
}
