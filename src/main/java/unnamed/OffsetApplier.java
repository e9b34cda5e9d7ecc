/*
 * Wraps a NodeApplier and shifts every index-based call by a fixed offset, but only while depth is
 * 0, the level the wrapper started at. Each down raises depth and each up lowers it, so calls made
 * inside nested nodes pass their indices through unchanged. Calls without an index, such as clear,
 * getCurrent and apply, forward as they are. The forwarding methods cast delegate to NodeApplier,
 * so they work only after the constructor that takes a NodeApplier. The other constructors hold a
 * list, an array, a ByteBuffer or null instead, and set offset and depth from a State XML element,
 * raw values or flag bits.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements NodeApplier {
    public final Object delegate;
    /**
     * Added to indices while depth is 0; the XML constructor sets it to the State element's
     * android:id resource id.
     */
    public int offset;
    /**
     * Count of unmatched down calls; the XML constructor instead stores the constraints resource
     * id here, or leaves -1.
     */
    public int depth;

    public OffsetApplier(Context context, XmlResourceParser parser) {
        this.delegate = new ArrayList<>();
        // Stays -1 when the State element has no constraints attribute.
        this.depth = -1;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State);
        int attributeCount = array.getIndexCount();
        for (int i = 0; i < attributeCount; i++) {
            int attr = array.getIndex(i);
            if (attr == R.styleable.State_android_id) {
                this.offset = array.getResourceId(attr, this.offset);
            } else if (attr == R.styleable.State_constraints) {
                this.depth = array.getResourceId(attr, this.depth);
                String type = context.getResources().getResourceTypeName(this.depth);
                context.getResources().getResourceName(this.depth);

                // Only a layout resource is inflated, with no parent, and its constraints are
                // cloned into a new ConstraintSet.
                if ("layout".equals(type)) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone((ConstraintLayout) LayoutInflater.from(context).inflate(this.depth, null));
                }
            }
        }

        // Returns the TypedArray for reuse once all its indices have been read, as Android
        // requires.
        array.recycle();
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        NodeApplier applier = (NodeApplier) this.delegate;
        int off = 0;

        // Example: with offset 3 and depth 0, index 2 becomes 5; after one down, depth is 1 and
        // index 2 passes through unchanged.
        if (this.depth == 0) {
            off = this.offset;

        }
        applier.insertTopDown(off + index, instance);
    }

    @Override
    public void down(Object instance) {
        ++this.depth;
        ((NodeApplier) this.delegate).down(instance);
    }

    @Override
    public void clear() {
        ((NodeApplier) this.delegate).clear();
    }

    @Override
    public void move(int from, int to, int count) {
        NodeApplier applier = (NodeApplier) this.delegate;

        int off = 0;
        if (this.depth == 0) {
            off = this.offset;
        }
        // Both ends shift by the same offset; count is not shifted.
        applier.move(off + from, off + to, count);
    }

    @Override
    public void remove(int index, int count) {
        NodeApplier applier = (NodeApplier) this.delegate;

        int off = 0;
        if (this.depth == 0) {
            off = this.offset;
        }

        applier.remove(off + index, count);
    }

    @Override
    public void up() {
        // The report comes before the decrement, and the decrement and forwarding still run after
        // it.
        if (this.depth <= 0) {
            ErrorReporter.report("OffsetApplier up called with no corresponding down");
        }


        --this.depth;
        ((NodeApplier) this.delegate).up();
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        NodeApplier applier = (NodeApplier) this.delegate;
        int off = 0;

        if (this.depth == 0) {
            off = this.offset;
        }

        applier.insertBottomUp(off + index, instance);
    }

    @Override
    public Object getCurrent() {
        return ((NodeApplier) this.delegate).getCurrent();
    }

    @Override
    public void apply(Function2 block, Object arg) {
        ((NodeApplier) this.delegate).apply(block, arg);
    }


    /**
     * Depth starts at Java's default of 0, so the offset applies from the first call.
     */
    public OffsetApplier(NodeApplier applier, int off) {
        this.delegate = applier;
        this.offset = off;
    }


    /**
     * Takes count, deepth and the ByteBuffer as given, with no checks.
     */
    public OffsetApplier(int count, int deepth, ByteBuffer byteBuffer) {
        this.offset = count;
        this.delegate = byteBuffer;
        this.depth = deepth;
    }

    public OffsetApplier() {
        // Holds a 256-slot OffsetApplier array as delegate.
        this.delegate = new OffsetApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    public OffsetApplier(int off, int flags) {
        this.delegate = null;
        this.offset = off;
        // Keeps the low three bits and maps 0 to 8, so depth is always 1 to 8: flags 13 gives 5,
        // and flags 8 gives 8.
        int mask = flags & 7;
        this.depth = mask == 0 ? 8 : mask;

    }

}
