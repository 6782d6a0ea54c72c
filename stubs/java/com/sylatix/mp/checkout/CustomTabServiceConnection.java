// The Masterpass wallet SDK's connection to the browser's Custom Tabs service (com.sylatix.mp.checkout), which no file of
// the project and no registry here has: it hands the bound client, and the loss of the service, to its listener
// (WebLoaderActivity).
package com.sylatix.mp.checkout;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class CustomTabServiceConnection extends CustomTabsServiceConnection {
    private final CustomTabsServiceListener listener;

    public CustomTabServiceConnection(CustomTabsServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        listener.onServiceConnected(client);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        listener.onServiceDisconnected();
    }
}
