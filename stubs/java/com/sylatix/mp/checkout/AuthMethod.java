// Stand-in for the Masterpass wallet SDK's authentication methods (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: the methods a feature flag can turn on. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class AuthMethod {
    private AuthMethod() {
    }

    public enum Type {
        PIN_AUTHENTICATION
    }
}
