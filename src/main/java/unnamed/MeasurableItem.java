package unnamed;

/**
 * A subcomposed slot's child, measured like any layout child.
 */
public interface MeasurableItem extends LayoutChild {
}
