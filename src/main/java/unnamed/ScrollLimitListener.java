package unnamed;

/**
 * Told when a scroll reaches its limit, and how far a scroll has got.
 */
public interface ScrollLimitListener {
    void onScrollLimit(int index, int offset, int range, boolean limited);

    void onScrollProgress(int index, int offset, int range, int progress);
}
