package unnamed;

/** A use of something that must be let go of when it ends. */
public interface UsageGate {
    void release();
}
