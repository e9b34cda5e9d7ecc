package unnamed;

import android.util.Log;

/** The app's log; a logs an error's throwable with c. */
public final class yn4 {
    public static final yn4 a = new yn4();

    private yn4() {
    }

    public void c(Throwable throwable) {
        Log.e("LibDetail", String.valueOf(throwable.getMessage()), throwable);
    }
}
