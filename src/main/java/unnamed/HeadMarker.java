/*
 * StateBase marker object that prints as the fixed text <Head>.
 */
package unnamed;

public final class HeadMarker extends StateBase
{
    @Override
    public final String toString()
    {
        return "<Head>";
    }

    public HeadMarker()
    {
        super();
    }
}
