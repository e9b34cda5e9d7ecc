package unnamed;

/**
 * What a sheet's long press was set up with; the handler doesn't read it.
 */
public final class DialogArgs {
}
