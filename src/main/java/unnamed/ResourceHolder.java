/*
 * Its four fields take a different meaning depending on the constructor, and each method casts
 * them to the types its own constructor stored. The HMAC constructor stores a thread-local Mac,
 * the algorithm name, the key and the maximum tag length for compute. The graph constructor stores
 * a DestinationGraph and a SparseArrayCompat of nodes for findDestination and findBestMatch. The
 * Paint constructors hold paints for setAlpha, setColor, setStyle, setBlendMode and drawShadow.
 * Other constructors hold navigation entry state read from a Bundle or saved from a holder, or
 * three attribute values and an int. Calling a method on an instance from another constructor
 * fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Bundle;

import androidx.collection.SparseArrayCompat;
import androidx.collection.SparseArrayKt;
import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistryController;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

// Shared holder: HMAC computation, navigation lookup and state, paint settings and shadow drawing.
public final class ResourceHolder implements ResourceSource {
    public int size;
    public final Object target;
    public Object cache;
    public Object extra;

    /**
     * The thread-local is created with this holder, and its get() at the end runs after the
     * algorithm and key have been stored in cache and extra.
     */
    public ResourceHolder(String algorithm, SecretKeySpec key) {
        try {
            target = new ThreadLocalMac(this);
            int i = 2;
            // If this compatibility check fails, the constructor stops before storing the
            // algorithm or key.
            if (!FipsCompatibility.isCompatible(2)) {
                Failures.raise("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            }
            this.cache = algorithm;
            this.extra = key;
            // Keys shorter than 16 bytes are rejected; for example, a 15-byte key throws
            // InvalidAlgorithmParameterException.
            if (key.getEncoded().length < 16) {
                throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
            }
            // Names must match exactly. "HMACSHA256" leaves i at its initial 2, while "HmacSHA256"
            // falls to -1 and ends in NoSuchAlgorithmException.
            switch (algorithm) {
                case "HMACSHA1":
                    i = 0;
                    break;
                case "HMACSHA224":
                    i = 1;
                    break;
                case "HMACSHA256":
                    break;
                case "HMACSHA384":
                    i = 3;
                    break;
                case "HMACSHA512":
                    i = 4;
                    break;
                default:
                    i = -1;
                    break;
            }
            // Maximum tag size in bytes for the algorithm
            switch (i) {
                case 0:
                    size = 20;
                    break;
                case 1:
                    size = 28;
                    break;
                case 2:
                    size = 32;
                    break;
                case 3:
                    size = 48;
                    break;
                case 4:
                    size = 64;
                    break;
                default:
                    throw new NoSuchAlgorithmException("unknown Hmac algorithm: ".concat(algorithm));
            }
            ((ThreadLocal) target).get();
        } catch (Throwable thrown) {
            // Every failure, checked ones included, leaves the constructor through sneakyThrow
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the id among this graph's own nodes first. When matching is given, the hit counts
     * only if it equals matching and has the same parent. Otherwise it can search nested graphs
     * and then the parent graph, passing this graph as excluded so that the search never walks
     * back into it.
     */
    public Destination findDestination(int resId, Destination excluded, Destination matching, boolean searchChildren) {
        Destination graph = (DestinationGraph) this.target;
        SparseArrayCompat nodes = (SparseArrayCompat) this.cache;
        Destination found = (Destination) nodes.get(resId);
        if (matching != null) {
            // When found is null, areEqual(null, matching) is false, so found.parent is never read
            // on null.
            if (Intrinsics.areEqual(found, matching) && Intrinsics.areEqual(found.parent, matching.parent)) {
                return found;
            }
            found = null;
        } else if (found != null) {
            return found;
        }
        // The loop stops at the first nested graph, other than excluded, whose recursive search
        // returns a destination; if none does, found ends as null.
        if (searchChildren) {
            Iterator iterator = SequencesKt.asSequence(SparseArrayKt.valueIterator(nodes)).iterator();
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Destination child = (Destination) iterator.next();
                if (child instanceof DestinationGraph && !child.equals(excluded)) {
                    found = ((DestinationGraph) child).childIndex.findDestination(resId, graph, matching, true);
                } else {
                    found = null;
                }
            } while (found == null);
        }
        // The parent is searched only when nothing was found, and not at all when the parent is
        // the excluded graph.
        if (found == null) {
            DestinationGraph parent = graph.parent;
            if (parent != null && !parent.equals(excluded)) {
                return graph.parent.childIndex.findDestination(resId, graph, matching, searchChildren);
            }
            return null;
        }
        return found;
    }

    /**
     * Collects the deep-link matches of every child except excluded, keeps the greatest, then
     * returns the greatest of ownMatch, that child match and, when searchParent is set and the
     * parent is not excluded, the parent's match.
     */
    public DeepLinkMatch findBestMatch(DeepLinkMatch ownMatch, DeepLinkRequest request, boolean searchParent, Destination excluded) {
        DestinationGraph graph = (DestinationGraph) this.target;
        ArrayList list = new ArrayList<>();
        Iterator iterator = graph.iterator();
        DeepLinkMatch match;
        while (true) {
            GraphIterator graphIterator = (GraphIterator) iterator;
            boolean hasNext = graphIterator.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }
            Destination child = (Destination) graphIterator.next();
            if (!Intrinsics.areEqual(child, excluded)) {
                match = child.matchDeepLink(request);
            }
            if (match != null) {
                list.add(match);
            }
        }
        DeepLinkMatch bestChildMatch = (DeepLinkMatch) CollectionsKt.maxOrNull((Iterable<DeepLinkMatch>) list);
        DestinationGraph parent = graph.parent;
        // Outside the parent case the third entry is match, which the loop has left as null;
        // listOfNotNull drops nulls, so the result is null only when all three are null.
        return (DeepLinkMatch) CollectionsKt.maxOrNull(CollectionsKt.listOfNotNull(new DeepLinkMatch[]{ownMatch, bestChildMatch,
                parent != null && searchParent && !parent.equals(excluded) ? parent.matchDeepLinkExcluding(request, graph) : match}));
    }

    /**
     * Synchronized because the two shared paints are changed during the draw. extractAlpha blurs
     * the bitmap's alpha with the filter and writes the blur's offset into offset.
     */
    public synchronized void drawShadow(Bitmap bitmap, BlurMaskFilter filter, Canvas canvas) {
        int[] offset = new int[2];
        ((Paint) target).setMaskFilter(filter);
        Bitmap alphaBitmap = bitmap.extractAlpha((Paint) target, offset);
        ((Paint) cache).setAlpha(30);
        canvas.drawBitmap(alphaBitmap, offset[0], offset[1], (Paint) cache);
        ((Paint) cache).setAlpha(61);
        float x = offset[0];
        float y = offset[1];
        // The second shadow pass is moved down by size/48; for example, size 96 gives 2 pixels.
        // The bitmap itself is then drawn at full alpha on top of both passes.
        canvas.drawBitmap(alphaBitmap, x, size * 0.020833334F + y, (Paint) cache);
        ((Paint) cache).setAlpha(255);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, (Paint) cache);
    }

    /**
     * Maps 0–1 to 0–255 with round-half-even; for example, 0.5 gives rint(127.5) = 128.
     */
    public void setAlpha(float alpha) {
        ((Paint) target).setAlpha((int) (float) Math.rint(alpha * 255.0F));
    }

    /**
     * Here size holds the current blend mode, which the Paint constructor starts at 3, so
     * repeating the current mode returns without touching the paint.
     */
    public void setBlendMode(int mode) {
        if (this.size == mode) {
            return;
        }
        this.size = mode;
        Paint paint = (Paint) this.target;
        // API 29 and later use Paint.setBlendMode; older versions fall back to a
        // PorterDuffXfermode.
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(BlendModeMapper.toBlendMode(mode));
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(mode)));
    }

    @Override
    public byte[] compute(int outputLength, byte[] data) {
        try {
            ThreadLocal macs = (ThreadLocalMac) this.target;
            // For HMACSHA256, size is 32, so a request for 33 bytes throws, while 16 returns the
            // first 16 bytes of the 32-byte tag.
            if (outputLength > size) {
                throw new InvalidAlgorithmParameterException("tag size too big");
            }
            ((Mac) macs.get()).update(data);
            return Arrays.copyOf(((Mac) macs.get()).doFinal(), outputLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setColor(long color) {
        ((Paint) target).setColor(ColorConverter.toArgb(color));
    }

    /**
     * Style 1 means stroke; every other value means fill.
     */
    public void setStyle(int style) {
        ((Paint) target).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * Saves an entry: target takes the holder's id, cache its arguments, and extra a new bundle
     * that the state saver writes into.
     */
    public ResourceHolder(SwitchDispatcherHolder holder, int size) {
        target = holder.id;
        this.size = size;
        EntryStateHolder stateHolder = holder.stateHolder;
        cache = stateHolder.getArguments();
        // bundleOf with no pairs gives an empty Bundle.
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        extra = bundle;
        ((SavedStateRegistryController) stateHolder.stateSaver).performSave(bundle);
    }

    public ResourceHolder(DestinationGraph graph) {
        this.target = graph;
        cache = new SparseArrayCompat(0);
    }

    public ResourceHolder(Paint paint) {
        this.target = paint;
        size = 3;
    }

    /**
     * Restores an entry from a Bundle; the id, args and saved-state keys are required, and a
     * missing one goes to throwMissingKey.
     */
    public ResourceHolder(Bundle bundle) {
        String string = bundle.getString("nav-entry-state:id");
        if (string == null) {
            FloatFormatter.throwMissingKey("nav-entry-state:id");
            throw null;
        }
        this.target = string;
        // The destination id is read with BundleUtils.readInt rather than through a null check.
        this.size = BundleUtils.readInt("nav-entry-state:destination-id", bundle);
        Bundle args = bundle.getBundle("nav-entry-state:args");
        if (args == null) {
            FloatFormatter.throwMissingKey("nav-entry-state:args");
            throw null;
        }
        this.cache = args;
        Bundle savedState = bundle.getBundle("nav-entry-state:saved-state");
        if (savedState == null) {
            FloatFormatter.throwMissingKey("nav-entry-state:saved-state");
            throw null;
        }
        this.extra = savedState;
    }

    /**
     * Flag 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, and the blur radius is size/96, so size 96
     * gives radius 1.
     */
    public ResourceHolder(int size) {
        this.size = size;
        target = new Paint(3);
        cache = new Paint(3);
        extra = new BlurMaskFilter(size * 0.010416667F, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * Stores three attribute values and an int directly, without any checks.
     */
    public ResourceHolder(AttributeValue c, AttributeValue c1, AttributeValue c2, int i) {
        this.target = c;
        this.cache = c1;
        this.extra = c2;
        this.size = i;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
