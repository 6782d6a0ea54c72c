// Stand-in for the Masterpass wallet SDK's wallet (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a wallet app installed on the device: its name, package and icon. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.graphics.drawable.Drawable;

public final class Wallet {
    private final String appName;
    private final String packageName;
    private final Drawable icon;

    public Wallet(String appName, String packageName, Drawable icon) {
        this.appName = appName;
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }
}
