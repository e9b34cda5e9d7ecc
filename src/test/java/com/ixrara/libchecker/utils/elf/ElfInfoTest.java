/*
 * Builds a minimal little-endian ELF32 image in memory and checks that ElfInfo.read reports its
 * type and takes the page size from the alignment of its PT_LOAD program header.
 */
package com.ixrara.libchecker.utils.elf;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class ElfInfoTest {
    @Test
    public void aThirtyTwoBitLibraryWithItsProgramHeadersRightAfterItsHeaderGivesItsPageSize() throws Exception {
        // ELF32: the 52-byte header, then one PT_LOAD program header (32 bytes) aligned to 4 KB.
        ByteBuffer b = ByteBuffer.allocate(84).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[] {0x7f, 'E', 'L', 'F', 1, 1, 1});
        // These are standard ELF32 header offsets: e_type at 16, e_phoff at 28 pointing to byte
        // 52, e_phentsize at 42 and e_phnum at 44.
        b.putShort(16, (short) 3).putInt(28, 52).putShort(42, (short) 32).putShort(44, (short) 1);
        b.putInt(52, 1).putInt(52 + 28, 4096);
        ElfInfo elf = ElfInfo.read(new ByteArrayInputStream(b.array()), false);
        assertEquals(3, elf.elfType);
        assertEquals(4096, elf.pageSize);
    }
}
