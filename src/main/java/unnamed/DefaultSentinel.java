/*
 * StateBase that also acts as a DefaultSource, always returning one shared ModuleHolder created at
 * class load; checked is a separate mutable flag.
 */
package unnamed;

public final class DefaultSentinel extends StateBase implements DefaultSource
{
    public static final ModuleHolder DEFAULT;

    public boolean checked;

    static {
        DEFAULT = new ModuleHolder(9);
    }

    @Override
    public final Object getDefault()
    {
        return DEFAULT;
    }
}
