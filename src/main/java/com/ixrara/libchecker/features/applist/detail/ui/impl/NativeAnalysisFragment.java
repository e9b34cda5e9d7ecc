/*
 * Shows a package's native libraries grouped by ABI, with one tab per ABI above a single shared
 * list. It observes the view model's map from ABI to library list, and showAbis rebuilds the tabs
 * in sorted order. Selecting a tab records its ABI and passes that ABI's list to setList. When the
 * map is empty, the tab strip is hidden and an empty list is shown. createListView inflates a
 * layout that holds the tabs, so binding is set before onViewCreated uses it.
 */
package com.ixrara.libchecker.features.applist.detail.ui.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.brilavia.android.apksearcher.databinding.FragmentLibNativeBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.DiffRenderer;
import unnamed.ReferenceStatisticsFragment;
import unnamed.ValueMatchComparator;

/**
 * The tab of the package's native libraries, one inner tab per ABI; the package's own ABI comes
 * first, then the other 64-bit ones.
 */
public final class NativeAnalysisFragment extends ReferenceStatisticsFragment {
    /** The ABI whose libraries are on screen. */
    public int currentAbi;
    private FragmentLibNativeBinding binding;
    private Map<Integer, List> libs;

    @Override
    protected View createListView(LayoutInflater inflater) {
        binding = FragmentLibNativeBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag set in showAbis is the ABI key, so it indexes libs directly.
                currentAbi = (Integer) tab.getTag();
                setList(libs.get(currentAbi));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        getViewModel().nativeLibs.observe(getViewLifecycleOwner(), this::showAbis);
    }

    private void showAbis(Map libsByAbi) {
        libs = libsByAbi;
        // Clearing first keeps tabs from piling up when the map is observed again. Adding the
        // first tab selects it, which fires onTabSelected and fills the list.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.setVisibility(libs.isEmpty() ? View.GONE : View.VISIBLE);
        if (libs.isEmpty()) {
            setList(Collections.emptyList());
            return;
        }
        List<Integer> abis = new ArrayList<>(libs.keySet());
        // The package's ABI code, reduced modulo 10, is handed to ValueMatchComparator to order
        // the keys.
        Collections.sort(abis, new ValueMatchComparator(DiffRenderer.getAbi(getViewModel().packageInfo) % 10, 0));
        for (Integer abi : abis) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(DiffRenderer.getAbiName(abi)).setTag(abi));
        }
    }
}
