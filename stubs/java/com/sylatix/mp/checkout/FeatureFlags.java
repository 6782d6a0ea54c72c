// Stand-in for the Masterpass wallet SDK's feature flags (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the authentication methods that the wallet service's configuration turns on. The stand-in's service
// turns on PIN authentication (the sign-in of an express checkout) only with its MEX feature, which only a test's own call
// enables (CheckoutManager.mexEnabled). See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class FeatureFlags {
    public boolean isEnabled(AuthMethod.Type type) {
        return type == AuthMethod.Type.PIN_AUTHENTICATION && CheckoutManager.getInstance().mexEnabled;
    }
}
