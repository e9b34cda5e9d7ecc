package unnamed;

/**
 * What a header chip is about (the package shown).
 */
public interface ChipTarget {
}
