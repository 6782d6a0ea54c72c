// Stand-in for the Masterpass wallet SDK's session core (com.sylatix.mp.checkout.CheckoutManager), which no file of the
// project and no registry here has: the members that MasterpassMerchant, the wallet selector and CheckoutService call.
// Plain: there is no remote wallet service. The wallet apps are the device's packages that answer WALLET_ACTION (found
// through the package manager); the service's configuration is empty (no eligible wallets, no features). The MEX (express)
// checkout is the service's feature, off unless a test's own call turns on mexEnabled. A Masterpass checkout opens the
// wallet selector when the device has wallet apps or MEX is on; every other checkout that would reach the wallet service
// answers the merchant's callback with MasterpassError 127, so nothing is paid. Only a wallet app's own answer through
// CheckoutService (in a test, the test's own call) completes such a checkout. A web checkout opens the service's checkout
// page (at the stand-in's address, which no server answers) through WebLoaderActivity. With MEX on, both MEX checkout types
// open the wallet checkout screens (MexRecognizedActivity) over the in-memory wallet service (WalletApiClient, which pays
// only when a test approves), with a new registration for the merchant's checkout; the screens' result goes to the
// merchant's callback and to the selector that launched them.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Base64;
import android.view.View;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class CheckoutManager extends MasterpassSdk {
    public static final String TAG = "CheckoutManager";
    /** The intent action that a wallet app answers on the device (the stand-in's way of finding wallet apps). */
    public static final String WALLET_ACTION = "com.sylatix.mp.checkout.WALLET";
    private static final CheckoutManager INSTANCE = new CheckoutManager();

    public PaymentMethodCallback paymentMethodCallback;
    public MasterpassCheckoutCallback checkoutCallback;
    public MasterpassInitCallback initCallback;
    public boolean initialized;
    public boolean walletCertificateValid;
    public Session session = new Session();
    public final ApiClient apiClient = new ApiClient();
    public final Storage storage = new Storage();
    public final DefaultWalletManager defaultWalletManager = new DefaultWalletManager();
    public final CheckoutState checkoutState = new CheckoutState();
    public final RoutingService routingService = new RoutingService();
    /** The wallet service's MEX feature (express checkout through the wallet screens): off unless a test's own call sets it. */
    public boolean mexEnabled;
    /** The wallet selector's callback of the running MEX checkout. */
    private CheckoutCallback launchCallback;

    public static CheckoutManager getInstance() {
        return INSTANCE;
    }

    public static void configure(MasterpassMerchantConfiguration configuration, MasterpassInitCallback callback) {
        INSTANCE.session = new Session();
        INSTANCE.session.merchantConfig = configuration;
        INSTANCE.initCallback = callback;
        INSTANCE.initialized = false;
        Context context = configuration.getContext();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(new Intent(WALLET_ACTION), 0)) {
            if (!INSTANCE.session.installedWalletPackages.contains(info.activityInfo.packageName)) {
                INSTANCE.session.installedWalletPackages.add(info.activityInfo.packageName);
            }
        }
    }

    public static void checkoutWithInstalledWallet(String packageName) {
        INSTANCE.startCheckout("SPECIFIC_WALLET_CHECKOUT", null, null);
    }

    public static void checkoutWithEligibleWallet(String walletId) {
        INSTANCE.startCheckout("ELIGIBLE_WALLET_CHECKOUT", null, null);
    }

    /** The selector opens over the device's wallet apps, or for the service's MEX checkout when it offers one. */
    public boolean canUseWalletSelector() {
        return !getInstalledWallets().isEmpty() || mexEnabled;
    }

    public boolean hasWallets() {
        return !session.wallets.isEmpty();
    }

    public List<Wallet> getInstalledWallets() {
        return WalletRepository.getInstalledWallets(session.merchantConfig.getContext(), session.installedWalletPackages);
    }

    /** A user is recognized when the device's wallet store remembers one. */
    public boolean isUserRecognized() {
        return new RememberedWalletStore(SharedPrefsProvider.get(session.merchantConfig.getContext())).hasRememberedUser();
    }

    @Override
    public CheckoutState getCheckoutState() {
        return checkoutState;
    }

    public void checkout(int checkoutMode) {
        startCheckout("MASTERPASS_CHECKOUT", null, null);
    }

    /**
     * A Masterpass checkout with wallet apps on the device opens the wallet selector to choose one. No wallet service
     * takes any other checkout: the callback (else the merchant's) answers 127.
     */
    public void startCheckout(String checkoutType, CheckoutCallback callback, Bundle data) {
        if ("MASTERPASS_CHECKOUT".equals(checkoutType) && callback == null && canUseWalletSelector()) {
            Context context = session.merchantConfig.getContext();
            Intent intent = new Intent(context, WalletSelectorActivity.class);
            intent.putStringArrayListExtra("installedWalletPackages", new ArrayList<>(session.installedWalletPackages));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            return;
        }
        if ("WEB_CHECKOUT".equals(checkoutType)) {
            launchWebCheckout(callback, data);
            return;
        }
        if (mexEnabled && ("MEX_RECOGNIZED_CHECKOUT".equals(checkoutType) || "MEX_UNRECOGNIZED_CHECKOUT".equals(checkoutType))) {
            launchMexCheckout(callback, data);
            return;
        }
        fail(callback, new MasterpassError(127, "No Masterpass wallet service"));
    }

    private void fail(CheckoutCallback callback, MasterpassError error) {
        session.checkoutInProgress = false;
        if (callback != null) {
            callback.onCheckoutError(error);
        } else if (checkoutCallback != null) {
            checkoutCallback.onCheckoutError(error);
        }
    }

    /**
     * WebLoaderActivity opens the wallet's web checkout page in the browser. Its receiver answers 0 once the page is
     * opened (the launch is complete; only the page would complete the checkout) or 1 when no browser takes the page:
     * the checkout then fails with 127.
     */
    private void launchWebCheckout(final CheckoutCallback callback, Bundle data) {
        String walletName = data == null ? "masterpass" : data.getString("walletName", "masterpass");
        Context context = session.merchantConfig.getContext();
        Intent intent = new Intent(context, WebLoaderActivity.class);
        intent.putExtra("web_checkout", ApiClient.getWalletBaseUrl(session.merchantConfig.getEnvironment())
                + "/web-checkout?wallet=" + Uri.encode(walletName));
        intent.putExtra("checkoutReceiverListener", new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode != 0) {
                    fail(callback, new MasterpassError(127, "No browser takes the web checkout"));
                } else if (callback != null) {
                    callback.onCheckoutComplete();
                }
            }
        });
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void launchCheckout(String checkoutType, CheckoutCallback callback, Bundle data) {
        startCheckout(checkoutType, callback, data);
    }

    public void launch(String checkoutType, CheckoutCallback callback, Bundle data) {
        startCheckout(checkoutType, callback, data);
    }

    public void sendEvent(String checkoutType, CheckoutCallback callback, Bundle data) {
        startCheckout(checkoutType, callback, data);
    }

    /**
     * Opens the wallet checkout screens for the merchant's checkout (or, with "paymentMethod", for adding a card as its
     * payment method): the session takes the merchant's configuration and request and a new registration (the ids and
     * tokens that the service issues for this checkout). MexRecognizedActivity shows the password checkout of a remembered
     * user, else the sign-in.
     */
    private void launchMexCheckout(CheckoutCallback callback, Bundle data) {
        MasterpassMerchantConfiguration merchant = session.merchantConfig;
        Context context = merchant.getContext();
        boolean paymentMethod = data != null && data.getBoolean("paymentMethod", false);
        MasterpassCheckoutRequest request = !paymentMethod && checkoutCallback != null ? checkoutCallback.getCheckoutRequest()
                : new MasterpassCheckoutRequest.Builder().setAllowedNetworkTypes(new ArrayList<NetworkType>()).build();
        config.context = merchant;
        config.merchantConfig = merchant;
        config.merchantConfiguration = merchant;
        config.checkoutRequest = request;
        config.addCardRequest = request;
        config.paymentMethodRequest = request;
        config.appId = context.getPackageName();
        config.clientId = request.getCheckoutId();
        config.merchantCheckoutId = request.getCheckoutId();
        config.userId = request.getMerchantUserId();
        config.publicKey = session.publicKey == null ? null
                : Base64.encodeToString(session.publicKey.getEncoded(), Base64.NO_WRAP);
        config.allowedCountries.clear();
        config.allowedCountries.add(DeviceLocale.getCountryCode());
        checkoutState.config = merchant;
        checkoutState.merchantId = config.appId;
        checkoutState.cardNetworks = request;
        checkoutState.paymentMethodNetworks = request;
        checkoutState.pendingCheckout = data;
        checkoutState.checkoutInProgress = true;
        session.checkoutInProgress = true;

        MexRegistrationInfo.Builder registration = new MexRegistrationInfo.Builder();
        registration.checkoutId = request.getCheckoutId();
        registration.merchantId = config.appId;
        registration.customerId = request.getMerchantUserId();
        registration.countryCode = DeviceLocale.getCountryCode();
        registration.locale = merchant.getLocale().toString();
        registration.serviceUrl = ApiClient.getWalletBaseUrl(merchant.getEnvironment());
        registration.merchantSessionId = UUID.randomUUID().toString();
        registration.sessionId = UUID.randomUUID().toString();
        registration.registrationId = UUID.randomUUID().toString();
        registration.registrationKey = UUID.randomUUID().toString();
        registration.registrationToken = UUID.randomUUID().toString();
        registration.requestToken = UUID.randomUUID().toString();
        MexRegistrationInfo info = registration.build();
        start(info, UUID.randomUUID().toString());
        launchCallback = callback;

        Intent intent = new Intent(context, MexRecognizedActivity.class);
        intent.putExtra("REGISTRATION_BUNDLE_EXTRA", info);
        intent.putExtra("paymentMethod", paymentMethod);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The wallet screens completed the checkout: the merchant gets its result and the selector that launched it closes. */
    void finishLaunchedCheckout(Bundle result) {
        session.checkoutInProgress = false;
        checkoutState.checkoutInProgress = false;
        if (checkoutCallback != null) {
            checkoutCallback.onCheckoutComplete(result);
        }
        CheckoutCallback launched = launchCallback;
        launchCallback = null;
        if (launched != null) {
            launched.onCheckoutComplete();
        }
    }

    public void completeCheckout(Bundle data) {
        session.checkoutInProgress = false;
        if (checkoutCallback != null) {
            checkoutCallback.onCheckoutComplete(CheckoutUtil.prepareCheckoutResponseBundle(data));
        }
    }

    public void cancelCheckout(Bundle data) {
        session.checkoutInProgress = false;
        if (checkoutCallback != null) {
            checkoutCallback.onCheckoutError(new MasterpassError(127, "Checkout cancelled"));
        }
    }

    public static final class Session {
        public MasterpassMerchantConfiguration merchantConfig;
        public final List<String> installedWalletPackages = new ArrayList<>();
        public final List<WalletInfo> wallets = new ArrayList<>();
        public final FeatureSet featureFlags = new FeatureSet();
        public int checkoutMode = -1;
        public boolean checkoutInProgress;
        public PublicKey publicKey;
        public UserSetup userSetup;
    }

    public static final class Storage {
        public final SharedPrefs prefs = new SharedPrefs(null);

        public void setRememberWalletToggle(boolean remember) {
            prefs.putString("REMEMBER_WALLET_TOGGLE", String.valueOf(remember));
        }
    }

    public static final class DefaultWalletManager {
        public void clearDefault() {
            getInstance().storage.prefs.putString("DEFAULT_WALLET", null);
        }
    }

    /** The running checkout: the merchant's configuration and id, the networks its cards may use, and whether it runs. */
    public static final class CheckoutState {
        public boolean merchantInitiated;
        public boolean checkoutInProgress;
        public Bundle pendingCheckout;
        public MasterpassMerchantConfiguration config;
        public String merchantId;
        public MasterpassCheckoutRequest cardNetworks;
        public MasterpassCheckoutRequest paymentMethodNetworks;
    }

    public static final class ButtonClickListener implements View.OnClickListener {
        private final CheckoutManager manager;
        private final int checkoutMode;

        public ButtonClickListener(CheckoutManager manager, int checkoutMode) {
            this.manager = manager;
            this.checkoutMode = checkoutMode;
        }

        @Override
        public void onClick(View view) {
            manager.checkout(checkoutMode);
        }
    }

    /** The service's wallets configuration: its eligible wallets and features (the stand-in's is empty). */
    public static final class WalletsConfigCallback implements NewServiceCallback {
        private final CheckoutManager manager;

        public WalletsConfigCallback(CheckoutManager manager) {
            this.manager = manager;
        }

        @Override
        public void onResponse(Object response) {
            manager.session.wallets.addAll(((WalletsConfig) response).wallets);
        }

        @Override
        public void onErrorResponse(Object errorResponse) {
        }

        @Override
        public void onFail(MasterpassError error) {
        }
    }

    public static final class CardSchemaCallback implements NewServiceCallback {
        public CardSchemaCallback(CheckoutManager manager) {
        }

        @Override
        public void onResponse(Object response) {
        }

        @Override
        public void onErrorResponse(Object errorResponse) {
        }

        @Override
        public void onFail(MasterpassError error) {
        }
    }

    /** The certificate's answer ends initialization. */
    public static final class CertificateCallback implements NewServiceCallback {
        private final CheckoutManager manager;

        public CertificateCallback(CheckoutManager manager) {
            this.manager = manager;
        }

        @Override
        public void onResponse(Object response) {
            manager.initialized = true;
            manager.initCallback.onInitSuccess();
        }

        @Override
        public void onErrorResponse(Object errorResponse) {
            onFail(new MasterpassError(127, "The certificate request was refused"));
        }

        @Override
        public void onFail(MasterpassError error) {
            manager.initCallback.onInitError(error);
        }
    }
}
