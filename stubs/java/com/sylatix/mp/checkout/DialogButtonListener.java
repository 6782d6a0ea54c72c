// Stand-in for the Masterpass wallet SDK's dialog button listener (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a dialog listener that is also told when the dialog is cancelled (back or a touch outside). See DialogBuilder.java.
package com.sylatix.mp.checkout;

public class DialogButtonListener extends DialogListener {
    public void onDialogCancel() {
    }
}
