// Stand-in for the Masterpass wallet SDK's user profile of a sign-in (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: the card number that the user typed, else the profile's card. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class UserProfile {
    public final String pan;
    public final Card card;

    public UserProfile(String pan, Card card) {
        this.pan = pan;
        this.card = card;
    }

    public static final class Card {
        public final String pan;

        public Card(String pan) {
            this.pan = pan;
        }
    }
}
