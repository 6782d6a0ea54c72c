// Stand-in for the Masterpass wallet SDK's error view contract (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a screen that shows the wallet service's error message. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface ErrorView {
    void showError(String message);
}
