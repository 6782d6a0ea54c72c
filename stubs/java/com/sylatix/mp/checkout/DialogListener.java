// Stand-in for the Masterpass wallet SDK's dialog listener (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: told when an error dialog is dismissed. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface DialogListener {
    void onDialogDismiss();
}
