package unnamed;

/**
 * The lifecycle provider used when none is given.
 */
public final class DefaultLifecycleProvider {
}
