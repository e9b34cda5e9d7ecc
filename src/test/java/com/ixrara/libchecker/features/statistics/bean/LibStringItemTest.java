/*
 * Checks that a LibStringItem written to a Parcel and read back through CREATOR keeps its name,
 * size, source, process and ElfInfo fields, and that an item built with a null ElfInfo comes back
 * holding an ElfInfo whose elfType is -2.
 */
package com.ixrara.libchecker.features.statistics.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.ixrara.libchecker.utils.elf.ElfInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibStringItemTest {
    /**
     * Writes the item into a freshly obtained Parcel and rewinds it to position 0, so that CREATOR
     * reads from the first written byte rather than from the end of the data. The Parcel is
     * recycled only after the copy has been built.
     */
    private static LibStringItem roundTrip(LibStringItem item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LibStringItem read = LibStringItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void rowsTravelThroughAParcelWithTheirElfInformation() {
        LibStringItem lib = roundTrip(new LibStringItem("libfoo.so", 4096, null, null, new ElfInfo(3, 16384, true)));
        assertEquals("libfoo.so", lib.name);
        assertEquals(4096, lib.size);
        assertEquals(3, lib.elfInfo.elfType);
        assertEquals(16384, lib.elfInfo.pageSize);
        assertTrue(lib.elfInfo.storedUnaligned);

        // A row without ELF information reads back as one that was not read.
        LibStringItem component = roundTrip(new LibStringItem("a.B", 0, "EXPORTED", "remote", null));
        assertEquals("EXPORTED", component.source);
        assertEquals("remote", component.process);
        assertEquals(-2, component.elfInfo.elfType);
    }
}
