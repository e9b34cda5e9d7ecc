package unnamed;

import com.brilavia.android.apksearcher.databinding.FragmentPieChartBinding;
import com.ixrara.libchecker.features.chart.ui.ChartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the chart screen, picked by kind: 4 shows how far a chart has loaded, in percent,
 * on the chart fragment's progress bar (called on the main thread).
 */
public final class CardAction implements Function1<Integer, Unit> {
    public final int kind;
    public final Object target;

    public CardAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Integer value) {
        ChartFragment fragment = (ChartFragment) this.target;
        FragmentPieChartBinding binding = fragment.binding;
        if (binding != null) {
            binding.progressIndicator.setProgressCompat(value, true);
        }
        return Unit.INSTANCE;
    }
}
