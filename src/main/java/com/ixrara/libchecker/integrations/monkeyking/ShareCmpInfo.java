package com.ixrara.libchecker.integrations.monkeyking;

import java.util.List;

/**
 * The components another app (Blocker, MonkeyKing) reports for a package, as it shares them in JSON.
 */
public final class ShareCmpInfo {
    public String pkg;
    public List<Component> components;

    /** A component with its kind and whether it is blocked. */
    public static final class Component {
        public String type;
        public String name;
        public boolean block;
    }
}
