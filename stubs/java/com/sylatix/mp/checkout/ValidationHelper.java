// Stand-in for the Masterpass wallet SDK's checkout validation helper (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the password checkout's rules: a password is given (not blank) and a card is chosen. See FormValidator.java.
package com.sylatix.mp.checkout;

public final class ValidationHelper {
    public boolean isValidPassword(String password) {
        return password != null && !password.trim().isEmpty();
    }

    public boolean isCardSelected(String selectedCardId) {
        return selectedCardId != null && !selectedCardId.isEmpty();
    }
}
