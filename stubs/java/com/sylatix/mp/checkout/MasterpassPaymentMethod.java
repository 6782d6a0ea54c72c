// Stand-in for the Masterpass wallet SDK's payment method (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the card that the user added as the merchant's payment method (its brand and masked number). See
// CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class MasterpassPaymentMethod {
    public final String cardBrand;
    public final String maskedAccountNumber;

    MasterpassPaymentMethod(String cardBrand, String maskedAccountNumber) {
        this.cardBrand = cardBrand;
        this.maskedAccountNumber = maskedAccountNumber;
    }
}
