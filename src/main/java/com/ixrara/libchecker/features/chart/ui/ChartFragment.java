package com.ixrara.libchecker.features.chart.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.FragmentPieChartBinding;
import com.brilavia.android.apksearcher.databinding.LayoutAbiChartSwitchBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.AbiChartSource;
import unnamed.AppItem;
import unnamed.ChartLoadCoroutine;
import unnamed.DistributionHolder;
import unnamed.LibViewModel;
import unnamed.NativeLibChartSource;
import unnamed.Releasable;
import unnamed.SdkLevelChartSource;
import unnamed.SectionedSource;

/**
 * The charts of the stored apps, one at a time, chosen with the chips above it: ABI (concise or
 * detailed, with the switch), target, minimum and compile API level, 16 KB page size, and the
 * Android distribution the API server tells. A tap on a slice lists its apps in a bottom sheet.
 */
public final class ChartFragment extends Fragment implements OnChartValueSelectedListener {
    public static final int CHART_ABI = 0;
    public static final int CHART_TARGET_SDK = 1;
    public static final int CHART_MIN_SDK = 2;
    public static final int CHART_COMPILE_SDK = 3;
    public static final int CHART_16KB = 4;
    public static final int CHART_DISTRIBUTION = 5;
    private static final int[] CHART_NAMES = {
            R.string.abi_string, R.string.chart_target_sdk, R.string.chart_min_sdk, R.string.chart_compile_sdk,
            R.string.lib_detail_dialog_title_16kb_page_size, R.string.android_dist_label};

    public FragmentPieChartBinding binding;
    /** What the shown chart holds; resumed when it comes to the front. */
    public Releasable activeReleasable;
    /** The shown chart, its data and its kind. */
    public Chart chart;
    public SectionedSource source;
    public int chartType = CHART_ABI;
    public MaterialSwitch abiSwitch;
    private final List<Chip> chips = new ArrayList<>();
    private List<AppItem> items;
    private Job loadJob;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPieChartBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        for (int type = 0; type < CHART_NAMES.length; type++) {
            Chip chip = new Chip(requireContext());
            chip.setText(CHART_NAMES[type]);
            chip.setCheckable(true);
            final int chosen = type;
            chip.setOnClickListener(v -> selectChart(chosen));
            chips.add(chip);
            binding.featuresContainer.addView(chip);
        }
        abiSwitch = LayoutAbiChartSwitchBinding.inflate(getLayoutInflater()).rootView;
        abiSwitch.setOnCheckedChangeListener((button, checked) -> {
            abiSwitch.setText(checked ? R.string.chart_abi_detailed : R.string.chart_abi_concise);
            if (chartType == CHART_ABI) {
                load();
            }
        });
        binding.featuresContainer.addView(abiSwitch);

        // An empty chart holds the place until the first one has loaded.
        chart = newChart(new PieChart(requireContext()));
        binding.dashboardContainer.addView(chart);
        selectChart(chartType);

        // The apps come from the stored list, which is read from the installed apps the first time.
        LibViewModel homeViewModel = new ViewModelProvider(requireActivity()).get(LibViewModel.class);
        homeViewModel.dbItems.observe(getViewLifecycleOwner(), stored -> {
            items = stored;
            load();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        chips.clear();
        binding = null;
    }

    /** Shows the chart of the kind, with its chip checked and the ABI switch only beside the ABI chart. */
    public void selectChart(int type) {
        chartType = type;
        for (int i = 0; i < chips.size(); i++) {
            chips.get(i).setChecked(i == type);
        }
        abiSwitch.setVisibility(type == CHART_ABI ? View.VISIBLE : View.GONE);
        load();
    }

    private Chart newChart(Chart view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        view.setOnChartValueSelectedListener(this);
        if (view instanceof PieChart) {
            ((PieChart) view).setUsePercentValues(true);
        }
        return view;
    }

    private SectionedSource newSource(int type) {
        switch (type) {
            case CHART_TARGET_SDK:
                return new SdkLevelChartSource(2, items);
            case CHART_MIN_SDK:
                return new SdkLevelChartSource(1, items);
            case CHART_COMPILE_SDK:
                return new SdkLevelChartSource(0, items);
            case CHART_16KB:
                return new NativeLibChartSource(items);
            case CHART_DISTRIBUTION:
                return new DistributionHolder();
            default:
                return new AbiChartSource(abiSwitch.isChecked(), items);
        }
    }

    /**
     * Fills a new chart of the chosen kind off the main thread and puts it in the place of the
     * shown one; a load still running is cancelled. Nothing loads before the apps are known.
     */
    public void load() {
        if (items == null || binding == null) {
            return;
        }
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        SectionedSource next = newSource(chartType);
        boolean pie = chartType == CHART_ABI || chartType == CHART_16KB;
        Chart nextChart = newChart(pie ? new PieChart(requireContext()) : new BarChart(requireContext()));
        ViewGroup container = binding.dashboardContainer;
        // The chart in the container now: a cancelled load may not have swapped its chart in.
        View previous = container.getChildAt(0);
        source = next;
        chart = nextChart;
        binding.progressIndicator.setProgressCompat(0, false);
        binding.progressIndicator.setVisibility(View.VISIBLE);
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new ChartLoadCoroutine(0, next, nextChart, this, previous, container).invoke((CoroutineScope) scope, (Continuation) continuation));
        loadJob = job;
        job.invokeOnCompletion(cause -> {
            container.post(() -> {
                if (loadJob == job && binding != null) {
                    binding.progressIndicator.setVisibility(View.GONE);
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** The apps of the tapped slice, under its label; a slice without apps opens nothing. */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        int index = (int) h.getX();
        List apps = source.getSection(index);
        if (apps.isEmpty()) {
            return;
        }
        ClassifyBottomSheetDialogFragment dialog = new ClassifyBottomSheetDialogFragment();
        dialog.pendingTitle = source.label(requireContext(), index);
        dialog.pendingItems = new ArrayList(apps);
        dialog.show(getChildFragmentManager(), ClassifyBottomSheetDialogFragment.class.getName());
    }

    @Override
    public void onNothingSelected() {
    }
}
