package unnamed;

/**
 * A one-argument function (a database read the transport store runs).
 */
public interface Function {
    Object apply(Object argument);
}
