// Stand-in for the Masterpass wallet SDK's sign-in host contract (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the activity that hosts sign-in hears that the user chose another account. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface SignInHost {
    void onChangeAccountSelected();
}
