package unnamed;

/**
 * The result of measuring a layout, as LayoutScope.layout builds it.
 */
public interface LayoutResult {
}
