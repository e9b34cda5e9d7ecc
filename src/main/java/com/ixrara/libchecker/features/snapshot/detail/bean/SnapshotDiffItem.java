package com.ixrara.libchecker.features.snapshot.detail.bean;

import java.io.Serializable;

/**
 * One app of a snapshot comparison: new, removed, or present in both with or without changes.
 */
public class SnapshotDiffItem implements Serializable {
    public String packageName;
    public boolean newInstalled;
    public boolean deleted;
    /** Whether anything of the app differs between the two snapshots. */
    public boolean changed;

    public boolean hasNoChanges() {
        return !changed;
    }
}
