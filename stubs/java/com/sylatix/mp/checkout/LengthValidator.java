// Stand-in for the Masterpass wallet SDK's length rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the text is at least min characters long and at most max (a max of 0 or less sets no upper bound). See FormValidator.java.
package com.sylatix.mp.checkout;

public final class LengthValidator extends ValidatorKey {
    private final int min;
    private final int max;

    public LengthValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean isValid(String text) {
        return text.length() >= min && (max <= 0 || text.length() <= max);
    }
}
