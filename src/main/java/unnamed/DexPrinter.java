/*
 * Writes a member reference as text to the wrapped writer, piece by piece.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes dex references as text.
 */
public final class DexPrinter {
    public final Writer writer;

    public DexPrinter(Writer writer) {
        this.writer = writer;
    }

    /**
     * A field as "Lowner;->name:Ltype;".
     */
    public final void printMember(DexMemberRef ref) throws IOException {
        // The order is name, "->", descriptor, ':' and then signature; nothing is flushed or
        // closed here.
        this.writer.write(ref.getName());
        this.writer.write("->");
        this.writer.write(ref.getDescriptor());
        this.writer.write(':');
        this.writer.write(ref.getSignature());
    }
}
