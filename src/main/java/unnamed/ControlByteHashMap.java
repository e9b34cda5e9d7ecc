/*
 * Maps int keys to object values by open addressing, with one control byte per slot packed into a
 * long array and read eight at a time. In the control bytes, 0x80 marks an empty slot, 254 a
 * deleted one, 255 the sentinel at byte index capacity, and 0–127 a full slot holding seven bits
 * of the key's scrambled hash. The first seven bytes are copied after the sentinel, so a window
 * that starts near the end still reads valid bytes. put and remove probe in growing steps and
 * compare tags in parallel before comparing keys. put grows the table, or rehashes in place, once
 * growthLeft is spent.
 */
package unnamed;

import androidx.collection.ScatterMapKt;
import androidx.collection.internal.ContainerHelpersKt;

import java.util.Arrays;

public final class ControlByteHashMap extends BaseHashMap {
    /**
     * Number of empty slots that can still be filled before put must grow or clean up; filling a
     * deleted slot does not lower it, and remove does not raise it.
     */
    public int growthLeft;

    public ControlByteHashMap(int initialCapacity) {
        this.ctrlBytes = ScatterMapKt.EmptyGroup;
        this.keys = ContainerHelpersKt.EMPTY_INTS;
        this.values = LayoutUtils.EMPTY_OBJECTS;
        // A negative count is rejected; otherwise unloadedCapacity turns the expected entry count
        // into a slot count before allocating.
        if (initialCapacity >= 0) {
            allocate(ScatterMapKt.unloadedCapacity(initialCapacity));
        } else {
            NfcIconProvider.fail("Capacity must be a positive value.");
            throw null;
        }
    }

    /**
     * Empties the map without shrinking it: control bytes go back to empty and values are nulled
     * so they can be collected, while stale keys stay behind the empty bytes.
     */
    public final void clear() {
        this.size = 0;
        if (this.ctrlBytes != ScatterMapKt.EmptyGroup) {
            // Resets every control byte, the sentinel and the cloned tail included, to 0x80.
            FloatFormatter.fillLong(this.ctrlBytes, -9187201950435737472L);
            long[] ctrl = this.ctrlBytes;
            int group = this.capacityMask >> 3;
            long word = ctrl[group];
            // Puts 0xFF back at byte index capacity; with capacity 15 that is group 1, shift 56,
            // the top byte of the second word.
            long sentinel = 255L << ((this.capacityMask & 7) << 3);
            ctrl[group] = (word & (~sentinel)) | sentinel;
        }
        Arrays.fill(this.values, 0, this.capacityMask, null);
        this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
    }

    /**
     * Takes the probe start h1, not a raw key, and returns the first empty or deleted slot along
     * the probe sequence; callers must make sure such a slot exists, or the loop never ends.
     */
    public final int findEmptySlot(int key) {
        int in = this.capacityMask & key;
        int inc = 0;
        while (true) {
            long[] ctrl = this.ctrlBytes;
            int group = in >> 3;
            int shift = (in & 7) << 3;
            long word = ctrl[group];
            // Reads eight control bytes starting at slot in, taking the upper ones from the next
            // word; the mask term is zero when shift is 0, because Java turns a shift by 64 into a
            // shift by 0, which would OR in the whole next word.
            long groupBits = (word >>> shift) | ((ctrl[group + 1] << (64 - shift)) & (-((long) shift) >> 63));
            // A byte matches when its high bit is set and its low bit is clear, which holds for
            // 0x80 and 254 but not for the 255 sentinel or any full tag below 128.
            long emptyBits = groupBits & (~groupBits << 7) & -9187201950435737472L;
            if (emptyBits != 0) {
                // Trailing zeros divided by 8 give the offset of the lowest match in the window,
                // masked so a window that wraps maps back to the start of the table.
                return (in + (Long.numberOfTrailingZeros(emptyBits) >> 3)) & this.capacityMask;
            }
            // The step grows by 8 each round, so from start 5 with capacity 127 the windows begin
            // at 5, 13, 29, 53, 85 and so on.
            inc += 8;
            in = (in + inc) & this.capacityMask;
        }
    }

