// Stand-in for the AppsFlyer SDK (not served by any registry here): only the members this app calls.
package com.appsflyer;

/** Listener for install attribution, which is never received here; the app passes none. */
public interface AppsFlyerConversionListener {
}
