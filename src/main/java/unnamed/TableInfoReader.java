package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ixrara.libchecker.features.applist.detail.ui.LibDetailDialogFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

/**
 * Writes one named request parameter to a {@link RequestParams}; also holds static helpers of
 * several libraries under the name their callers use.
 */
public abstract class TableInfoReader {
    /** The logger a keyset AEAD keeps when no monitoring client logs for it. */
    public static final Logger DISABLED_LOGGER = Logger.INSTANCE;

    /**
     * Checks a keyset's primitive set before it is monitored: its primary key must be one of its
     * entries.
     */
    public static void validate(TaggedHolder keyset) {
        PrimaryKeyEntry primary = (PrimaryKeyEntry) keyset.second;
        if (primary == null) {
            return;
        }
        for (Object entries : ((Map) keyset.first).values()) {
            for (Object entry : (List) entries) {
                if (((PrimaryKeyEntry) entry).keyId == primary.keyId) {
                    return;
                }
            }
        }
        throw new IllegalStateException(new GeneralSecurityException("primary key ID is not present in entries"));
    }

    /** Writes value under this parameter's name; a null value writes nothing. */
    public abstract void writeValue(RequestParams visitor, Object value);

    /** Whether the scope's job is still active (a loop stops once it is cancelled). */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /**
     * Opens the rule detail of a library: its name, the label its rule gives it (null where no
     * rule knows it), its type and the pattern of the rule that matched it (null for none).
     */
    public static void openDetail(FragmentActivity activity, String name, String label, int type, String regexName) {
        LibDetailDialogFragment.newInstance(name, type, regexName, label != null)
                .show(activity.getSupportFragmentManager(), LibDetailDialogFragment.class.getName());
    }
}
