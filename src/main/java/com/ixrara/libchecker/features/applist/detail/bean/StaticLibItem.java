package com.ixrara.libchecker.features.applist.detail.bean;

/**
 * A static shared library a package uses, as its row keeps it (JSON in the row's source).
 */
public final class StaticLibItem {
    public final String name;
    public final String path;
    public final long versionCode;
    public final String certificate;

    public StaticLibItem(String name, String path, long versionCode, String certificate) {
        this.name = name;
        this.path = path;
        this.versionCode = versionCode;
        this.certificate = certificate;
    }
}
