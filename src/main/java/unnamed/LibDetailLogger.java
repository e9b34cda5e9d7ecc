package unnamed;

import android.util.Log;

/** The app's log; a logs an error's throwable with c. */
public final class LibDetailLogger {
    public static final LibDetailLogger a = new LibDetailLogger();

    private LibDetailLogger() {
    }

    public void c(Throwable throwable) {
        Log.e("LibDetail", String.valueOf(throwable.getMessage()), throwable);
    }
}
