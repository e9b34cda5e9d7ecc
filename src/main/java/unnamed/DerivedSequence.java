package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence made from another: kind 1 maps each element of the source sequence with function;
 * kind 2 generates from the source's first value, applying function to each value for the next
 * until it gives null.
 */
public final class DerivedSequence implements Sequence {
    public final Object source;
    public final Function1 function;
    public final int kind;

    public DerivedSequence(Object source, Function1 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (this.kind == 1) {
            Iterator upstream = ((Sequence) this.source).iterator();
            return new Iterator() {
                @Override
                public boolean hasNext() {
                    return upstream.hasNext();
                }

                @Override
                public Object next() {
                    return function.invoke(upstream.next());
                }
            };
        }
        return new Iterator() {
            // -2 before the first value is computed, then 1 while next holds a value, 0 at the end.
            int state = -2;
            Object next;

            void advance() {
                this.next = this.state == -2 ? ((Function0) source).invoke() : function.invoke(this.next);
                this.state = this.next == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (this.state < 0) {
                    advance();
                }
                return this.state == 1;
            }

            @Override
            public Object next() {
                if (this.state < 0) {
                    advance();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object value = this.next;
                this.state = -1;
                return value;
            }
        };
    }
}
