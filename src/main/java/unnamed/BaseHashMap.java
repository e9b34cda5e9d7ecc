package unnamed;

/**
 * State of an open-addressing int-to-object map: control bytes packed eight to a long, keys and
 * values by slot, the capacity (a power of two minus one, so it also masks) and the size.
 */
public abstract class BaseHashMap {
    public long[] ctrlBytes;
    public int[] keys;
    public Object[] values;
    public int capacityMask;
    public int size;
}