    /**
     * Replaces all three arrays with new empty ones, so existing entries are dropped; callers that
     * keep entries must hold the old arrays first. size is left unchanged and is subtracted from
     * the new growth budget.
     */
    public final void allocate(int capacity) {
        // Any positive request gets at least 7 slots; zero uses the shared empty group.
        int newCapacity = capacity > 0 ? Math.max(7, ScatterMapKt.normalizeCapacity(capacity)) : 0;
        this.capacityMask = newCapacity;
        long[] ctrl;
        if (newCapacity == 0) {
            ctrl = ScatterMapKt.EmptyGroup;
        } else {
            // Rounds capacity plus the sentinel and the seven cloned bytes up to whole words:
            // capacity 7 gives 2 words, 15 gives 3, 31 gives 5.
            int words = ((newCapacity + 15) & (-8)) >> 3;
            ctrl = new long[words];
            Arrays.fill(ctrl, 0, words, -9187201950435737472L);
        }
        this.ctrlBytes = ctrl;
        int group = newCapacity >> 3;
        long word = ctrl[group];
        long sentinel = 255L << ((7 & newCapacity) << 3);
        ctrl[group] = (word & (~sentinel)) | sentinel;
        this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }

    /**
     * If the key is present, marks its slot deleted rather than empty, so later probes for other
     * keys keep going past it; returns the removed value, or null when the key is absent.
     */
    public final Object remove(int key) {
        // Scrambles the key: the low 7 bits become the tag stored in the control byte, and the
        // bits above them (hash >>> 7) choose the first probe slot.
        int hash = Integer.hashCode(key) * -862048943;
        hash ^= hash << 16;
        int mask = this.capacityMask;
        int findIndex = (hash >>> 7) & mask;
        int inc = 0;
        while (true) {
            long[] ctrl = this.ctrlBytes;
            int group = findIndex >> 3;
            int shift = (findIndex & 7) << 3;
            long groupBits = (ctrl[group] >>> shift)
                    | ((ctrl[group + 1] << (64 - shift)) & (-((long) shift) >> 63));
            long diff = (hash & 127) * 72340172838076673L ^ groupBits;
            // Sets the high bit of each byte in the window that equals the tag; this can also flag
            // bytes that do not match, so each candidate's key is still compared.
            long matches = ~diff & (diff - 72340172838076673L) & -9187201950435737472L;
            while (matches != 0) {
                int candidate = ((Long.numberOfTrailingZeros(matches) >> 3) + findIndex) & mask;
                // A deleted slot keeps its old key, but its byte 254 can never equal a tag below
                // 128, so it is never a candidate here.
                if (this.keys[candidate] == key) {
                    this.size--;
                    long[] ctrlWrite = this.ctrlBytes;
                    int cap = this.capacityMask;
                    int slotGroup = candidate >> 3;
                    int slotShift = (candidate & 7) << 3;
                    // Mark the slot as deleted and mirror the byte into the cloned tail
                    long deleted = (ctrlWrite[slotGroup] & ~(255L << slotShift)) | (254L << slotShift);
                    ctrlWrite[slotGroup] = deleted;
                    // Mirrors the word into the cloned tail: for slots 0–6 the index resolves to
                    // the word just after the sentinel (capacity 15, slot 2 gives byte 18, word
                    // 2); for higher slots it is the slot's own word.
                    ctrlWrite[(((candidate - 7) & cap) + (cap & 7)) >> 3] = deleted;
                    Object[] vals = this.values;
                    Object old = vals[candidate];
                    // Only the value reference is dropped and the key stays; growthLeft is not
                    // raised, so the slot counts as used until put rehashes.
                    vals[candidate] = null;
                    return old;
                }
                matches &= matches - 1;
            }
            // A byte with its high bit set and bit 1 clear can only be 0x80; an empty slot in the
            // window means the key was never placed further along, so the search ends.
            if ((groupBits & (~groupBits << 6) & -9187201950435737472L) != 0) {
                return null;
            } else {
                inc += 8;
                findIndex = (findIndex + inc) & mask;
            }
        }
    }

