package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for the analytics SDK's component registrar (analytics is not rebuilt here): it builds
 * no analytics connector.
 */
public final class AnalyticsConnectorRegistrar {

    private AnalyticsConnectorRegistrar() {
    }

    /** The analytics connector for the container; the stand-in has none (null). */
    public static Object zza(ComponentContainer container) {
        return null;
    }
}
