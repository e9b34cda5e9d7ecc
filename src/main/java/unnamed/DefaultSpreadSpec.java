/*
 * A spread spec whose apply ignores every argument except node and bounds, and adds a NodeAction
 * of kind 1 at node.position; INSTANCE uses 0, 0, 3.
 */
package unnamed;

public final class DefaultSpreadSpec extends SpreadSpec {
   public static final DefaultSpreadSpec INSTANCE = new DefaultSpreadSpec(0, 0, 3);

   public DefaultSpreadSpec(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(TagTracker column, SpecContext kv, SpreadNode node, BoundsSpec bounds, SpreadAlignment align) {
      node.addNode(node.position, new NodeAction(1, bounds, node));
   }
}
