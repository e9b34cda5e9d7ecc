/*
 * Immutable value pairing an int resource with optional drawable ids, an optional color filter and
 * an action holder. equals and hashCode both cover res, drawables, colorFilterInt and action, so
 * they stay consistent with each other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FeatureItem {
  public final int res;
  public final List<Integer> drawables;
  public final Integer colorFilterInt;
  public final ValueHolder action;
  // Bits 2 and 4 of the mask leave drawables and colorFilterInt at their null default
  public FeatureItem(int res, ArrayList<Integer> drawables, Integer colorFilterInt, ValueHolder action, int mask) {
    // Set mask bits override whatever was passed, so mask 6 leaves both fields null even when the
    // arguments are not null.
    drawables = (mask & 2) != 0 ? null : drawables;
    colorFilterInt = (mask & 4) != 0 ? null : colorFilterInt;
    this.res = res;
    this.drawables = drawables;
    this.colorFilterInt = colorFilterInt;
    this.action = action;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FeatureItem)) {
      return false;
    } else {
      FeatureItem that = (FeatureItem)other;
      if (this.res != that.res) {
        return false;
      } else if (!BatteryIconProvider.areEqual(this.drawables, that.drawables)) {
        return false;
      } else if (!BatteryIconProvider.areEqual(this.colorFilterInt, that.colorFilterInt)) {
        return false;
      } else {
        // action is compared with its own equals, so it has to be non-null here.
        return this.action.equals(that.action);
      }
    }
  }
  @Override
  public int hashCode() {
    // Fields are combined in order with the multiplier 31; a null list or filter contributes 0.
    int result = Integer.hashCode(this.res);
    result *= 31;
    if (drawables == null) {
      result += 0;
    } else {
      result += drawables.hashCode();
    }
    result *= 31;
    if (colorFilterInt == null) {
      result += 0;
    } else {
      result += colorFilterInt.hashCode();
    }
    result *= 31;
    return result + this.action.hashCode();
  }
  @Override
  public String toString() {
    return "FeatureItem(res=" + this.res + ", drawables=" + this.drawables + ", colorFilterInt=" + this.colorFilterInt + ", action=" + this.action + ")";
  }
}
