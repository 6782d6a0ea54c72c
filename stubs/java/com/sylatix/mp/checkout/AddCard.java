// Stand-in for the Masterpass wallet SDK's add-card view model (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the fields that the checkout screens set through its builder and read back. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class AddCard {
    public String cardNumber;
    public String checkoutId;
    public String countryCode;
    public String cvc;
    public String expiryMonth;
    public String expiryYear;
    public String firstName;
    public String lastName;
    public String locale;
    public String registrationToken;
    public String secureToken;
    public String walletId;
    public String zipCode;

    private AddCard() {
    }

    public AddCard(Builder builder) {
        ModelFields.copy(builder, this);
    }

    public static final class Builder {
        public String cardNumber;
        public String checkoutId;
        public String countryCode;
        public String cvc;
        public String expiryMonth;
        public String expiryYear;
        public String firstName;
        public String lastName;
        public String locale;
        public String registrationToken;
        public String secureToken;
        public String walletId;
        public String zipCode;

        public Builder() {
        }

        public Builder(AddCard from) {
            ModelFields.copy(from, this);
        }

        public AddCard build() {
            return ModelFields.copy(this, new AddCard());
        }
    }
}
