package unnamed;

import android.widget.EditText;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Kind 11 is the emoji support of an edit text (helper). Kind 21 continues a crash report
 * controller's send once the reports may go (target is the ResourceHelper of that send).
 */
public final class EditTextHelper implements SuccessContinuation<Object, Object> {
    public final int kind;
    public final Object target;
    public final CompositeHelper helper;

    public EditTextHelper(EditText editText) {
        this.kind = 11;
        this.target = editText;
        this.helper = new CompositeHelper(editText);
    }

    public EditTextHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.helper = null;
    }

    /**
     * The reports stay where they are: the crash reporting server is an outside service this app
     * doesn't reach. Whoever waits for the unsent reports to be handled is told they are.
     */
    @Override
    public Task<Object> then(Object value) {
        CrashReportController controller = (CrashReportController) ((ResourceHelper) target).getP2();
        controller.unsentReportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }
}
