/*
 * Fixed SpacingSpec with offset 0 and spacing 16, whatever the caller.
 */
package unnamed;

public final class DefaultSpacingProvider implements SpacingSpec {

    @Override
    public final long getOffset() {
        return 0L;
    }

    @Override
    public final float getSpacing() {
        return 16.0F;
    }
}
