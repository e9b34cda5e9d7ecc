package com.ixrara.libchecker.integrations.monkeyking;

import android.content.Context;
import android.content.Intent;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

import java.util.List;

import unnamed.ComponentIntegrations;

/**
 * MonkeyKing, an app that blocks components: whether it is installed, the components it blocks for
 * a package, and the intent that asks it to block or unblock one.
 */
public final class MonkeyKingIntegration {
    public static final String PACKAGE_NAME = "com.github.kr328.monkeyking";
    public static boolean enabled = ComponentIntegrations.isInstalled(AndroidInspectorApplication.instance, PACKAGE_NAME);

    private MonkeyKingIntegration() {
    }

    /** The components MonkeyKing blocks in the package, or null when it can't tell. */
    public static List<ShareCmpInfo.Component> loadComponents(Context context, String packageName) {
        return ComponentIntegrations.query(context, PACKAGE_NAME, packageName);
    }

    public static Intent controlIntent(String packageName, String componentName, boolean block) {
        return ComponentIntegrations.controlIntent(PACKAGE_NAME, packageName, componentName, block);
    }
}
