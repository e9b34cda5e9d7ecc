package com.ixrara.libchecker.features.statistics.bean;

import com.ixrara.libchecker.utils.elf.ElfInfo;

/**
 * One row of a detail tab: a library or component name, its size (or resource id, or a state
 * code, by tab), a source text (state such as "EXPORTED" or "DISABLED", or the row's value), the
 * process it runs in and, for a native library, its ELF information.
 */
public final class LibStringItem {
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
}
