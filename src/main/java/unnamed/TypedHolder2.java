/*
 * Holds a variant number and four loosely typed fields whose meaning is fixed by the constructor
 * used. Variant 0 is an observable property that redraws a view; 2 is a disk cache editor; 3 is an
 * HTTP exchange; 5 holds a metadata store with a buffer; 6 is a cached preference string. The int
 * constructor makes variant 4 or, for any other number, a custom tabs intent builder. Each method
 * casts the fields to the types of one variant, so it works only on holders made for that variant;
 * on any other the casts throw ClassCastException.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

import android.view.View;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.EventListener;
import okio.FileSystem;
import okio.Path;

public final class TypedHolder2 {
    public final int variant;
    /**
     * Its meaning depends on the variant: relayout flag, editor or exchange closed, instant-apps
     * flag, large buffer or value loaded.
     */
    public boolean closed;
    public Object extra;
    public Object owner;
    public Object value;

    public TypedHolder2(int variant) {
        this.variant = variant;
        switch (variant) {
            case 4:
                this.value = new Object();
                this.extra = new ArrayList();
                this.owner = new ArrayList();
                this.closed = true;
                break;
            default:
                this.value = new Intent("android.intent.action.VIEW");
                // Marks instant apps as enabled by default for the intent builder.
                this.extra = new TabParams(22);
                this.closed = true;
                break;
        }
    }

    /**
     * Records any exception before reporting completion. Clear bit 4 gates the second and third
     * booleans and clear bit 8 the first and fourth, and done picks the pair. For example flags 4
     * with done true passes (false, false, false, true).
     */
    public static IOException bodyComplete(TypedHolder2 holder, boolean done, IOException exception, int flags) {
        int clear4 = (flags & 4) != 0 ? 0 : 1;
        int clear8 = (flags & 8) != 0 ? 0 : 1;
        if (exception != null) {
            holder.noteFailure(exception);
        }
        HttpCall call = (HttpCall) holder.value;
        return call.messageDone(holder, clear8 != 0 && !done, clear4 != 0 && !done, clear4 != 0 && done, clear8 != 0 && done, exception);
    }

    public final ResourceHelper build() {
        Intent intent = (Intent) this.value;
        // The session extra is added as a null binder only when missing, so a session set earlier
        // is kept.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.closed);
        ((TabParams) this.extra).getClass();
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        // The first locale of the adjusted default list supplies the tag; an empty list leaves it
        // null and skips the header.
        String languageTag = adjustedDefault.size() > 0 ? adjustedDefault.get(0).toLanguageTag() : null;
        if (!TextUtils.isEmpty(languageTag)) {
            Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            // An existing Accept-Language header is never overwritten.
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", languageTag);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            // Activity options are created on first need and kept in owner, so the API 34 and API
            // 36 steps share one instance.
            if (((ActivityOptions) this.owner) == null) {
                this.owner = ActivityOptions.makeBasic();
            }
            OptionsCompat34.configure((ActivityOptions) this.owner);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            if (((ActivityOptions) this.owner) == null) {
                this.owner = ActivityOptions.makeBasic();
            }
            boolean allowInteraction = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            OptionsCompat36.applyInteraction((ActivityOptions) this.owner, allowInteraction);
        }
        ActivityOptions activityOptions = (ActivityOptions) this.owner;
        // Without options the bundle is null.
        return new ResourceHelper(27, intent, activityOptions != null ? activityOptions.toBundle() : null);
    }

    public final void finish(boolean success) {
        DiskCache cache = (DiskCache) this.owner;
        // Every editor check and change happens under the cache lock.
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            CacheEntry entry = (CacheEntry) this.value;
            // The edit is committed only if this editor is still the entry's current one; either
            // way the editor is then closed, so a second call throws.
            if (Equality.areEqual(entry.currentEditor, this)) {
                DiskCache.completeEdit(cache, this, success);
            }
            this.closed = true;
        }
    }

    public final Path file(int index) throws IOException {
        DiskCache cache = (DiskCache) this.owner;
        Path file;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.extra)[index] = true;
            Object entryFile = ((CacheEntry) this.value).dirtyFiles.get(index);
            FileSystem fileSystem = cache.fileSystem;
            Path path = (Path) entryFile;
            // Opens and closes a sink so that an empty dirty file exists before the path is
            // returned.
            if (!fileSystem.exists(path)) {
                IoUtils.closeQuietly(fileSystem.sink(path));
            }
            file = (Path) entryFile;
        }
        return file;
    }

    public final Connection connection() {
        // Only a carrier that is a Connection can be returned; any other carrier goes to
        // Errors.fail.
        Carrier carrier = ((ExchangeCodec) this.owner).carrier();
        Connection connection = carrier instanceof Connection ? (Connection) carrier : null;
        if (connection != null) {
            return connection;
        }
        Errors.fail("no connection for CONNECT tunnels");
        return null;
    }

    public final ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            ResponseBuilder builder = ((ExchangeCodec) this.owner).readResponseHeaders(expectContinue);
            if (builder != null) {
                // Links the builder back to this exchange; a null builder is returned as is.
                builder.exchange = this;
            }
            return builder;
        } catch (IOException e) {
            // Records the failure on the carrier before rethrowing, so the caller still sees the
            // exception.
            noteFailure(e);
            throw e;
        }
    }

    public final void setValue(Object obj) {
        // Equal values, as judged by Equality.areEqual, change nothing and trigger no redraw.
        if (Equality.areEqual(obj, this.value)) {
            return;
        }
        this.value = obj;
        Converter converter = (Converter) this.extra;
        if (converter != null) {
            converter.update(obj);
        }
        // The relayout flag picks a full layout pass or just a redraw on the next animation frame.
        if (this.closed) {
            ((View) this.owner).requestLayout();
        } else {
            ((View) this.owner).postInvalidateOnAnimation();
        }
    }

    public final void noteFailure(IOException exception) {
        this.closed = true;
        ((ExchangeCodec) this.owner).carrier().onFailure((HttpCall) this.value, exception);
    }

    public final ViewStateHolder openStream() throws SocketException {
        HttpCall call = (HttpCall) this.value;
        // Runs only on the first call, which exits the call's timeout; later calls go to
        // Errors.fail.
        if (!call.timeoutExited) {
            call.timeoutExited = true;
            call.timeout.exit();
            synchronized (call) {
                if (call.exchange == null) {
                    throw new IllegalStateException("Check failed.");
                }
                // The call needs an exchange, no open bodies, must not be finished and must be
                // active; both bodies are then marked open so the call is held by this stream.
                if (call.requestBodyOpen || call.responseBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.finished) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!call.active) {
                    throw new IllegalStateException("Check failed.");
                }
                call.active = false;
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            Connection connection = (Connection) ((ExchangeCodec) this.owner).carrier();
            // A socket timeout of 0 means reads wait without limit; marking the connection
            // unusable keeps it from being reused.
            connection.socket.setSoTimeout(0);
            connection.markUnusable();
            return new ViewStateHolder(this);
        }
        Errors.fail("Check failed.");
        return null;
    }

    public final String read() {
        // The stored string is read once and then cached; a missing key caches null, which is
        // still not read again.
        if (!this.closed) {
            this.closed = true;
            PreferenceStore store = (PreferenceStore) this.owner;
            String key = (String) this.value;
            this.extra = store.preferences().getString(key, null);
        }
        return (String) this.extra;
    }

    public final void write(String newValue) {
        SharedPreferences.Editor editor = ((PreferenceStore) this.owner).preferences().edit();
        editor.putString((String) this.value, newValue);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        this.extra = newValue;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "ObservableProperty(value=" + this.value + ')';
            default:
                return super.toString();
        }
    }

    public TypedHolder2(Object initial, Converter converter, boolean relayout, View view) {
        this.variant = 0;
        this.extra = converter;
        this.closed = relayout;
        this.owner = view;
        this.value = initial;
    }

    public TypedHolder2(HttpCall call, EventListener listener, ExchangeCodec codec) {
        this.variant = 3;
        this.value = call;
        this.extra = listener;
        this.owner = codec;
    }

    public TypedHolder2(MetadataStore store, boolean large) {
        this.variant = 5;
        this.owner = store;
        this.extra = new AtomicReference(null);
        this.closed = large;
        // The buffer holds 8192 when large and 1024 otherwise, and starts unmarked.
        LimitedBuffer buffer = new LimitedBuffer(large ? 8192 : 1024);
        this.value = new AtomicMarkableReference(buffer, false);
    }

    public TypedHolder2(DiskCache cache, CacheEntry entry) {
        this.variant = 2;
        this.owner = cache;
        this.value = entry;
        // One written flag per file slot, set by file(index).
        this.extra = new boolean[2];
    }

    public TypedHolder2(PreferenceStore store, String key) {
        this.variant = 6;
        this.owner = store;
        Checks.check(key);
        this.value = key;
    }

    /** The cache of an editor (variant 2). */
    public final DiskCache getCache() {
        return (DiskCache) this.owner;
    }

    /** The entry an editor (variant 2) writes. */
    public final CacheEntry getEntry() {
        return (CacheEntry) this.value;
    }
}
