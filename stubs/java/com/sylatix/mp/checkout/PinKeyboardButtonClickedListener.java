// Stand-in for the Masterpass wallet SDK's PIN keyboard listener (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what a PIN screen's keys talk to; no key of the project's screens calls it yet. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface PinKeyboardButtonClickedListener {
}
