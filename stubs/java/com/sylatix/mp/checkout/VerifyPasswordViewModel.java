// Stand-in for the Masterpass wallet SDK's password checkout view model (com.sylatix.mp.checkout), which no file of the
// project and no registry here has: what the password checkout screen submits. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class VerifyPasswordViewModel {
    public final String walletId;
    public final String password;
    public final String selectedCardId;
    public final String locale;
    public final MexRegistrationInfo registration;
    public final SignInAccount account;
    public final boolean expressCheckoutEnabled;
    public final boolean fingerprintOptIn;

    public VerifyPasswordViewModel(String walletId, String password, String selectedCardId, String locale,
            MexRegistrationInfo registration, SignInAccount account, boolean expressCheckoutEnabled, boolean fingerprintOptIn) {
        this.walletId = walletId;
        this.password = password;
        this.selectedCardId = selectedCardId;
        this.locale = locale;
        this.registration = registration;
        this.account = account;
        this.expressCheckoutEnabled = expressCheckoutEnabled;
        this.fingerprintOptIn = fingerprintOptIn;
    }
}
