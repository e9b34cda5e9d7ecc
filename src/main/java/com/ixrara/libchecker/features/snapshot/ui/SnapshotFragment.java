package com.ixrara.libchecker.features.snapshot.ui;

import androidx.fragment.app.Fragment;

/**
 * The snapshot page of the app-analysis screen; the snapshot issue writes its list. Only the type
 * its row click names is here.
 */
public class SnapshotFragment extends Fragment {
}
