// Stand-in for the Masterpass wallet SDK's unsupported card brand rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the number's brand (found by CardBrandDetector) passes only when the checkout's allowed networks take it. See FormValidator.java.
package com.sylatix.mp.checkout;

public final class CardBrandNotSupportedValidator extends ValidatorKey {
    private final boolean supported;

    /** The brand's name and code say which brand was judged; only whether it is supported decides. */
    public CardBrandNotSupportedValidator(String brandName, String brandCode, boolean supported) {
        this.supported = supported;
    }

    @Override
    public boolean isValid(String text) {
        return supported;
    }
}
