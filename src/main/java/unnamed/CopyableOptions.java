/*
 * OptionsBase subclass that can be created empty or from another OptionsBase through the
 * superclass constructor.
 */
package unnamed;

public final class CopyableOptions extends OptionsBase
{
    public CopyableOptions()
    {
    }

    public CopyableOptions(OptionsBase source)
    {
        super(source);
    }
}
