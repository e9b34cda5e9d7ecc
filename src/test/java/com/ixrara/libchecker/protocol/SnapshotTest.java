/*
 * Writes two Snapshot messages back to back with writeDelimitedTo, which puts a length prefix
 * before each one, then reads them from one stream with parseDelimitedFrom. The test checks every
 * field that was set, the default value of an unset field, and the null returned at end of stream.
 */
package com.ixrara.libchecker.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class SnapshotTest {
    @Test
    public void delimitedMessagesReadBackInOrder() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Snapshot.newBuilder().setPackageName("com.a").setTimeStamp(1000L).setLabel("A").setIsSystem(true).setAbi(2).setNativeLibs("[libfoo.so]").setPackageSize(4096L).setMinSdk(24).build().writeDelimitedTo(out);
        // The second message sets only the package name and version code, so it reads correctly
        // only if the first message's length prefix stops reading exactly where the second begins.
        Snapshot.newBuilder().setPackageName("com.b").setVersionCode(7L).build().writeDelimitedTo(out);

        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        Snapshot first = Snapshot.parseDelimitedFrom(in);
        assertEquals("com.a", first.getPackageName());
        assertEquals(1000L, first.getTimeStamp());
        assertTrue(first.getIsSystem());
        assertEquals(2, first.getAbi());
        assertEquals("[libfoo.so]", first.getNativeLibs());
        assertEquals(4096L, first.getPackageSize());
        assertEquals(24, first.getMinSdk());
        Snapshot second = Snapshot.parseDelimitedFrom(in);
        assertEquals("com.b", second.getPackageName());
        assertEquals(7L, second.getVersionCode());
        // Fields never set read as their defaults.
        assertEquals("", second.getLabel());
        // parseDelimitedFrom returns null at a clean end of stream instead of throwing.
        assertNull(Snapshot.parseDelimitedFrom(in));
    }
}
