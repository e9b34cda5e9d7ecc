/*
 * Declares one measure step that produces a LayoutResult for a child under given constraints.
 */
package unnamed;

public interface CallFactory extends StateObserverBase {
   LayoutResult measure(LayoutScope scope, LayoutChild child, long constraints);
}
