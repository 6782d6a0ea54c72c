// Stand-in for the Masterpass wallet SDK's legal document (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: an updated terms (TERMS_CONDITIONS) or privacy document and its address. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class LegalDocument {
    public final String type;
    public final String url;

    public LegalDocument(String type, String url) {
        this.type = type;
        this.url = url;
    }
}
