package unnamed;

/**
 * Values by long key in two parallel arrays. A removed value leaves SparseMarkers.DELETED in its
 * slot and sets garbage; the arrays are compacted before the next read by index.
 */
public final class RecordLongArray {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    /** The argument stands for the defaults (capacity 10). */
    public RecordLongArray(Object defaults) {
        this.keys = new long[10];
        this.values = new Object[10];
    }

    public int count() {
        if (this.garbage) {
            compact();
        }
        return this.size;
    }

    public Object valueAt(int index) {
        if (this.garbage) {
            compact();
        }
        return this.values[index];
    }

    private void compact() {
        int kept = 0;
        for (int i = 0; i < this.size; i++) {
            Object value = this.values[i];
            if (value != SparseMarkers.DELETED) {
                if (i != kept) {
                    this.keys[kept] = this.keys[i];
                    this.values[kept] = value;
                    this.values[i] = null;
                }
                kept++;
            }
        }
        this.garbage = false;
        this.size = kept;
    }
}