    /**
     * Scans for an existing key first; only after reaching a group that holds an empty byte does
     * it pick the first empty or deleted slot on the probe sequence, which may lie in an earlier
     * group.
     */
    public final void put(int key, Object data) {
        int hash = Integer.hashCode(key) * -862048943;
        hash ^= hash << 16;
        int h1 = hash >>> 7;
        int h2 = hash & 127;
        int mask = this.capacityMask;
        int findIndex = h1 & mask;
        int inc = 0;
        while (true) {
            long[] ctrl = this.ctrlBytes;
            int group = findIndex >> 3;
            int shift = (findIndex & 7) << 3;
            long groupBits = (-((long) shift) >> 63 & ctrl[group + 1] << (64 - shift)) | (ctrl[group] >>> shift);
            long tag = h2;
            long diff = groupBits ^ tag * 72340172838076673L;
            long matches = (diff - 72340172838076673L) & ~diff & -9187201950435737472L;
            while (matches != 0) {
                int candidate = ((Long.numberOfTrailingZeros(matches) >> 3) + findIndex) & mask;
                if (this.keys[candidate] == key) {
                    // Existing key: only the value changes, and size and growthLeft stay the same.
                    this.keys[candidate] = key;
                    this.values[candidate] = data;
                    return;
                }
                matches &= matches - 1;
            }
            if ((groupBits & (~groupBits << 6) & -9187201950435737472L) != 0) {
                // Searched again from the start because an earlier group on the sequence may hold
                // a deleted slot that can be reused.
                int slot = findEmptySlot(h1);
                // Extra room is needed only when the budget is spent and the chosen slot is empty;
                // reusing a deleted slot never consumes budget.
                if (this.growthLeft == 0 && ((this.ctrlBytes[slot >> 3] >> ((slot & 7) << 3)) & 255) != 254) {
                    // No room left: grow the table, or drop deleted slots in place when it is sparse enough
                    if (this.capacityMask <= 8 || Long.compare(this.size * 32L ^ Long.MIN_VALUE,
                            this.capacityMask * 25L ^ Long.MIN_VALUE) > 0) {
                        // Taken when capacity is at most 8 or size*32 exceeds capacity*25 as
                        // unsigned values: capacity 127 with 100 entries gives 3200 > 3175 and
                        // grows, while with 60 entries (1920) the table is cleaned in place.
                        int newCapacity = ScatterMapKt.nextCapacity(this.capacityMask);
                        long[] oldCtrl = this.ctrlBytes;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacityMask;
                        // allocate keeps size, so growthLeft already counts every entry copied
                        // back below, and the loop does not adjust it.
                        allocate(newCapacity);
                        long[] newCtrl = this.ctrlBytes;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacityMask;
                        for (int index = 0; index < oldCapacity; index++) {
                            // Only full slots (bytes below 128) are moved; deleted slots are
                            // dropped here.
                            if (((oldCtrl[index >> 3] >> ((index & 7) << 3)) & 255) < 128) {
                                int movedKey = oldKeys[index];
                                int movedHash = Integer.hashCode(movedKey) * -862048943;
                                movedHash ^= movedHash << 16;
                                // Placed by hash alone with no key comparison, because keys in the
                                // old table are distinct.
                                int target = findEmptySlot(movedHash >>> 7);
                                int targetGroup = target >> 3;
                                int targetShift = (target & 7) << 3;
                                long updated = (newCtrl[targetGroup] & ~(255L << targetShift))
                                        | ((long) (movedHash & 127) << targetShift);
                                newCtrl[targetGroup] = updated;
                                newCtrl[(((target - 7) & newMask) + (newMask & 7)) >> 3] = updated;
                                newKeys[target] = movedKey;
                                newValues[target] = oldValues[index];
                            }
                        }
                    } else {
                        long[] ctrl2 = this.ctrlBytes;
                        int cap = this.capacityMask;
                        int[] keyArr = this.keys;
                        Object[] valueArr = this.values;
                        // Number of words covering all slot bytes and the sentinel; capacity 15
                        // gives 2.
                        int groupCount = (cap + 7) >> 3;
                        // Turn deleted slots into empty ones and full slots into deleted ones
                        for (int index = 0; index < groupCount; index++) {
                            long highBits = ctrl2[index] & -9187201950435737472L;
                            // Works per byte: a set high bit (empty, deleted or sentinel) becomes
                            // 0x80 and a clear one (full) becomes 254, so every live entry is now
                            // marked as not yet placed; no carry crosses bytes, since each byte
                            // sum is 0x7F+1 or 0xFF+0.
                            ctrl2[index] = 0xfefefefefefefefeL & (~highBits + (highBits >>> 7));
                        }
                        int length = ctrl2.length;
                        // Restores 255 at byte index capacity, which is the top byte of the
                        // second-to-last word, then copies the first word into the tail again.
                        ctrl2[length - 2] = (ctrl2[length - 2] & 72057594037927935L) | 0xff00000000000000L;
                        ctrl2[length - 1] = ctrl2[0];
                        int index = 0;
                        while (index != cap) {
                            int indexGroup = index >> 3;
                            int indexShift = (index & 7) << 3;
                            long state = (ctrl2[indexGroup] >> indexShift) & 255;
                            // Only bytes still at 254 hold entries waiting to be placed; empty
                            // slots and entries already placed are skipped.
                            if (state != 254) {
                                index++;
                                continue;
                            }
                            int movedHash = Integer.hashCode(keyArr[index]) * -862048943;
                            movedHash ^= movedHash << 16;
                            int movedH1 = movedHash >>> 7;
                            int target = findEmptySlot(movedH1);
                            int start = movedH1 & cap;
                            // If the free slot falls in the same probe group, counted from the
                            // key's start, as the entry's current slot, the entry stays where it
                            // is and only gets its tag back.
                            if (((target - start) & cap) / 8 == ((index - start) & cap) / 8) {
                                ctrl2[indexGroup] = ((long) (movedHash & 127) << indexShift)
                                        | (ctrl2[indexGroup] & ~(255L << indexShift));
                                ctrl2[ctrl2.length - 1] = (ctrl2[0] & 72057594037927935L) | Long.MIN_VALUE;
                                index++;
                                continue;
                            }
                            int targetGroup = target >> 3;
                            long targetWord = ctrl2[targetGroup];
                            int targetShift = (target & 7) << 3;
                            // The target is empty: move the entry there and free its old slot.
                            if (((targetWord >> targetShift) & 255) == 128) {
                                ctrl2[targetGroup] = (~(255L << targetShift) & targetWord)
                                        | ((long) (movedHash & 127) << targetShift);
                                ctrl2[indexGroup] = (ctrl2[indexGroup] & ~(255L << indexShift)) | (128L << indexShift);
                                keyArr[target] = keyArr[index];
                                keyArr[index] = 0;
                                valueArr[target] = valueArr[index];
                                valueArr[index] = null;
                            } else {
                                // The target still holds an unplaced entry: swap the two, tag the
                                // moved one, and step index back so the entry swapped into this
                                // slot is handled next.
                                ctrl2[targetGroup] = ((long) (movedHash & 127) << targetShift)
                                        | (~(255L << targetShift) & targetWord);
                                int swapKey = keyArr[target];
                                keyArr[target] = keyArr[index];
                                keyArr[index] = swapKey;
                                Object swapValue = valueArr[target];
                                valueArr[target] = valueArr[index];
                                valueArr[index] = swapValue;
                                index--;
                            }
                            // Keeps the cloned tail in step with the first word, so later probe
                            // windows that wrap see the current bytes.
                            ctrl2[ctrl2.length - 1] = (ctrl2[0] & 72057594037927935L) | Long.MIN_VALUE;
                            index++;
                        }
                        // The deleted slots are gone now, so the budget is rebuilt from size.
                        this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
                    }
                    // The layout has changed, so the slot is searched for again.
                    slot = findEmptySlot(h1);
                }
                this.size++;
                long[] ctrl3 = this.ctrlBytes;
                int slotGroup = slot >> 3;
                long slotWord = ctrl3[slotGroup];
                int slotShift = (slot & 7) << 3;
                // The budget drops only when an empty slot is filled; taking a deleted slot leaves
                // it unchanged.
                this.growthLeft -= ((slotWord >> slotShift) & 255) == 128 ? 1 : 0;
                int cap = this.capacityMask;
                long updated = (slotWord & ~(255L << slotShift)) | (tag << slotShift);
                ctrl3[slotGroup] = updated;
                ctrl3[(((slot - 7) & cap) + (cap & 7)) >> 3] = updated;
                this.keys[slot] = key;
                this.values[slot] = data;
                return;
            }
            inc += 8;
            findIndex = (findIndex + inc) & mask;
        }
    }

    public ControlByteHashMap() {
        this(6);
    }
}
