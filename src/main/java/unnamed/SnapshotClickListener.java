/*
 * Handles taps and long presses on rows of the snapshot detail list held by the activity. A tap on
 * a category node toggles its expansion. A tap on any other row is limited to one per second per
 * view, and it starts a background worker for that row unless the row's diff type is 1. A long
 * press looks for the first Chip in the row's view tree and opens a detail screen with the row
 * name and the chip text, except for component rows whose name starts with the snapshot item's
 * package name.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libchecker.features.snapshot.detail.ui.SnapshotDetailActivity;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Iterator;

public final class SnapshotClickListener implements ItemClickListener, ItemLongClickListener {
   public final SnapshotDetailActivity activity;

   public SnapshotClickListener(SnapshotDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(View view, int position) {
      SnapshotAdapter adapter = this.activity.adapter;
      if (adapter.getData().get(position) instanceof SnapshotCategoryNode) {
         AdapterActions.toggleExpand(adapter, position);
      } else {
         // The last accepted tap time is kept as a tag on the view itself. For example, taps at
         // 5000 and 5600 ms drop the second one, since 600 is under 1000, and the tag keeps 5000,
         // so the window counts from the last accepted tap.
         long now = System.currentTimeMillis();
         boolean shouldReturn = false;
         Object tag = view.getTag(ViewTagIds.last_click_time);
         if (tag == null) {
            view.setTag(ViewTagIds.last_click_time, now);
         } else {
            if (now - (Long)tag < 1000L) {
               shouldReturn = true;
            }

            if (!shouldReturn) {
               view.setTag(ViewTagIds.last_click_time, now);
            }
         }

         if (!shouldReturn) {
            DiffRow bean = ((BaseNode)adapter.getData().get(position)).item;
            // Rows with diff type 1 start no worker.
            if (bean.diffType == 1) {
               return;
            }

            // The worker runs in the activity's scope with this row as its input.
            CursorUtils.launch(3, null, StateBase2.scopeOf(this.activity), new SuspendingWorker(this.activity, bean, null, 21));
         }
      }
   }

   @Override
   public boolean onItemLongClick(View view, int position) {
      Object node = this.activity.adapter.getData().get(position);
      BaseNode item = node instanceof BaseNode ? (BaseNode)node : null;
      // A row that is not a BaseNode is not handled, and the method returns false.
      if (item == null) {
         return false;
      } else {
         DiffRow bean = item.item;
         String origin = bean.name;
         int itemType = bean.itemType;
         SnapshotDetailActivity activity = this.activity;
         // Component rows whose name begins with the snapshot item's package name do not open the
         // detail screen.
         if (DbExecutor.isComponentType(itemType)) {
            SnapshotDiffItem diffItem = activity.diffItem;
            if (origin.startsWith((diffItem == null ? null : diffItem).packageName)) {
               return false;
            }
         }

         ViewGroup group = view instanceof ViewGroup ? (ViewGroup)view : null;
         View chipView;
         if (group != null) {
            // Depth-first search for the first Chip below the item view.
            Iterator iterator = new ChildIterator(7, group);
            ArrayList stack = new ArrayList();

            while (true) {
               Object next;
               if (iterator.hasNext()) {
                  next = iterator.next();
                  View it = (View)next;
                  ViewGroup childGroup = it instanceof ViewGroup ? (ViewGroup)it : null;
                  ChildIterator childIterator = childGroup != null ? new ChildIterator(7, childGroup) : null;
                  // Descends into any group that has children, saving the current iterator on the
                  // stack. When an iterator runs out, parent iterators are restored from the stack
                  // until one has more.
                  if (childIterator != null && childIterator.hasNext()) {
                     stack.add(iterator);
                     iterator = childIterator;
                  } else {
                     while (!iterator.hasNext() && !stack.isEmpty()) {
                        iterator = (Iterator)ListUtils.last(stack);
                        ListUtils.removeLast(stack);
                     }
                  }

                  // Non-Chip views are passed over and the loop stops at the first Chip. An
                  // exhausted tree leaves next as null.
                  if (!(it instanceof Chip)) {
                     continue;
                  }
               } else {
                  next = null;
               }

               chipView = (View)next;
               break;
            }
         } else {
            chipView = null;
         }

         TextView chip;
         if (chipView instanceof Chip) {
            chip = (Chip)chipView;
         } else {
            chip = null;
         }

         CharSequence text;
         String chipText;
         // The chip text stays null when no chip was found or the chip has no text.
         if (chip != null && (text = chip.getText()) != null) {
            chipText = text.toString();
         } else {
            chipText = null;
         }

         // Opens the detail screen with the row name, the chip text or null, and the item type,
         // then reports the long press as handled.
         TableInfoReader.openDetail(this.activity, origin, chipText, itemType, null);
         return true;
      }
   }
}
