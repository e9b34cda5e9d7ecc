package unnamed;

/**
 * Maps a point to another; the result packs x in the high and y in the low 32 bits.
 */
public interface ItemListTransform {
    long transform(float x, float y);
}
