/*
 * Builds shared values by index: each instance returns from getValue2 the one value its index
 * selects, from system services looked up through the application context to formatters, caches,
 * constants and a reflection check. Many branches build a new object on every call, while others
 * return static constants or whatever a static factory yields. Any throwable from the chosen
 * branch, checked or not, is rethrown unwrapped through sneakyThrow. create rejects a null service
 * instead of returning it.
 */
package unnamed;

import android.app.DownloadManager;
import android.app.LocaleManager;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;
import com.brilavia.android.apksearcher.settings.view.SettingsActivity;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceFactory implements ValueHolder {
    /** The module that provides a component's service. */
    public static final ServiceFactory INSTANCE = new ServiceFactory(-1);

    /**
     * Selects the branch in getValue2; any index without its own case, including INSTANCE's -1,
     * gets a new FilterOptions(null, 32767).
     */
    public final int index;

    /** The service, as the component provides it; it may not be null. */
    public static Object create(Service service) {
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object getValue2() {
        try {
            // z stays true unless the case 4 check fails.
            boolean z = true;
            Context context = null;
            switch (this.index) {
                case 0:
                    return SystemProviders.createPrimary();
                case 1:
                    return SystemProviders.createSecondary();
                case 2:
                    return SystemProviders.createTertiary();
                case 3:
                    return SystemProviders.createQuaternary();
                case 4:
                    // Case 4 reports whether VersionInfoHolder has a public method a with no
                    // parameters that returns String; a null parameter list counts as none, and if
                    // the method is missing, NoSuchMethodException passes out through sneakyThrow.
                    Method method = VersionInfoHolder.class.getMethod("a", null);
                    if (!Modifier.isPublic(method.getModifiers()) || !method.getReturnType().equals(String.class)) {
                        z = false;
                    }
                    return z;
                case 5:
                    return SystemProviders.createQuinary();
                case 6:
                    return SystemProviders.createSenary();
                case 7:
                    return SystemProviders.createSeptenary();
                case 8: {
                    // Reading this non-constant static field initializes its class if needed; the
                    // branch then returns null, and case 10 does the same with
                    // DefaultServiceCacheHolder.
                    Object key = ContextKeys.KEY;
                    return null;
                }
                case 9:
                    return new FlagHolder(0);
                case 10: {
                    Object skipped = DefaultServiceCacheHolder.SKIPPED;
                    return null;
                }
                case 11: {
                    int defaultValue = SettingsActivity.DEFAULT_VALUE;
                    return MMKV.c("settings");
                }
                case 12:
                    return new FormatCache();
                case 13:
                    return new ReaderCache();
                case 14:
                    // Each call builds a new formatter that uses the default locale as it is at
                    // that moment.
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                case 15:
                    return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                case 16:
                    return new LinkedBlockingQueue();
                case 17:
                    return new AlphaRange(0.0f);
                case 18:
                    // Cases 18–22 require AndroidInspectorApplication.appContext to be set; if it
                    // is null, context stays null and the lookup throws NullPointerException.
                    Context context2 = AndroidInspectorApplication.appContext;
                    if (context2 != null) {
                        context = context2;
                    }
                    return context.getPackageManager();
                case 19:
                    Context context3 = AndroidInspectorApplication.appContext;
                    if (context3 != null) {
                        context = context3;
                    }
                    // "input_method" and "window" are the Context service names for these
                    // managers; cases 21 and 22 look their services up by class instead.
                    return (InputMethodManager) context.getSystemService("input_method");
                case 20:
                    Context context4 = AndroidInspectorApplication.appContext;
                    if (context4 != null) {
                        context = context4;
                    }
                    return (WindowManager) context.getSystemService("window");
                case 21:
                    Context context5 = AndroidInspectorApplication.appContext;
                    if (context5 != null) {
                        context = context5;
                    }
                    return (DownloadManager) context.getSystemService(DownloadManager.class);
                case 22:
                    Context context6 = AndroidInspectorApplication.appContext;
                    if (context6 != null) {
                        context = context6;
                    }
                    return (LocaleManager) context.getSystemService(LocaleManager.class);
                case 23:
                    return EmptyStates.NONE;
                case 24:
                    return DefaultStates.DEFAULT;
                case 25: {
                    LocaleHolder holder = new LocaleHolder();
                    // The default locale is captured once when the holder is made; later changes
                    // to it are not reflected.
                    holder.locale = Locale.getDefault();
                    return holder;
                }
                case 26:
                    return new Clock();
                case 27:
                    return Boolean.TRUE;
                case 28:
                    return SizeFormatter.defaultFormat();
                default:
                    return new FilterOptions(null, 32767);
            }
        } catch (Throwable th) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
