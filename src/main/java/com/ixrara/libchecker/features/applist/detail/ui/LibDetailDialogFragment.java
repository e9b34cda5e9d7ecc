package com.ixrara.libchecker.features.applist.detail.ui;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;

import unnamed.CursorUtils;
import unnamed.LibDetailLoadCoroutine;
import unnamed.LibDetailRepository;
import unnamed.LibDetailView;
import unnamed.SuspendingWorker;

/**
 * The rule detail of a library (arguments: its name, its type, the pattern of the rule that
 * matched it and whether a rule knows it): its rule's icon, what the rule tells of it and, for a
 * GitHub link, the repository. Finding no detail, it looks once more before it says so.
 */
public final class LibDetailDialogFragment extends BaseBottomSheetViewDialogFragment<LibDetailView> {
    public static final String EXTRA_LIB_NAME = "EXTRA_LIB_NAME";
    public static final String EXTRA_LIB_TYPE = "EXTRA_LIB_TYPE";
    public static final String EXTRA_REGEX_NAME = "EXTRA_REGEX_NAME";
    public static final String EXTRA_IS_VALID_LIB = "EXTRA_IS_VALID_LIB";

    public final Lazy regexNameLazy = LazyKt.lazy(() -> requireArguments().getString(EXTRA_REGEX_NAME));
    public final Lazy repositoryLazy = LazyKt.lazy(() -> new LibDetailRepository(requireContext().getApplicationContext()));
    /** Set once a look found no detail. */
    public boolean isRetried;
    public LibDetailView detailContentView;

    public static LibDetailDialogFragment newInstance(String name, int type, String regexName, boolean isValidLib) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_LIB_NAME, name);
        arguments.putInt(EXTRA_LIB_TYPE, type);
        arguments.putString(EXTRA_REGEX_NAME, regexName);
        arguments.putBoolean(EXTRA_IS_VALID_LIB, isValidLib);
        LibDetailDialogFragment fragment = new LibDetailDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public String libName() {
        return requireArguments().getString(EXTRA_LIB_NAME);
    }

    public int libType() {
        return requireArguments().getInt(EXTRA_LIB_TYPE);
    }

    public boolean isValidLib() {
        return requireArguments().getBoolean(EXTRA_IS_VALID_LIB);
    }

    public boolean isContentReady() {
        return detailContentView != null && detailContentView.isContentShown();
    }

    @Override
    public LibDetailView initRootView() {
        detailContentView = new LibDetailView(requireContext());
        return detailContentView;
    }

    @Override
    public void init() {
        getRoot().title.setText(libName());
        CursorUtils.launch(3, null, LifecycleOwnerKt.getLifecycleScope(this), new SuspendingWorker(this, getRoot(), null, 0));
        load();
    }

    /** Looks for the detail; a look that found none is made once more. */
    private void load() {
        Job job = CursorUtils.launch(3, null, LifecycleOwnerKt.getLifecycleScope(this), new LibDetailLoadCoroutine(this, null));
        job.invokeOnCompletion(cause -> {
            if (cause == null && isRetried && !isContentReady() && isAdded()) {
                CursorUtils.launch(3, null, LifecycleOwnerKt.getLifecycleScope(this), new LibDetailLoadCoroutine(this, null));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Shows the repository the detail's link leads to. */
    public void showRepoInfo(String fullName) {
        getRoot().showRepository(fullName);
    }
}
