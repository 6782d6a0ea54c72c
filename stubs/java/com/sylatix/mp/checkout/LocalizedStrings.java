// Stand-in for the Masterpass wallet SDK's localized strings (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the SDK's strings from the merchant context's resources, formatted with the given arguments. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;

public final class LocalizedStrings {
    private static final LocalizedStrings INSTANCE = new LocalizedStrings();

    public static LocalizedStrings getInstance() {
        return INSTANCE;
    }

    public String getString(int id, Object... formatArgs) {
        Context context = CheckoutManager.getInstance().session.merchantConfig.getContext();
        // Without arguments the text stays as written: the callers format some of them themselves.
        return formatArgs.length == 0 ? context.getString(id) : context.getString(id, formatArgs);
    }

    public String get(int id, Object... formatArgs) {
        return getString(id, formatArgs);
    }
}
