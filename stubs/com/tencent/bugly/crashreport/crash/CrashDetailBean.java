package com.tencent.bugly.crashreport.crash;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Tencent Bugly's crash record (its library carries native code that can't run on the JVM):
 * the record's fields travel as a bundle.
 */
public class CrashDetailBean implements Parcelable {
    public final Bundle fields;

    public CrashDetailBean(Parcel source) {
        fields = source.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(fields);
    }
}
