/*
 * Builds one of two cache objects from the Context held in the ListenerHolder's value field, and
 * the kind field picks which. Kind 0 returns a new in-memory cache sized from the app's memory
 * class. Any other kind returns a disk cache in an image_cache directory, sized from the volume
 * that holds it. The disk cache is kept in a static field on CacheHolder and created under a lock,
 * so every caller after the first gets that same instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;

import coil.disk.DiskCache;
import coil.disk.RealDiskCache;
import coil.memory.EmptyStrongMemoryCache;
import coil.memory.RealMemoryCache;
import coil.memory.RealStrongMemoryCache;
import coil.memory.RealWeakMemoryCache;
import coil.memory.StrongMemoryCache;
import coil.memory.WeakMemoryCache;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okio.FileSystem;
import okio.Path;

public final class CacheSupplier implements ValueHolder {
    /**
     * Picks the branch in getValue2: 0 builds the memory cache, and every other value returns the
     * shared disk cache.
     */
    public final int kind;
    /**
     * Its value field must hold a Context, because both branches cast it without a check.
     */
    public final ListenerHolder of;

    public CacheSupplier(final ListenerHolder of, final int kind) {
        this.kind = kind;
        this.of = of;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 0: {
                final Context context = (Context) of.value;
                final Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                // share of the app's memory class used for the cache, smaller on low-RAM devices
                double percent = 0.2;
                // If the ActivityManager lookup throws, the exception is dropped and the 0.2 share
                // is kept.
                try {
                    if (context.getSystemService(ActivityManager.class).isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception e) {
                }
                int maxSize = 0;
                // The same weak store is passed to both the strong cache and the returned
                // RealMemoryCache, so both work on one weak store.
                final WeakMemoryCache store = new RealWeakMemoryCache();
                if (percent > 0.0) {
                    final Bitmap.Config[] configsAgain = BitmapConfigs.CONFIGS;
                    // Fallback memory class in MB, used when the lookup below throws.
                    int memoryClassMb = 256;
                    try {
                        final ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                        // 0x100000 is the large-heap application flag
                        memoryClassMb = (context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                                : activityManager.getMemoryClass();
                    } catch (Exception e) {
                    }
                    // Converts the share of megabytes to bytes. With a 0.2 share and the 256 MB
                    // default, 0.2 × 256 × 1,048,576 = 53,687,091.2, which the cast truncates to
                    // 53,687,091.
                    maxSize = (int) (percent * memoryClassMb * 1024.0 * 1024.0);
                }
                // A size of 0 means no strong cache, so only the weak store holds entries in that
                // case.
                final StrongMemoryCache backend = maxSize > 0 ? new RealStrongMemoryCache(maxSize, store) : new EmptyStrongMemoryCache(store);
                return new RealMemoryCache(backend, store);
            }
            default: {
                // The check inside this lock lets only the first caller create the cache, even
                // when calls run at the same time. The context passed to any later call is not
                // used for the disk cache.
                final CacheHolder lock = CacheHolder.INSTANCE;
                final Context context = (Context) of.value;
                DiskCache diskCache;
                synchronized (lock) {
                    diskCache = CacheHolder.diskCache;
                    if (diskCache == null) {
                        final FileSystem fileStore = FileSystem.SYSTEM;
                        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        final Dispatchers executionContext = Dispatchers.INSTANCE;
                        final Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                        final File cacheDir = context.getCacheDir();
                        // Without a cache directory there is no place for image_cache, so this
                        // fails instead of building a path from null.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // Parents are created first so that image_cache can be made below and
                        // measured by StatFs.
                        cacheDir.mkdirs();
                        final File file = FilesKt.resolve(cacheDir, "image_cache");
                        final String separator = Path.DIRECTORY_SEPARATOR;
                        final Path directory = Path.get(file);
                        // 10 MB default, kept if the StatFs query throws.
                        long maxSize = 10485760L;
                        try {
                            final File directoryFile = directory.toFile();
                            directoryFile.mkdir();
                            final String absolutePath = directoryFile.getAbsolutePath();
                            final StatFs stats = new StatFs(absolutePath);
                            // 2% of the volume, kept between 10 MB and 250 MB
                            maxSize = RangesKt.coerceIn((long) (0.02 * stats.getBlockCountLong() * stats.getBlockSizeLong()), 10485760L,
                                    262144000L);
                        } catch (Exception e) {
                        }
                        // Stored in the static field while the lock is still held, so the next
                        // caller finds it and skips creation.
                        diskCache = CacheHolder.diskCache = new RealDiskCache(maxSize, directory, fileStore, dispatcher);
                    }
                }
                return diskCache;
            }
        }
    }
}
