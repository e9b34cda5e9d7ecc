package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityFilter;
import androidx.window.extensions.core.util.function.Predicate;

import java.util.Collection;
import java.util.Iterator;

/**
 * Predicate over a shared ActivityMatchers holder: kind 0 tests an Activity, and any other kind
 * tests an Intent, against each ActivityFilter in the holder's matchers. It returns true as soon
 * as one filter matches, and false when none match or the matchers are empty. The argument must be
 * the type that the kind expects, or the cast throws ClassCastException.
 */
public final class StackPredicate implements Predicate {
  public final int kind;
  public final ActivityMatchers holder;

  public StackPredicate(ActivityMatchers holder, int kind) {
      super();
      this.kind = kind;
      this.holder = holder;
  }

  @Override
  public final boolean test(Object o) {
    boolean empty;
    boolean result;
    switch (this.kind) {
        case 0: {
            Activity activity = (Activity) o;
            ActivityMatchers matchers = this.holder;
            Iterable activityMatchers = (Iterable) matchers.matchers;
            // Only a Collection can be checked for emptiness up front; other iterables reach the
            // loop, which also ends false when empty.
            empty = activityMatchers instanceof Collection && ((Collection) activityMatchers).isEmpty();
            if (empty) {
                return false;
            } else {
                Iterator iterator = activityMatchers.iterator();

                // Each pass resets result to false. A miss continues to the next filter, a hit
                // breaks with true, and an exhausted iterator breaks with false. For example, with
                // filters A and B where only B matches, A misses and then B returns true.
                while (true) {
                    result = false;
                    if (iterator.hasNext()) {
                        if (!((ActivityFilter) iterator.next()).matchesActivity(activity)) {
                            continue;
                        }

                        result = true;
                        break;
                    }

                    break;
                }

                return result;
            }
        }
        default: {
            // Same search as kind 0, but using matchesIntent.
            Intent intent = (Intent) o;
            ActivityMatchers matchers = this.holder;
            Iterable intentMatchers = (Iterable) matchers.matchers;
            empty = intentMatchers instanceof Collection && ((Collection) intentMatchers).isEmpty();
            if (empty) {
                return false;
            } else {
                Iterator iterator = intentMatchers.iterator();

                while (true) {
                    result = false;
                    if (iterator.hasNext()) {
                        if (!((ActivityFilter) iterator.next()).matchesIntent(intent)) {
                            continue;
                        }

                        result = true;
                        break;
                    }

                    break;
                }

                return result;
            }
        }
    }
  }
}
