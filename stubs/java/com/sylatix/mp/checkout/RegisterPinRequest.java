// Stand-in for the Masterpass wallet SDK's PIN registration request (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: the wallet and the PIN to register for it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class RegisterPinRequest {
    public final String walletId;
    public final String pin;

    public RegisterPinRequest(String walletId, String pin) {
        this.walletId = walletId;
        this.pin = pin;
    }
}
