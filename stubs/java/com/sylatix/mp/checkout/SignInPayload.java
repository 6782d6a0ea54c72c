// Stand-in for the Masterpass wallet SDK's passcode sign-in payload (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: what the passcode screen submits with the code. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class SignInPayload {
    public final String passcode;
    public final String walletId;
    public final String cartId;
    public final String checkoutId;
    public final String merchantName;

    public SignInPayload(Builder builder) {
        passcode = builder.passcode;
        walletId = builder.walletId;
        cartId = builder.cartId;
        checkoutId = builder.checkoutId;
        merchantName = builder.merchantName;
    }

    public static final class Builder {
        public String passcode;
        public String walletId;
        public String cartId;
        public String checkoutId;
        public String merchantName;
    }
}
