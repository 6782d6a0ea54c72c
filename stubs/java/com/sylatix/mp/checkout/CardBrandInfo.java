// Stand-in for the Masterpass wallet SDK's card brand (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: a brand's code and name, the card number lengths it allows and its CVC length. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

public final class CardBrandInfo {
    public final String brandCode;
    public final String brandName;
    public final List<Integer> cardLengths;
    public final int cvcLength;

    public CardBrandInfo(String brandCode, String brandName, List<Integer> cardLengths, int cvcLength) {
        this.brandCode = brandCode;
        this.brandName = brandName;
        this.cardLengths = cardLengths;
        this.cvcLength = cvcLength;
    }
}
