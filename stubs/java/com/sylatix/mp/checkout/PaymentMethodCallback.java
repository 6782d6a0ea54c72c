// Stand-in for the Masterpass wallet SDK's payment method callback (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the merchant's answer to addMasterpassPaymentMethod. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface PaymentMethodCallback {
    void onPaymentMethodAdded(PaymentMethodResult result);

    void onFailure(MasterpassError error);
}
