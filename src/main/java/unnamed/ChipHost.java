package unnamed;

/**
 * Told when a header chip is clicked.
 */
public interface ChipHost {
    void onChipClick(ChipTarget target, ChipInfo chip);
}
