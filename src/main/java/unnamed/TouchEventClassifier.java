/*
 * Classifies a pointer event into gestureType once, at construction, and the value is not
 * recomputed afterwards. When the source holds a MotionEvent, its masked action decides; otherwise
 * the pointer changes do.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

public final class TouchEventClassifier {
   // 0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll
   public int gestureType;
   public final List pointers;
   public final ViewStateHolder eventSource;

   public TouchEventClassifier(List pointers, ViewStateHolder eventSource) {
      this.pointers = pointers;
      this.eventSource = eventSource;
      if (Build.VERSION.SDK_INT >= 29) {
         MotionEvent event = this.currentEvent();
         if (event != null) {
            event.getClassification();
         }
      }

      MotionEvent event = this.currentEvent();
      if (event != null) {
         event.getButtonState();
      }

      event = this.currentEvent();
      if (event != null) {
         event.getMetaState();
      }

      event = this.currentEvent();
      int type;
      // Without a MotionEvent, the first pointer that went up or down decides, with up checked
      // before down on each pointer. For example, pointers [moved, pressed] give 1, while no
      // change at all, or an empty list, gives 3.
      if (event == null) {
         type = 3;
         int size = pointers.size();
         for (int i = 0; i < size; i++) {
            PointerInputChange change = (PointerInputChange) pointers.get(i);
            if (StateBase2.changedToUp(change)) {
               type = 2;
               break;
            }

            if (StateBase2.changedToDown(change)) {
               type = 1;
               break;
            }
         }
      } else {
         // Primary and secondary pointer down and up map alike; cancel, outside and any other
         // action give 0.
         switch (event.getActionMasked()) {
            case 0:
            case 5:
               type = 1;
               break;
            case 1:
            case 6:
               type = 2;
               break;
            case 2:
            case 7:
               type = 3;
               break;
            case 8:
               type = 6;
               break;
            case 9:
               type = 4;
               break;
            case 10:
               type = 5;
               break;
            default:
               type = 0;
         }
      }

      this.gestureType = type;
   }

   public final MotionEvent currentEvent() {
      ViewStateHolder source = this.eventSource;
      MotionEvent event;
      if (source != null) {
         // No source means no event, which sends the constructor to the pointer-change path.
         event = (MotionEvent) ((PointerInputData) source.inputData).motionEvent;
      } else {
         event = null;
      }

      return event;
   }
}
