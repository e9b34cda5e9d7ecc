/*
 * Collects many unrelated single-method implementations in one class. The int kind fixed at
 * construction changes behavior only in toString and get, so every other method acts the same for
 * all instances, including the shared static constants. The window-metrics methods form one path:
 * computeUiBounds unwraps a context to an Activity and passes it to computeBounds, which asks the
 * companion's current calculator for pixel bounds and pairs them with a DensitySource density.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import androidx.core.util.Preconditions;
import androidx.window.core.Bounds;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class CompatHelper implements WindowBoundsCalculator, ByteRangeCopier, DensitySource, ErrorConsumer, ComponentFactory, SocketAdapterFactory, EqualityPolicy, WindowMetricsProvider, ValueParser, SocketMatcher, BoundsSource, FutureTransform, EntrySource, ValueSupplier, ApplicationInfoSource, ResourceCloser, EngineWrapper {
    /**
     * Shared instances whose names match their kind from ONE to THIRTEEN; ONE_NC and TWO_NC are
     * VariantHandler objects.
     */
    public static final CompatHelper ONE;
    public static final CompatHelper TWO;
    public static final VariantHandler ONE_NC;
    public static final VariantHandler TWO_NC;
    public static final CompatHelper FOUR;
    public static final CompatHelper FIVE;
    public static final CompatHelper SIX;
    public static final CompatHelper SEVEN;
    public static final CompatHelper EIGHT;
    public static final CompatHelper NINE;
    public static final CompatHelper TEN;
    public static final CompatHelper ELEVEN;
    public static final CompatHelper TWELVE;
    public static final CompatHelper THIRTEEN;
    /** The default value of a composition local read through LocalLifecycleOwner (LazyValueFactory case 11). */
    public static final CompatHelper DEFAULT;
    /** Window metrics before API 30: the reflective bounds and the display density. */
    public static final CompatHelper BASE_HELPER;
    /** Density from the context's display metrics, used below API 34. */
    public static final CompatHelper DEFAULT_STRATEGY;
    /**
     * Read only by toString and get; every other method ignores it.
     */
    public final int kind;
    public static CompatHelper instance;

    static {
        ONE = new CompatHelper(1);
        TWO = new CompatHelper(2);
        ONE_NC = new VariantHandler(1);
        TWO_NC = new VariantHandler(2);
        FOUR = new CompatHelper(4);
        FIVE = new CompatHelper(5);
        SIX = new CompatHelper(6);
        SEVEN = new CompatHelper(7);
        EIGHT = new CompatHelper(8);
        NINE = new CompatHelper(9);
        TEN = new CompatHelper(10);
        ELEVEN = new CompatHelper(11);
        TWELVE = new CompatHelper(12);
        THIRTEEN = new CompatHelper(13);
        DEFAULT = new CompatHelper(14);
        BASE_HELPER = new CompatHelper(15);
        DEFAULT_STRATEGY = new CompatHelper(16);
    }

    public CompatHelper(int i) {
        kind = i;
    }

    /**
     * Reads the MaterialCalendarItem attributes of a style: the four insets form a Rect, and the
     * color, stroke and shape attributes are resolved but not kept. A style id of 0 fails before
     * anything is read, and a negative inset such as insetTop -4 throws IllegalArgumentException
     * after recycling; otherwise a kind-19 instance is returned.
     */
    public static CompatHelper createItemStyle(Context context, int i) {
        Preconditions.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, R.styleable.MaterialCalendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        // Each inset goes to the matching Rect edge (left, top, right, bottom), and an attribute
        // the style leaves unset reads as 0.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemFillColor);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemTextColor);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
        obtainStyledAttributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        ShapeAppearanceModel.builder(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        obtainStyledAttributes.recycle();
        CompatHelper helper = new CompatHelper(19);
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        return helper;
    }

    /**
     * Sends a GET and connects at once, so a bad URL or a network failure surfaces here as
     * IOException; the open connection is returned in a holder tagged 0.
     */
    public static HttpConnectionHolder fetchConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpConnectionHolder(0, httpURLConnection);
    }

    /**
     * Copies length bytes starting at off; for example, off 2 and length 3 copy source[2] to
     * source[4]. A range that runs past the end is padded with zeros, and an off beyond the array
     * throws.
     */
    @Override
    public byte[] copyRange(int off, byte[] source, int length) {
        return Arrays.copyOfRange(source, off, length + off);
    }

    /**
     * Wraps an error that no onError handler caught in MissingErrorHandlerException for
     * IconCache3.reportError; a null error gets a new NullPointerException as its cause.
     */
    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        IconCache3.reportError(new MissingErrorHandlerException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th == null ? new NullPointerException() : th));
    }

    /**
     * Decides by the prefix of the runtime class name alone, so only classes in that Conscrypt
     * package match.
     */
    @Override
    public boolean isConscrypt(SSLSocket sslSocket) {
        return sslSocket.getClass().getName().startsWith("com.google.android.gms.org.conscrypt.");
    }

    @Override
    public WindowMetricsData computeBounds(Activity activity, DensitySource density) {
        WindowBoundsCalculator.Companion.getClass();
        Rect bounds = WindowBoundsCalculatorCompanion.current().getSafeBounds(activity);
        Bounds windowBounds = new Bounds(bounds);
        float densityValue = density.getDensity(activity);
        return new WindowMetricsData(windowBounds, densityValue);
    }

    /**
     * With a null provider, KeyPairGenerator searches the installed providers in order of
     * preference; otherwise it asks only the given one. Lookup failures leave unchecked through
     * sneakyThrow.
     */
    @Override
    public Object getInstance(String instance, Provider provider) {
        try {
            if (provider == null) {
                return KeyPairGenerator.getInstance(instance);
            }
            return KeyPairGenerator.getInstance(instance, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws on every call whatever the kind; currentEntry does the same.
     */
    @Override
    public boolean supportsScale(float f) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Computes the activity's window rectangle in pixels from hidden framework state read by
     * reflection, then widens it over the navigation bar and the display cutout where they border
     * it. Expected reflective failures are logged and handled with a fallback; any other exception
     * escapes unchecked through sneakyThrow.
     */
    @Override
    public Rect getSafeBounds(Activity activity) {
        try {
            WindowBoundsCalculatorCompanion companion = WindowBoundsCalculator.Companion;
            Rect rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            DisplayCutout displayCutout = null;
            // Reads the bounds from the hidden Configuration.windowConfiguration field.
            try {
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(configuration);
                // In multi-window mode the full task bounds are used; otherwise the app bounds,
                // which the steps below may extend to the display edges.
                if (activity.isInMultiWindowMode()) {
                    rect.set((Rect) obj.getClass().getDeclaredMethod("getBounds", null).invoke(obj, null));
                } else {
                    rect.set((Rect) obj.getClass().getDeclaredMethod("getAppBounds", null).invoke(obj, null));
                }
            } catch (Exception e) {
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                companion.getClass();
                Log.w(WindowBoundsCalculatorCompanion.TAG, e);
                // Fallback: getRectSize fills the rect with the display size, with its origin at
                // 0,0.
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            // The real size covers the whole physical display, system bars included, and is the
            // target for every edge comparison below.
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                // When the dimension is missing the id is 0 and the bar height is 0, so no edge
                // below changes.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                // The bar goes to the edge it would make flush with the display. For example, with
                // a real size of 1080x2400, a 126px bar and bottom 2274, 2274 + 126 = 2400, so
                // bottom becomes 2400; a bar on the left shows as left == 126, and left is reset
                // to 0.
                if (rect.bottom + dimensionPixelSize == point.y) {
                    rect.bottom += dimensionPixelSize;
                } else if (rect.right + dimensionPixelSize == point.x) {
                    rect.right += dimensionPixelSize;
                } else if (rect.left == dimensionPixelSize) {
                    rect.left = 0;
                }
            }
            // The cutout correction runs only for a full-window activity whose rectangle is still
            // smaller than the display in width or height.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                // Reads the display cutout through the hidden DisplayInfo class.
                try {
                    Object[] objArr = new Object[1];
                    Class[] clsArr = new Class[1];
                    // Creates a DisplayInfo through its public no-argument constructor, lets
                    // Display.getDisplayInfo fill it, then reads its displayCutout field.
                    Constructor declaredConstructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
                    declaredConstructor.setAccessible(true);
                    Object newInstance = declaredConstructor.newInstance(null);
                    Class<?> cls = defaultDisplay.getClass();
                    clsArr[0] = newInstance.getClass();
                    objArr[0] = newInstance;
                    Method declaredMethod = cls.getDeclaredMethod("getDisplayInfo", clsArr);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(defaultDisplay, objArr);
                    Field declaredField2 = newInstance.getClass().getDeclaredField("displayCutout");
                    declaredField2.setAccessible(true);
                    Object obj2 = declaredField2.get(newInstance);
                    if (obj2 instanceof DisplayCutout) {
                        displayCutout = (DisplayCutout) obj2;
                    }
                } catch (Exception e2) {
                    if (!(e2 instanceof ClassNotFoundException) && !(e2 instanceof NoSuchMethodException) && !(e2 instanceof NoSuchFieldException) && !(e2 instanceof IllegalAccessException) && !(e2 instanceof InvocationTargetException) && !(e2 instanceof InstantiationException)) {
                        throw e2;
                    }
                    companion.getClass();
                    Log.w(WindowBoundsCalculatorCompanion.TAG, e2);
                }
                // An edge whose gap to the display edge equals the safe inset is moved to that
                // display edge; for example, top 80 with a safe inset top of 80 becomes 0.
                if (displayCutout != null) {
                    if (rect.left == displayCutout.getSafeInsetLeft()) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == displayCutout.getSafeInsetRight()) {
                        rect.right += displayCutout.getSafeInsetRight();
                    }
                    if (rect.top == displayCutout.getSafeInsetTop()) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == displayCutout.getSafeInsetBottom()) {
                        rect.bottom += displayCutout.getSafeInsetBottom();
                    }
                }
                return rect;
            }
            return rect;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only kinds 9 and 20 have fixed names; all other kinds fall back to Object's class-and-hash
     * form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 9:
                return "NeverEqualPolicy";
            case 20:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Closes the given resource and returns the Unit value; any argument that is not a
     * CloseableResource throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ((CloseableResource) obj).close();
        return UnitHolder.UNIT;
    }

    /**
     * Kind 26 wraps a new single-thread executor on every call; other kinds return the shared
     * EmptyValue.INSTANCE.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 26:
                return new ExecutorHolder(0, Executors.newSingleThreadExecutor());
            default:
                return EmptyValue.INSTANCE;
        }
    }

    @Override
    public ScaleEntry currentEntry() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Together with getMinScale and getMaxScale this reports a fixed range from 0 to 1 that never
     * scales, and isEmpty always returns true.
     */
    @Override
    public boolean canScale(float f) {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity, an InputMethodService or a
     * wrapper with a null base. If the walk reaches a non-wrapper it goes back to the caller's
     * context: an Application wraps a plain base context, so the walk ends at the Application and
     * takes the full-display path.
     */
    @Override
    public WindowMetricsData computeUiBounds(Context context, DensitySource density) {
        Context context2 = context;
        // Unwraps the context until a UI context is found.
        while (true) {
            if (!(context2 instanceof ContextWrapper)) {
                context2 = context;
                break;
            }
            if (context2 instanceof Activity || context2 instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) context2;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            context2 = wrapper.getBaseContext();
        }
        if (context2 instanceof Activity) {
            return computeBounds((Activity) context2, density);
        }
        // InputMethodService and Application contexts get the whole real display from origin 0,0,
        // with the density read from the caller's context.
        if (context2 instanceof InputMethodService ? true : context2 instanceof Application) {
            Object systemService = context.getSystemService("window");
            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            return new WindowMetricsData(new Rect(0, 0, point.x, point.y), density.getDensity(context));
        }
        // Any other context, such as a plain Service, is reported through Failures.fail.
        Failures.fail("Must provide a UiContext or Application Context");
        return null;
    }

    /**
     * Every pair counts as unequal, even an object compared with itself; kind 9 calls itself
     * NeverEqualPolicy in toString.
     */
    @Override
    public boolean areEqual(Object obj, Object obj2) {
        return false;
    }

    /**
     * Ignores the Void input and returns a future that has already completed with Boolean.TRUE.
     */
    @Override
    public ListenableFuture toVoidResult(Object obj) {
        Void v = (Void) obj;
        return Futures.immediateFuture(Boolean.TRUE);
    }

    /**
     * Climbs the superclass chain to the first class whose simple name is OpenSSLSocketImpl and
     * builds an adapter for it; if it passes Object without a match it throws AssertionError.
     */
    @Override
    public SocketAdapter findOpenSslSocket(SSLSocket socket) throws NoSuchMethodException {
        Class<?> cls = socket.getClass();
        Class<?> candidate = cls;
        while (!candidate.getSimpleName().equals("OpenSSLSocketImpl")) {
            candidate = candidate.getSuperclass();
            if (candidate == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        return new AndroidSocketAdapter((Class) candidate);
    }

    /**
     * Fetches the Executor registered under the Background qualifier and converts it with
     * CursorUtils.asDispatcher.
     */
    @Override
    public Object create(ComponentContainer container) {
        return CursorUtils.asDispatcher((Executor) container.get(new Qualified(Background.class, Executor.class)));
    }

    /**
     * The display's scale from dp to px, for example 2.0 on a 320 dpi screen.
     */
    @Override
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public float getMaxScale() {
        return 1.0f;
    }

    @Override
    public float getMinScale() {
        return 0.0f;
    }

    /**
     * Reads two numbers, bare or in an array, as percentages scaled by f: for example, [50, 25]
     * with f 2 gives 1.0 and 0.5.
     */
    @Override
    public Object parse(JsonTokenReader reader, float f) {
        // When peek() gives BEGIN_ARRAY (1), the reads are enclosed by beginArray() and endArray().
        // Values after the second are skipped while hasNext() holds.
        boolean inArray = reader.peek() == 1;
        if (inArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (inArray) {
            reader.endArray();
        }
        return new ScaleValue((x / 100.0f) * f, (y / 100.0f) * f);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; callers write
        // throw only to satisfy flow analysis.
        throw (T) thrown;
    }
}
