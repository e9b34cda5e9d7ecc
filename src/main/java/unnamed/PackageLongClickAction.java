/*
 * Runs the long press on the app-info sheet's launch action as a suspend lambda. m makes a fresh
 * copy through p and runs its body s with Unit. The body gives haptic feedback, opens the
 * alternative launch sheet for the package, and dismisses the app-info sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.ixrara.libchecker.features.applist.detail.ui.AlternativeLaunchBSDFragment;
import com.ixrara.libchecker.features.applist.detail.ui.AppInfoBottomSheetDialogFragment;

import kotlin.coroutines.Continuation;

/**
 * A long press on the app-info sheet's launch action: the sheet gives way to the alternative
 * launch sheet of its package, which starts any of the app's activities.
 */
public final class PackageLongClickAction extends AbstractSuspendLambda implements TwoArgFunction {
    public final View view;
    public final AppInfoBottomSheetDialogFragment fragment;
    public final String packageName;

    public PackageLongClickAction(View view, AppInfoBottomSheetDialogFragment fragment, String packageName, Continuation<Object> completion) {
        super(2, completion);
        this.view = view;
        this.fragment = fragment;
        this.packageName = packageName;
    }

    @Override
    public Object m(Object scope, Object completion) {
        // Each call builds its own instance bound to the given completion, so one run's state
        // never leaks into another.
        return ((PackageLongClickAction) p((Continuation<Object>) completion, scope)).s(UnitHolder.UNIT);
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        // The copy keeps the same view, fragment and package name; value is not used.
        return new PackageLongClickAction(this.view, this.fragment, this.packageName, completion);
    }

    @Override
    public Object s(Object result) {
        SuspendLambdaHelpers.throwOnFailure(result);
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        AlternativeLaunchBSDFragment sheet = new AlternativeLaunchBSDFragment();
        Bundle arguments = new Bundle();
        arguments.putString("android.intent.extra.PACKAGE_NAME", packageName);
        sheet.setArguments(arguments);
        // The new sheet is shown on the fragment's parent manager, so it stays open after this
        // fragment is dismissed on the next line.
        sheet.show(fragment.getParentFragmentManager(), AlternativeLaunchBSDFragment.class.getName());
        fragment.dismiss();
        return UnitHolder.UNIT;
    }
}
