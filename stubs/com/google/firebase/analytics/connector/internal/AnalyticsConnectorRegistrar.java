// Stand-in for firebase-analytics' AnalyticsConnectorRegistrar (not served); no job reaches it.
package com.google.firebase.analytics.connector.internal;

import app.container.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    /**
     * Always null in this stub, where in firebase-analytics this factory gives the
     * AnalyticsConnector.
     */
    public static Object zza(ComponentContainer container) {
        return null;
    }
}
