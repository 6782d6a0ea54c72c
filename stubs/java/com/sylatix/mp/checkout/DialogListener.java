// Stand-in for the Masterpass wallet SDK's dialog listener (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what a dialog tells of its buttons and of its dismissal. Every callback does nothing unless a caller overrides it;
// DialogBuilder names which button calls which. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public class DialogListener {
    public void onDialogDismiss() {
    }

    public void onPositive() {
    }

    public void onNegative() {
    }

    public void onPositiveClick() {
    }

    public void onNegativeClick() {
    }

    public void onOkClick() {
    }

    public void onCancelClick() {
    }

    public void onFirstButtonClick() {
    }

    public void onSecondButtonClick() {
    }
}
