// The Masterpass wallet SDK's listener of the browser's Custom Tabs service (com.sylatix.mp.checkout), which no file of
// the project and no registry here has: the two calls that WebLoaderActivity answers.
package com.sylatix.mp.checkout;

import androidx.browser.customtabs.CustomTabsClient;

public interface CustomTabsServiceListener {
    void onServiceConnected(CustomTabsClient client);

    void onServiceDisconnected();
}
