// Stand-in for the Masterpass wallet SDK's unidentified card brand rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the form sets it while CardBrandDetector names no brand for the number, so the number fails until a brand is found. See FormValidator.java.
package com.sylatix.mp.checkout;

public final class CardBrandNotIdentifiedValidator extends ValidatorKey {
    @Override
    public boolean isValid(String text) {
        return false;
    }
}
