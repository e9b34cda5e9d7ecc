package com.ixrara.libchecker.features.statistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrara.libchecker.utils.elf.ElfInfo;

/**
 * One row of a detail tab: a library or component name, its size (or resource id, or a state
 * code, by tab), a source text (state such as "EXPORTED" or "DISABLED", or the row's value), the
 * process it runs in and, for a native library, its ELF information.
 */
public final class LibStringItem implements Parcelable {
    public static final Parcelable.Creator<LibStringItem> CREATOR = new unnamed.ParcelableCreator(24);

    public final String name;
    public final long size;
    public final String source;
    public final String process;
    public final ElfInfo elfInfo;

    public LibStringItem(String name, long size, String source, String process, ElfInfo elfInfo) {
        this.name = name;
        this.size = size;
        this.source = source;
        this.process = process;
        this.elfInfo = elfInfo;
    }

    /**
     * With parameters left at their defaults: each bit of defaults set (2 size, 4 source, 8 process,
     * 16 ELF information) gives that parameter its default (0 or none).
     */
    public LibStringItem(String name, long size, String source, String process, ElfInfo elfInfo, int defaults) {
        this(name, (defaults & 2) != 0 ? 0L : size, (defaults & 4) != 0 ? null : source,
                (defaults & 8) != 0 ? null : process, (defaults & 16) != 0 ? null : elfInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The ELF information is always written (one that was not read for a row without it). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(source);
        dest.writeString(process);
        (elfInfo != null ? elfInfo : new ElfInfo(-2, 0, false)).writeToParcel(dest, flags);
    }
}
