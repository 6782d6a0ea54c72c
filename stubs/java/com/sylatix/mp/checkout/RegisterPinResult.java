// Stand-in for the Masterpass wallet SDK's PIN registration answer (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: the service's message. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class RegisterPinResult {
    public final String message;

    public RegisterPinResult(String message) {
        this.message = message;
    }
}
