// Stand-in for the Masterpass wallet SDK's localized strings (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the SDK's strings from the merchant context's resources. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class LocalizedStrings {
    private static final LocalizedStrings INSTANCE = new LocalizedStrings();

    public static LocalizedStrings getInstance() {
        return INSTANCE;
    }

    public String getString(int id) {
        return CheckoutManager.getInstance().session.merchantConfig.getContext().getString(id);
    }
}
