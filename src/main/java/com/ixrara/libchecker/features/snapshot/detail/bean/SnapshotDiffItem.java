package com.ixrara.libchecker.features.snapshot.detail.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * One app of a snapshot comparison: each value of the app as the snapshot has it (oldValue) and as
 * it is now (newValue, null when the app is gone or the value was not compared), and how many of
 * its libraries, components, permissions and metadata were added, removed, changed or moved.
 */
public class SnapshotDiffItem implements Serializable {
    public final String packageName;
    public final long updateTime;
    public final DiffNode<String> labelDiff;
    public final DiffNode<String> versionNameDiff;
    public final DiffNode<Long> versionCodeDiff;
    public final DiffNode<Short> abiDiff;
    public final DiffNode<Short> targetApiDiff;
    public final DiffNode<Short> compileSdkDiff;
    public final DiffNode<Short> minSdkDiff;
    public final DiffNode<String> nativeLibDiff;
    public final DiffNode<String> servicesDiff;
    public final DiffNode<String> activitiesDiff;
    public final DiffNode<String> receiversDiff;
    public final DiffNode<String> providersDiff;
    public final DiffNode<String> permissionsDiff;
    public final DiffNode<String> metadataDiff;
    public final DiffNode<Long> packageSizeDiff;
    public final int added;
    public final int removed;
    public final int changed;
    public final int moved;
    public final boolean newInstalled;
    public final boolean deleted;
    public final boolean isTrackItem;

    /**
     * defaults is Kotlin's default-argument mask of the call; the left-out flags (bits 21 to 23)
     * are false either way.
     */
    public SnapshotDiffItem(String packageName, long updateTime, DiffNode labelDiff, DiffNode versionNameDiff, DiffNode versionCodeDiff, DiffNode abiDiff, DiffNode targetApiDiff, DiffNode compileSdkDiff, DiffNode minSdkDiff, DiffNode nativeLibDiff, DiffNode servicesDiff, DiffNode activitiesDiff, DiffNode receiversDiff, DiffNode providersDiff, DiffNode permissionsDiff, DiffNode metadataDiff, DiffNode packageSizeDiff, int added, int removed, int changed, int moved, boolean newInstalled, boolean deleted, boolean isTrackItem, int defaults) {
        this.packageName = packageName;
        this.updateTime = updateTime;
        this.labelDiff = labelDiff;
        this.versionNameDiff = versionNameDiff;
        this.versionCodeDiff = versionCodeDiff;
        this.abiDiff = abiDiff;
        this.targetApiDiff = targetApiDiff;
        this.compileSdkDiff = compileSdkDiff;
        this.minSdkDiff = minSdkDiff;
        this.nativeLibDiff = nativeLibDiff;
        this.servicesDiff = servicesDiff;
        this.activitiesDiff = activitiesDiff;
        this.receiversDiff = receiversDiff;
        this.providersDiff = providersDiff;
        this.permissionsDiff = permissionsDiff;
        this.metadataDiff = metadataDiff;
        this.packageSizeDiff = packageSizeDiff;
        this.added = added;
        this.removed = removed;
        this.changed = changed;
        this.moved = moved;
        this.newInstalled = newInstalled;
        this.deleted = deleted;
        this.isTrackItem = isTrackItem;
    }

    /** Whether nothing of the app differs: every value compared is the same on both sides. */
    public boolean hasNoChanges() {
        return !labelDiff.changed() && !versionNameDiff.changed() && !versionCodeDiff.changed()
                && !abiDiff.changed() && !targetApiDiff.changed() && !compileSdkDiff.changed()
                && !minSdkDiff.changed() && !nativeLibDiff.changed() && !servicesDiff.changed()
                && !activitiesDiff.changed() && !receiversDiff.changed() && !providersDiff.changed()
                && !permissionsDiff.changed() && !metadataDiff.changed() && !packageSizeDiff.changed();
    }

    /** One value of the app in the snapshot (oldValue) and now (newValue). */
    public static final class DiffNode<T> implements Serializable {
        public final T oldValue;
        public final T newValue;

        public DiffNode(T oldValue, T newValue) {
            this.oldValue = oldValue;
            this.newValue = newValue;
        }

        /** Kotlin's default-argument form (bit 1 of defaults): the new value is left out. */
        public DiffNode(int defaults, T oldValue, Object marker) {
            this(oldValue, null);
        }

        /** Whether there is a new value and it differs from the old one. */
        public boolean changed() {
            return newValue != null && !Objects.equals(oldValue, newValue);
        }
    }
}
