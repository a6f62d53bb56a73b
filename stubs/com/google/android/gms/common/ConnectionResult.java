// Stand-in for Play services' ConnectionResult (play-services-base's chain is not served; no Play
// services on this host): the status codes GoogleApiAvailability reports.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
