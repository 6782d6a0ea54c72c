package com.sylatix.mp.checkout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Launch the web checkout URL in Chrome Custom Tabs, falling back to an external browser.
 * Internal use only.
 */
public final class WebLoaderActivity extends AppCompatActivity implements CustomTabsServiceListener {

    private static final String TAG = WebLoaderActivity.class.getSimpleName();

    private String chromePackage;
    private String webCheckoutUrl;
    private Context context;
    private ResultReceiver checkoutReceiver;

    // custom tabs
    private CustomTabsClient customTabsClient;
    private CustomTabsSession customTabsSession;
    private CustomTabsServiceConnection serviceConnection;
    private boolean paused = false;

    /**
     * The session is created lazily and dropped whenever the client is null, so it never outlives
     * its client.
     */
    private CustomTabsSession getCustomTabsSession() {
        if (customTabsClient == null) {
            customTabsSession = null;
        } else if (customTabsSession == null) {
            customTabsSession = customTabsClient.newSession(null);
        }
        return customTabsSession;
    }

    private void openInBrowser() {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webCheckoutUrl));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // The receiver gets 0 first; if no activity handles the URL, it then also gets 1 and
            // this activity finishes.
            notifyReceiverStarted(); // Notify the receiver before launching the browser
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            checkoutReceiver.send(1, null);
            finish();
        }
    }

    private void notifyReceiverStarted() {
        if (checkoutReceiver != null) {
            checkoutReceiver.send(0, null);
        }
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        checkoutReceiver = getIntent().getParcelableExtra("checkoutReceiverListener");

        // The URL will be in the extras of the intent when launching this
        webCheckoutUrl = getIntent().getStringExtra("web_checkout");

        // Use custom tabs to display the web checkout in the Chrome app
        if (customTabsClient == null) {
            if (TextUtils.isEmpty(chromePackage)) {
                // Look up a Chrome package supporting Custom Tabs; the result is cached
                if (ChromePackageCache.packageName == null) {
                    final PackageManager packageManager = context.getPackageManager();
                    final List<ResolveInfo> browsers = packageManager.queryIntentActivities(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(webCheckoutUrl)),
                            Build.VERSION.SDK_INT >= 23 ? PackageManager.MATCH_ALL : PackageManager.MATCH_DEFAULT_ONLY);
                    final List<String> customTabsPackages = new ArrayList<>();
                    for (ResolveInfo info : browsers) {
                        final Intent serviceIntent = new Intent();
                        // A package qualifies only if it exports a service for the Custom Tabs
                        // action.
                        serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                        serviceIntent.setPackage(info.activityInfo.packageName);
                        if (packageManager.resolveService(serviceIntent, 0) != null) {
                            customTabsPackages.add(info.activityInfo.packageName);
                        }
                    }
                    // A package that supports Custom Tabs but is not one of these four leaves the
                    // cache null. The URL then opens in an external browser.
                    if (customTabsPackages.isEmpty()) {
                        ChromePackageCache.packageName = null;
                    } else if (customTabsPackages.contains("com.android.chrome")) {
                        ChromePackageCache.packageName = "com.android.chrome";
                    } else if (customTabsPackages.contains("com.chrome.beta")) {
                        ChromePackageCache.packageName = "com.chrome.beta";
                    } else if (customTabsPackages.contains("com.chrome.dev")) {
                        ChromePackageCache.packageName = "com.chrome.dev";
                    } else if (customTabsPackages.contains("com.google.android.apps.chrome")) {
                        ChromePackageCache.packageName = "com.google.android.apps.chrome";
                    }
                }
                chromePackage = ChromePackageCache.packageName;
                if (chromePackage == null) {
                    // Chrome app is not installed, start webCheckoutUrl in an external browser as fall back.
                    openInBrowser();
                    return;
                }
            }
            new StringBuilder("Bind custom tabs service: ").append(chromePackage);
            serviceConnection = new CustomTabServiceConnection(this);
            // A failed bind leaves serviceConnection null, so no unbind is attempted later.
            if (!CustomTabsClient.bindCustomTabsService(context, chromePackage, serviceConnection)) {
                serviceConnection = null;
            }
        }
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // This happens when the tab or browser covers this activity.
        paused = true;
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Returning after a pause finishes the activity
        if (paused) {
            finish();
        }
    }

    @Override
    protected final void onDestroy() {
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
            serviceConnection = null;
        }
        super.onDestroy();
    }

    /**
     * Called when the service has successfully bound.
     */
    @Override
    public final void onServiceConnected(final CustomTabsClient client) {
        customTabsClient = client;
        if (customTabsClient != null) {
            // Asks the browser process to start early; 0 is the flags value.
            customTabsClient.warmup(0L);
        }

        // Notify the receiver that checkout has started
        notifyReceiverStarted();

        // Prepare custom tabs session
        final CustomTabsSession session = getCustomTabsSession();
        if (customTabsClient != null && session != null) {
            // Lets the browser start loading the URL before launchUrl.
            session.mayLaunchUrl(Uri.parse(webCheckoutUrl), null, null);
        }

        // Create and launch an intent to open the web checkout URL
        final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(getCustomTabsSession()).build();
        if (chromePackage == null) {
            // In this case, it means that device does not have a browser that supports
            // the Chrome Custom Tabs protocol. Just open the link in an activity.
            openInBrowser();
        } else {
            customTabsIntent.launchUrl(context, Uri.parse(webCheckoutUrl));
        }

        // The service connection is no longer needed
        if (serviceConnection != null) {
            // The tab is already launched, so the binding is released. Clearing the fields makes
            // getCustomTabsSession return null afterwards.
            context.unbindService(serviceConnection);
            serviceConnection = null;
            customTabsClient = null;
            customTabsSession = null;
        }
    }

    /**
     * Called when the service is disconnected.
     */
    @Override
    public final void onServiceDisconnected() {
        // Losing the service ends this activity without notifying checkoutReceiver.
        customTabsClient = null;
        finish();
    }
}
