// Stand-in for the Masterpass wallet SDK's payment method mapper (com.sylatix.mp.checkout), which no file of the project and
// no registry here has: a selected card as the merchant's payment method. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class PaymentMethodMapper {
    private PaymentMethodMapper() {
    }

    public static MasterpassPaymentMethod toPaymentMethod(String cardBrand, String maskedAccountNumber) {
        return new MasterpassPaymentMethod(cardBrand, maskedAccountNumber);
    }
}
