/*
 * Single-method callback receiving an ActionItem together with its position.
 */
package unnamed;

public interface ItemActionListener {
    void onItemAction(ActionItem item, int position);
}
