// Stand-in for the Masterpass wallet SDK's preferences provider (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the SDK's preferences of a context (with none, the merchant's). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;

public final class SharedPrefsProvider {
    private SharedPrefsProvider() {
    }

    public static SharedPrefs get(Context context) {
        return new SharedPrefs(context);
    }

    public static SharedPrefs getInstance(Context context) {
        return new SharedPrefs(context);
    }
}
