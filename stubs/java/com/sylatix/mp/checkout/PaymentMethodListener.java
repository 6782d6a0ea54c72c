// Stand-in for the Masterpass wallet SDK's payment method listener (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what the wallet list tells the payment-method selector. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface PaymentMethodListener {
    void onPaymentMethodSelected();
}
