/*
 * Puts the chart fragment under a toolbar whose up arrow simply finishes the activity.
 */
package com.ixrara.libchecker.features.chart.ui;

import android.os.Bundle;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityChartBinding;

import unnamed.BaseActivity;

/**
 * The charts screen (the home screen's chart shortcut): a toolbar over the chart fragment.
 */
public final class ChartActivity extends BaseActivity {
    public ActivityChartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.tab_chart);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding another here would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ChartFragment())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing, instead of navigating to a parent screen, returns to whatever screen started
        // this one.
        finish();
        return true;
    }
}
