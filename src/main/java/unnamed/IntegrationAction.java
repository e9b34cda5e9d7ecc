package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;
import com.ixrara.libchecker.integrations.monkeyking.MonkeyKingIntegration;

import kotlin.jvm.functions.Function0;

/**
 * The Blocker (kind 0) and MonkeyKing (kind 1) items of a component's long-press menu: asks the
 * app to block the component (or to unblock it when it is blocked), and forgets the blocked list
 * so the next long press reads it again.
 */
public final class IntegrationAction implements Function0 {
    public final Context context;
    public final String packageName;
    public final FlowSource libName;
    public final BaseDetailFragment fragment;
    public final boolean block;
    public final int position;
    public final String componentName;
    public final int kind;

    public IntegrationAction(Context context, String packageName, FlowSource libName, BaseDetailFragment fragment,
            boolean block, int position, String componentName, int kind) {
        this.context = context;
        this.packageName = packageName;
        this.libName = libName;
        this.fragment = fragment;
        this.block = block;
        this.position = position;
        this.componentName = componentName;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            if (kind == 0) {
                context.startActivity(BlockerIntegration.controlIntent(packageName, componentName, block));
                fragment.blockerComponents = null;
            } else {
                context.startActivity(MonkeyKingIntegration.controlIntent(packageName, (String) libName.value, block));
                fragment.monkeyKingComponents = null;
            }
            fragment.getAdapter().notifyItemChanged(position);
        } catch (RuntimeException e) {
            Toast.makeText(context, R.string.toast_cant_open_app, Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
