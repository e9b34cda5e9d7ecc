/*
 * Refers to one fixed-size record in a DexTable by its index and reads each part of it from the
 * table's raw data whenever that part is asked for. Ordering, equality and hashing all use the
 * same three values: name, descriptor and signature. That keeps compareTo, equals and hashCode
 * consistent with each other. toString has a DexPrinter write the record into a StringWriter.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class DexMemberRef extends HelpAndAccessibilityIconCache implements Comparable {
    public final int index;
    public final DexTable table;

    public DexMemberRef(DexTable table, int index) {
        this.table = table;
        this.index = index;
    }

    /**
     * The first non-zero String comparison decides the order, so the name outweighs the descriptor
     * and the descriptor outweighs the signature. Refs with three equal strings compare as 0, as
     * equals expects.
     */
    public final int compareMember(DexMemberRef other) {
        int compareTo = getName().compareTo(other.getName());
        if (compareTo != 0) {
            return compareTo;
        }
        int compareTo2 = getDescriptor().compareTo(other.getDescriptor());
        if (compareTo2 != 0) {
            return compareTo2;
        }
        return getSignature().compareTo(other.getSignature());
    }

    /**
     * The record starts at fieldIds.offsetOf(index). The unsigned short at +0 indexes typeNames
     * for the name, the unsigned short at +2 indexes typeNames for the signature, and the int at
     * +4 indexes strings for the descriptor.
     */
    public final String getName() {
        DexTable table = this.table;
        int i = this.index;
        return (String) table.typeNames.get(table.data.readUnsignedShort(table.fieldIds.offsetOf(i)));
    }

    public final String getDescriptor() {
        DexTable table = this.table;
        int i = this.index;
        return (String) table.strings.get(table.data.readInt(table.fieldIds.offsetOf(i) + 4));
    }

    public final String getSignature() {
        DexTable table = this.table;
        int i = this.index;
        return (String) table.typeNames.get(table.data.readUnsignedShort(table.fieldIds.offsetOf(i) + 2));
    }

    public final int compareTo(Object obj) {
        return compareMember((DexMemberRef) obj);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DexMemberRef) {
            DexMemberRef other = (DexMemberRef) obj;
            if (getName().equals(other.getName()) && getDescriptor().equals(other.getDescriptor()) && getSignature().equals(other.getSignature())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computes ((name * 31) + descriptor) * 31 + signature from the three hash codes, the same
        // fields equals compares.
        return getSignature().hashCode() + ((getDescriptor().hashCode() + (getName().hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringWriter stringWriter = new StringWriter();
        try {
            new DexPrinter(stringWriter).printMember(this);
            return stringWriter.toString();
        } catch (IOException e) {
            // If Errors.reportFailure returns, the caller gets null rather than a string.
            Errors.reportFailure("Unexpected IOException");
            return null;
        }
    }
}
