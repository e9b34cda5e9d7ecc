/*
 * Holds one pointer's reading from a single input event, with no earlier state. Unlike
 * PointerChange, it carries a screen position beside the local one and has no previous uptime,
 * position or down flag.
 */
package unnamed;

/**
 * One pointer as an input event reports it.
 */
public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final Object historical;
    public final long scrollDelta;
    public final long originalPosition;

    /**
     * Stores its ten values in field order, unchecked.
     */
    public PointerSample(long id, long uptime, long position, long screenPosition, boolean down, float pressure, int type, Object historical, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
