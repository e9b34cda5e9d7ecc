package unnamed;

import android.view.View;

/**
 * A layout's children and edges along one axis, for checking which children are in view.
 */
public interface BoundsCallback {
    View childAt(int index);

    int parentStart();

    int parentEnd();

    int childStart(View view);

    int childEnd(View view);
}
