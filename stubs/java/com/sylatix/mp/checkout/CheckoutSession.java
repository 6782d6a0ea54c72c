// Stand-in for the Masterpass wallet SDK's checkout session (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: what the wallet checkout screens read of the running checkout (its configuration, the merchant's
// registration, the wallet and card stores of the device, the chosen card, the legal documents' acceptance). The one
// session is CheckoutManager's (MasterpassSdk.getSession()); a MEX launch fills it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.ArrayList;
import java.util.List;

public abstract class CheckoutSession {
    /** The checkout's configuration; {@code configuration} and {@link #getCore()} are the same object. */
    public final Config config = new Config();
    public final Config configuration = config;
    private final CheckoutInfo checkoutInfo = new CheckoutInfo();
    private MexRegistrationInfo registration;
    private String sdkToken;
    private boolean sessionActive;
    private boolean legalDocsAccepted;

    public abstract CheckoutManager.CheckoutState getCheckoutState();

    public Config getCore() {
        return config;
    }

    public Config getMerchantState() {
        return config;
    }

    public MexRegistrationInfo getRegistration() {
        return registration;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public CheckoutInfo getCheckoutInfo() {
        return checkoutInfo;
    }

    /** The device's wallet store (the remembered wallet, the session id, the selected card). */
    public RememberedWalletStore getRememberedWalletStore() {
        return new RememberedWalletStore(SharedPrefsProvider.get(config.context.getContext()));
    }

    public RememberedWalletStore getWalletSession() {
        return getRememberedWalletStore();
    }

    /** The device's store of the signed-in accounts and their cards. */
    public PaymentCardStore getSessionStore() {
        return new CardDataSource(config.context.getContext());
    }

    public PaymentCardStore getUserStore() {
        return getSessionStore();
    }

    /** The account signed in to the current wallet. */
    public SignInAccount getAccountInfo() {
        return getSessionStore().getSignInAccount(getWalletSession().getWalletId());
    }

    public void setSessionActive(boolean active) {
        sessionActive = active;
        legalDocsAccepted = active;
    }

    public void acceptUpdatedLegalDocs(boolean accepted) {
        legalDocsAccepted = accepted;
    }

    /** Starts the session of a new checkout: its registration and a new SDK token; no wallet or card is chosen yet. */
    void start(MexRegistrationInfo registration, String sdkToken) {
        this.registration = registration;
        this.sdkToken = sdkToken;
        checkoutInfo.walletId = registration.walletId;
        checkoutInfo.cartId = null;
        checkoutInfo.selectedCardId = null;
        checkoutInfo.cardSelected = false;
        sessionActive = false;
        legalDocsAccepted = true;
    }

    /** Signs the wallet out for a new sign-in on the same cart: the chosen card, the wallet's status and cards go. */
    public void resetSession(String cartId, CheckoutInfo info, RememberedWalletStore walletStore, PaymentCardStore userStore) {
        info.cartId = cartId;
        info.selectedCardId = null;
        info.cardSelected = false;
        walletStore.setStatus("INACTIVE");
        userStore.clearCards();
        sessionActive = false;
    }

    /** Takes the registration back with the given session token (for a new sign-in of the same registration). */
    public void restore(String sessionToken, MexRegistrationInfo registration, Config merchantState,
            CheckoutManager.CheckoutState checkoutState) {
        MexRegistrationInfo.Builder builder = new MexRegistrationInfo.Builder(registration);
        builder.sessionToken = sessionToken;
        this.registration = builder.build();
        checkoutState.checkoutInProgress = true;
        sessionActive = false;
    }

    /** The configuration of a checkout: the merchant's configuration and requests, and the service's features. */
    public static final class Config {
        /** The merchant's configuration (the three names are the same object). */
        public MasterpassMerchantConfiguration context;
        public MasterpassMerchantConfiguration merchantConfig;
        public MasterpassMerchantConfiguration merchantConfiguration;
        public MasterpassCheckoutRequest checkoutRequest;
        public MasterpassCheckoutRequest addCardRequest;
        public MasterpassCheckoutRequest paymentMethodRequest;
        public String appId;
        public String clientId;
        public String userId;
        public String merchantCheckoutId;
        public String publicKey;
        public boolean userSelectedAuthenticationPreference;
        public final FeatureFlags featureFlags = new FeatureFlags();
        public final List<String> allowedCountries = new ArrayList<>();
    }

    /** The wallet of the checkout and the card chosen in it. */
    public static final class CheckoutInfo {
        public String walletId;
        public String cartId;
        public String selectedCardId;
        public boolean cardSelected;
    }
}
