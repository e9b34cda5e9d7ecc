/*
 * Declares the getters that read a Snapshot's fields: package, label, version, install and update
 * times, system flag, ABI, SDK levels, size, and its components, permissions and metadata, each
 * held as one string. Every string field has two getters, the decoded String and the raw
 * ByteString of the same value.
 */
package com.ixrara.libchecker.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side of a Snapshot message, shared by the message and its builder (fields in
 * field-number order).
 */
public interface SnapshotOrBuilder extends MessageLiteOrBuilder {
    String getPackageName();

    ByteString getPackageNameBytes();

    long getTimeStamp();

    String getLabel();

    ByteString getLabelBytes();

    String getVersionName();

    ByteString getVersionNameBytes();

    long getVersionCode();

    long getInstalledTime();

    long getLastUpdatedTime();

    boolean getIsSystem();

    int getAbi();

    int getTargetApi();

    String getNativeLibs();

    ByteString getNativeLibsBytes();

    String getServices();

    ByteString getServicesBytes();

    String getActivities();

    ByteString getActivitiesBytes();

    String getReceivers();

    ByteString getReceiversBytes();

    String getProviders();

    ByteString getProvidersBytes();

    String getPermissions();

    ByteString getPermissionsBytes();

    String getMetadata();

    ByteString getMetadataBytes();

    long getPackageSize();

    int getCompileSdk();

    int getMinSdk();
}
