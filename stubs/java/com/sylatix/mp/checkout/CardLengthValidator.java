// Stand-in for the Masterpass wallet SDK's card number length rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the number has one of its brand's lengths (in digits). See FormValidator.java.
package com.sylatix.mp.checkout;

import java.util.List;

public final class CardLengthValidator extends ValidatorKey {
    private final List<Integer> lengths;

    public CardLengthValidator(List<Integer> lengths) {
        this.lengths = lengths;
    }

    @Override
    public boolean isValid(String text) {
        return lengths.contains(text.replaceAll("\\D", "").length());
    }
}
