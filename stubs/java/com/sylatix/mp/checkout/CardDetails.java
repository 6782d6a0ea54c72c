// Stand-in for the Masterpass wallet SDK's card details (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: a card as the add-card form enters it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CardDetails {
    public final String cardNumber;
    public final String expiryMonth;
    public final String expiryYear;
    public final String cvc;
    public final String zipCode;
    public final String countryCode;
    public final String cardholderName;

    public CardDetails(String cardNumber, String expiryMonth, String expiryYear, String cvc, String zipCode, String countryCode,
            String cardholderName) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
        this.zipCode = zipCode;
        this.countryCode = countryCode;
        this.cardholderName = cardholderName;
    }
}
