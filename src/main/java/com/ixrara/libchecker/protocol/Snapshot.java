package com.ixrara.libchecker.protocol;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Snapshot extends GeneratedMessageLite<Snapshot, Snapshot.Builder> implements SnapshotOrBuilder {
    public static final int ABI_FIELD_NUMBER = 9;
    public static final int ACTIVITIES_FIELD_NUMBER = 13;
    public static final int COMPILESDK_FIELD_NUMBER = 19;
    private static final Snapshot DEFAULT_INSTANCE;
    public static final int INSTALLEDTIME_FIELD_NUMBER = 6;
    public static final int ISSYSTEM_FIELD_NUMBER = 8;
    public static final int LABEL_FIELD_NUMBER = 3;
    public static final int LASTUPDATEDTIME_FIELD_NUMBER = 7;
    public static final int METADATA_FIELD_NUMBER = 17;
    public static final int MINSDK_FIELD_NUMBER = 20;
    public static final int NATIVELIBS_FIELD_NUMBER = 11;
    public static final int PACKAGENAME_FIELD_NUMBER = 1;
    public static final int PACKAGESIZE_FIELD_NUMBER = 18;
    private static volatile Parser<Snapshot> PARSER = null;
    public static final int PERMISSIONS_FIELD_NUMBER = 16;
    public static final int PROVIDERS_FIELD_NUMBER = 15;
    public static final int RECEIVERS_FIELD_NUMBER = 14;
    public static final int SERVICES_FIELD_NUMBER = 12;
    public static final int TARGETAPI_FIELD_NUMBER = 10;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int VERSIONCODE_FIELD_NUMBER = 5;
    public static final int VERSIONNAME_FIELD_NUMBER = 4;
    private int abi_;
    private int compileSdk_;
    private long installedTime_;
    private boolean isSystem_;
    private long lastUpdatedTime_;
    private int minSdk_;
    private long packageSize_;
    private int targetApi_;
    private long timeStamp_;
    private long versionCode_;
    private String packageName_ = "";
    private String label_ = "";
    private String versionName_ = "";
    private String nativeLibs_ = "";
    private String services_ = "";
    private String activities_ = "";
    private String receivers_ = "";
    private String providers_ = "";
    private String permissions_ = "";
    private String metadata_ = "";

    private Snapshot() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Snapshot, Builder> implements SnapshotOrBuilder {
        private Builder() {
            super(Snapshot.DEFAULT_INSTANCE);
        }

        @Override
        public final String getPackageName() {
            return ((Snapshot) this.instance).getPackageName();
        }

        @Override
        public final ByteString getPackageNameBytes() {
            return ((Snapshot) this.instance).getPackageNameBytes();
        }

        public final Builder setPackageName(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setPackageName(str);
            return this;
        }

        public final Builder setPackageNameBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setPackageNameBytes(byteData);
            return this;
        }

        public final Builder clearPackageName() {
            copyOnWrite();
            ((Snapshot) this.instance).clearPackageName();
            return this;
        }

        @Override
        public final long getTimeStamp() {
            return ((Snapshot) this.instance).getTimeStamp();
        }

        public final Builder setTimeStamp(long j) {
            copyOnWrite();
            ((Snapshot) this.instance).setTimeStamp(j);
            return this;
        }

        public final Builder clearTimeStamp() {
            copyOnWrite();
            ((Snapshot) this.instance).clearTimeStamp();
            return this;
        }

        @Override
        public final String getLabel() {
            return ((Snapshot) this.instance).getLabel();
        }

        @Override
        public final ByteString getLabelBytes() {
            return ((Snapshot) this.instance).getLabelBytes();
        }

        public final Builder setLabel(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setLabel(str);
            return this;
        }

        public final Builder setLabelBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setLabelBytes(byteData);
            return this;
        }

        public final Builder clearLabel() {
            copyOnWrite();
            ((Snapshot) this.instance).clearLabel();
            return this;
        }

        @Override
        public final String getVersionName() {
            return ((Snapshot) this.instance).getVersionName();
        }

        @Override
        public final ByteString getVersionNameBytes() {
            return ((Snapshot) this.instance).getVersionNameBytes();
        }

        public final Builder setVersionName(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setVersionName(str);
            return this;
        }

        public final Builder setVersionNameBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setVersionNameBytes(byteData);
            return this;
        }

        public final Builder clearVersionName() {
            copyOnWrite();
            ((Snapshot) this.instance).clearVersionName();
            return this;
        }

        @Override
        public final long getVersionCode() {
            return ((Snapshot) this.instance).getVersionCode();
        }

        public final Builder setVersionCode(long j) {
            copyOnWrite();
            ((Snapshot) this.instance).setVersionCode(j);
            return this;
        }

        public final Builder clearVersionCode() {
            copyOnWrite();
            ((Snapshot) this.instance).clearVersionCode();
            return this;
        }

        @Override
        public final long getInstalledTime() {
            return ((Snapshot) this.instance).getInstalledTime();
        }

        public final Builder setInstalledTime(long j) {
            copyOnWrite();
            ((Snapshot) this.instance).setInstalledTime(j);
            return this;
        }

        public final Builder clearInstalledTime() {
            copyOnWrite();
            ((Snapshot) this.instance).clearInstalledTime();
            return this;
        }

        @Override
        public final long getLastUpdatedTime() {
            return ((Snapshot) this.instance).getLastUpdatedTime();
        }

        public final Builder setLastUpdatedTime(long j) {
            copyOnWrite();
            ((Snapshot) this.instance).setLastUpdatedTime(j);
            return this;
        }

        public final Builder clearLastUpdatedTime() {
            copyOnWrite();
            ((Snapshot) this.instance).clearLastUpdatedTime();
            return this;
        }

        @Override
        public final boolean getIsSystem() {
            return ((Snapshot) this.instance).getIsSystem();
        }

        public final Builder setIsSystem(boolean z) {
            copyOnWrite();
            ((Snapshot) this.instance).setIsSystem(z);
            return this;
        }

        public final Builder clearIsSystem() {
            copyOnWrite();
            ((Snapshot) this.instance).clearIsSystem();
            return this;
        }

        @Override
        public final int getAbi() {
            return ((Snapshot) this.instance).getAbi();
        }

        public final Builder setAbi(int i) {
            copyOnWrite();
            ((Snapshot) this.instance).setAbi(i);
            return this;
        }

        public final Builder clearAbi() {
            copyOnWrite();
            ((Snapshot) this.instance).clearAbi();
            return this;
        }

        @Override
        public final int getTargetApi() {
            return ((Snapshot) this.instance).getTargetApi();
        }

        public final Builder setTargetApi(int i) {
            copyOnWrite();
            ((Snapshot) this.instance).setTargetApi(i);
            return this;
        }

        public final Builder clearTargetApi() {
            copyOnWrite();
            ((Snapshot) this.instance).clearTargetApi();
            return this;
        }

        @Override
        public final String getNativeLibs() {
            return ((Snapshot) this.instance).getNativeLibs();
        }

        @Override
        public final ByteString getNativeLibsBytes() {
            return ((Snapshot) this.instance).getNativeLibsBytes();
        }

        public final Builder setNativeLibs(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setNativeLibs(str);
            return this;
        }

        public final Builder setNativeLibsBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setNativeLibsBytes(byteData);
            return this;
        }

        public final Builder clearNativeLibs() {
            copyOnWrite();
            ((Snapshot) this.instance).clearNativeLibs();
            return this;
        }

        @Override
        public final String getServices() {
            return ((Snapshot) this.instance).getServices();
        }

        @Override
        public final ByteString getServicesBytes() {
            return ((Snapshot) this.instance).getServicesBytes();
        }

        public final Builder setServices(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setServices(str);
            return this;
        }

        public final Builder setServicesBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setServicesBytes(byteData);
            return this;
        }

        public final Builder clearServices() {
            copyOnWrite();
            ((Snapshot) this.instance).clearServices();
            return this;
        }

        @Override
        public final String getActivities() {
            return ((Snapshot) this.instance).getActivities();
        }

        @Override
        public final ByteString getActivitiesBytes() {
            return ((Snapshot) this.instance).getActivitiesBytes();
        }

        public final Builder setActivities(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setActivities(str);
            return this;
        }

        public final Builder setActivitiesBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setActivitiesBytes(byteData);
            return this;
        }

        public final Builder clearActivities() {
            copyOnWrite();
            ((Snapshot) this.instance).clearActivities();
            return this;
        }

        @Override
        public final String getReceivers() {
            return ((Snapshot) this.instance).getReceivers();
        }

        @Override
        public final ByteString getReceiversBytes() {
            return ((Snapshot) this.instance).getReceiversBytes();
        }

        public final Builder setReceivers(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setReceivers(str);
            return this;
        }

        public final Builder setReceiversBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setReceiversBytes(byteData);
            return this;
        }

        public final Builder clearReceivers() {
            copyOnWrite();
            ((Snapshot) this.instance).clearReceivers();
            return this;
        }

        @Override
        public final String getProviders() {
            return ((Snapshot) this.instance).getProviders();
        }

        @Override
        public final ByteString getProvidersBytes() {
            return ((Snapshot) this.instance).getProvidersBytes();
        }

        public final Builder setProviders(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setProviders(str);
            return this;
        }

        public final Builder setProvidersBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setProvidersBytes(byteData);
            return this;
        }

        public final Builder clearProviders() {
            copyOnWrite();
            ((Snapshot) this.instance).clearProviders();
            return this;
        }

        @Override
        public final String getPermissions() {
            return ((Snapshot) this.instance).getPermissions();
        }

        @Override
        public final ByteString getPermissionsBytes() {
            return ((Snapshot) this.instance).getPermissionsBytes();
        }

        public final Builder setPermissions(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setPermissions(str);
            return this;
        }

        public final Builder setPermissionsBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setPermissionsBytes(byteData);
            return this;
        }

        public final Builder clearPermissions() {
            copyOnWrite();
            ((Snapshot) this.instance).clearPermissions();
            return this;
        }

        @Override
        public final String getMetadata() {
            return ((Snapshot) this.instance).getMetadata();
        }

        @Override
        public final ByteString getMetadataBytes() {
            return ((Snapshot) this.instance).getMetadataBytes();
        }

        public final Builder setMetadata(String str) {
            copyOnWrite();
            ((Snapshot) this.instance).setMetadata(str);
            return this;
        }

        public final Builder setMetadataBytes(ByteString byteData) {
            copyOnWrite();
            ((Snapshot) this.instance).setMetadataBytes(byteData);
            return this;
        }

        public final Builder clearMetadata() {
            copyOnWrite();
            ((Snapshot) this.instance).clearMetadata();
            return this;
        }

        @Override
        public final long getPackageSize() {
            return ((Snapshot) this.instance).getPackageSize();
        }

        public final Builder setPackageSize(long j) {
            copyOnWrite();
            ((Snapshot) this.instance).setPackageSize(j);
            return this;
        }

        public final Builder clearPackageSize() {
            copyOnWrite();
            ((Snapshot) this.instance).clearPackageSize();
            return this;
        }

        @Override
        public final int getCompileSdk() {
            return ((Snapshot) this.instance).getCompileSdk();
        }

        public final Builder setCompileSdk(int i) {
            copyOnWrite();
            ((Snapshot) this.instance).setCompileSdk(i);
            return this;
        }

        public final Builder clearCompileSdk() {
            copyOnWrite();
            ((Snapshot) this.instance).clearCompileSdk();
            return this;
        }

        @Override
        public final int getMinSdk() {
            return ((Snapshot) this.instance).getMinSdk();
        }

        public final Builder setMinSdk(int i) {
            copyOnWrite();
            ((Snapshot) this.instance).setMinSdk(i);
            return this;
        }

        public final Builder clearMinSdk() {
            copyOnWrite();
            ((Snapshot) this.instance).clearMinSdk();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodType, Object obj, Object obj2) {
        switch (methodType.ordinal()) {
            case 2:
                // field layout of the message
                Object[] objArr = {"packageName_", "timeStamp_", "label_", "versionName_", "versionCode_", "installedTime_", "lastUpdatedTime_", "isSystem_", "abi_", "targetApi_", "nativeLibs_", "services_", "activities_", "receivers_", "providers_", "permissions_", "metadata_", "packageSize_", "compileSdk_", "minSdk_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0014\u0000\u0000\u0001\u0014\u0014\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0002\u0007\u0002\b\u0007\t\u000b\n\u000b\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0002\u0013\u000b\u0014\u000b", objArr);
            case 3:
                return new Snapshot();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily created parser, double-checked
                Parser<Snapshot> protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (Snapshot.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case 0:
                // the message is always initialized
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public final String getPackageName() {
        return this.packageName_;
    }

    @Override
    public final ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(this.packageName_);
    }

    private void setPackageName(String str) {
        str.getClass();
        this.packageName_ = str;
    }

    private void setPackageNameBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.packageName_ = byteData.toStringUtf8();
    }

    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    @Override
    public final long getTimeStamp() {
        return this.timeStamp_;
    }

    private void setTimeStamp(long j) {
        this.timeStamp_ = j;
    }

    private void clearTimeStamp() {
        this.timeStamp_ = 0L;
    }

    @Override
    public final String getLabel() {
        return this.label_;
    }

    @Override
    public final ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    private void setLabel(String str) {
        str.getClass();
        this.label_ = str;
    }

    private void setLabelBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.label_ = byteData.toStringUtf8();
    }

    private void clearLabel() {
        this.label_ = getDefaultInstance().getLabel();
    }

    @Override
    public final String getVersionName() {
        return this.versionName_;
    }

    @Override
    public final ByteString getVersionNameBytes() {
        return ByteString.copyFromUtf8(this.versionName_);
    }

    private void setVersionName(String str) {
        str.getClass();
        this.versionName_ = str;
    }

    private void setVersionNameBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.versionName_ = byteData.toStringUtf8();
    }

    private void clearVersionName() {
        this.versionName_ = getDefaultInstance().getVersionName();
    }

    @Override
    public final long getVersionCode() {
        return this.versionCode_;
    }

    private void setVersionCode(long j) {
        this.versionCode_ = j;
    }

    private void clearVersionCode() {
        this.versionCode_ = 0L;
    }

    @Override
    public final long getInstalledTime() {
        return this.installedTime_;
    }

    private void setInstalledTime(long j) {
        this.installedTime_ = j;
    }

    private void clearInstalledTime() {
        this.installedTime_ = 0L;
    }

    @Override
    public final long getLastUpdatedTime() {
        return this.lastUpdatedTime_;
    }

    private void setLastUpdatedTime(long j) {
        this.lastUpdatedTime_ = j;
    }

    private void clearLastUpdatedTime() {
        this.lastUpdatedTime_ = 0L;
    }

    @Override
    public final boolean getIsSystem() {
        return this.isSystem_;
    }

    private void setIsSystem(boolean z) {
        this.isSystem_ = z;
    }

    private void clearIsSystem() {
        this.isSystem_ = false;
    }

    @Override
    public final int getAbi() {
        return this.abi_;
    }

    private void setAbi(int i) {
        this.abi_ = i;
    }

    private void clearAbi() {
        this.abi_ = 0;
    }

    @Override
    public final int getTargetApi() {
        return this.targetApi_;
    }

    private void setTargetApi(int i) {
        this.targetApi_ = i;
    }

    private void clearTargetApi() {
        this.targetApi_ = 0;
    }

    @Override
    public final String getNativeLibs() {
        return this.nativeLibs_;
    }

    @Override
    public final ByteString getNativeLibsBytes() {
        return ByteString.copyFromUtf8(this.nativeLibs_);
    }

    private void setNativeLibs(String str) {
        str.getClass();
        this.nativeLibs_ = str;
    }

    private void setNativeLibsBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.nativeLibs_ = byteData.toStringUtf8();
    }

    private void clearNativeLibs() {
        this.nativeLibs_ = getDefaultInstance().getNativeLibs();
    }

    @Override
    public final String getServices() {
        return this.services_;
    }

    @Override
    public final ByteString getServicesBytes() {
        return ByteString.copyFromUtf8(this.services_);
    }

    private void setServices(String str) {
        str.getClass();
        this.services_ = str;
    }

    private void setServicesBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.services_ = byteData.toStringUtf8();
    }

    private void clearServices() {
        this.services_ = getDefaultInstance().getServices();
    }

    @Override
    public final String getActivities() {
        return this.activities_;
    }

    @Override
    public final ByteString getActivitiesBytes() {
        return ByteString.copyFromUtf8(this.activities_);
    }

    private void setActivities(String str) {
        str.getClass();
        this.activities_ = str;
    }

    private void setActivitiesBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.activities_ = byteData.toStringUtf8();
    }

    private void clearActivities() {
        this.activities_ = getDefaultInstance().getActivities();
    }

    @Override
    public final String getReceivers() {
        return this.receivers_;
    }

    @Override
    public final ByteString getReceiversBytes() {
        return ByteString.copyFromUtf8(this.receivers_);
    }

    private void setReceivers(String str) {
        str.getClass();
        this.receivers_ = str;
    }

    private void setReceiversBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.receivers_ = byteData.toStringUtf8();
    }

    private void clearReceivers() {
        this.receivers_ = getDefaultInstance().getReceivers();
    }

    @Override
    public final String getProviders() {
        return this.providers_;
    }

    @Override
    public final ByteString getProvidersBytes() {
        return ByteString.copyFromUtf8(this.providers_);
    }

    private void setProviders(String str) {
        str.getClass();
        this.providers_ = str;
    }

    private void setProvidersBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.providers_ = byteData.toStringUtf8();
    }

    private void clearProviders() {
        this.providers_ = getDefaultInstance().getProviders();
    }

    @Override
    public final String getPermissions() {
        return this.permissions_;
    }

    @Override
    public final ByteString getPermissionsBytes() {
        return ByteString.copyFromUtf8(this.permissions_);
    }

    private void setPermissions(String str) {
        str.getClass();
        this.permissions_ = str;
    }

    private void setPermissionsBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.permissions_ = byteData.toStringUtf8();
    }

    private void clearPermissions() {
        this.permissions_ = getDefaultInstance().getPermissions();
    }

    @Override
    public final String getMetadata() {
        return this.metadata_;
    }

    @Override
    public final ByteString getMetadataBytes() {
        return ByteString.copyFromUtf8(this.metadata_);
    }

    private void setMetadata(String str) {
        str.getClass();
        this.metadata_ = str;
    }

    private void setMetadataBytes(ByteString byteData) {
        checkByteStringIsUtf8(byteData);
        this.metadata_ = byteData.toStringUtf8();
    }

    private void clearMetadata() {
        this.metadata_ = getDefaultInstance().getMetadata();
    }

    @Override
    public final long getPackageSize() {
        return this.packageSize_;
    }

    private void setPackageSize(long j) {
        this.packageSize_ = j;
    }

    private void clearPackageSize() {
        this.packageSize_ = 0L;
    }

    @Override
    public final int getCompileSdk() {
        return this.compileSdk_;
    }

    private void setCompileSdk(int i) {
        this.compileSdk_ = i;
    }

    private void clearCompileSdk() {
        this.compileSdk_ = 0;
    }

    @Override
    public final int getMinSdk() {
        return this.minSdk_;
    }

    private void setMinSdk(int i) {
        this.minSdk_ = i;
    }

    private void clearMinSdk() {
        this.minSdk_ = 0;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Snapshot snapshot) {
        return DEFAULT_INSTANCE.createBuilder(snapshot);
    }

    public static Snapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Snapshot parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Snapshot parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Snapshot parseFrom(ByteString byteData) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
    }

    public static Snapshot parseFrom(ByteString byteData, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
    }

    public static Snapshot parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Snapshot parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Snapshot parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Snapshot parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Snapshot parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Snapshot parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Snapshot parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Snapshot parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Snapshot) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    static {
        Snapshot snapshot = new Snapshot();
        DEFAULT_INSTANCE = snapshot;
        GeneratedMessageLite.registerDefaultInstance(Snapshot.class, snapshot);
    }

    public static Parser<Snapshot> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
