package unnamed;

/**
 * A value one of three attribute slots of a ResourceHolder holds.
 */
public class AttributeValue {
}
