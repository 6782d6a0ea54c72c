// Stand-in for the Masterpass wallet SDK's sign-in request factory (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it turns the sign-in screen's view model into the wallet service's sign-in request, and knows the wallet's sign-in address. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class SignInRequestFactory {
    private final RememberedWalletStore walletStore;
    private final CardDataSource cardStore;
    private final CheckoutSession.Config config;

    public SignInRequestFactory(RememberedWalletStore walletStore, CardDataSource cardStore, CheckoutSession.Config config) {
        this.walletStore = walletStore;
        this.cardStore = cardStore;
        this.config = config;
    }

    SignInRequest create(SignIn signIn) {
        SignInRequest request = new SignInRequest(new JsonSerializerWrapper(new JsonSerializer()), CheckoutManager.getInstance(), null, false);
        request.account = signIn.account;
        request.accountType = signIn.accountType;
        request.countryCode = signIn.countryCode;
        request.password = signIn.password;
        request.walletId = signIn.walletId;
        // The user typed no card number: the profile's card is empty, so the saved account shows a masked empty number.
        request.userProfile = new UserProfile(null, new UserProfile.Card(""));
        return request;
    }

    String getSignInUrl(String walletId) {
        return new WalletRequest.WalletDirectory().withWalletId(walletId).signInUrl;
    }
}
