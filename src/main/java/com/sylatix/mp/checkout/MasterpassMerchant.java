/*
 * Static entry point through which a merchant app drives wallet checkout. All shared state lives
 * on the CheckoutManager singleton and its session: initialize configures it and starts fetches
 * for the wallet config and the card schema, and also a certificate download unless a stored
 * certificate is still valid. The checkout methods then store the merchant callback on the
 * singleton and start a checkout, pairing, payment-method or wallet-selector flow.
 * getMasterpassButton throws until the manager reports it is initialized, and the session checkout
 * mode it records is reused by masterpassCheckout.
 */
package com.sylatix.mp.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The private constructor throws, so even a reflective call cannot create an instance.
 */
public final class MasterpassMerchant {
    private MasterpassMerchant() {
        throw new IllegalArgumentException("Cannot instantiate this class!");
    }

    /**
     * Stores the callback before branching, because every outcome reports through
     * instance.paymentMethodCallback. With a supported device locale and a usable wallet selector
     * it opens WalletSelectorActivity and returns early. Otherwise it reports a result built from
     * two nulls if wallets exist, or error 126 if none do, and only these two branches record the
     * checkout end.
     */
    public static void addMasterpassPaymentMethod(PaymentMethodCallback paymentMethodCallback) {
        CheckoutManager.getInstance().paymentMethodCallback = paymentMethodCallback;
        CheckoutManager instance = CheckoutManager.getInstance();
        Analytics analytics = Analytics.getInstance();
        analytics.tracker.track(new AnalyticsEvent("wallet.paymentMethodInitiated", null));
        if (DeviceLocale.isSupported() && instance.canUseWalletSelector()) {
            Intent intent = new Intent(CheckoutManager.getInstance().session.merchantConfig.getContext(), WalletSelectorActivity.class);
            // setFlags replaces any existing flags, so it must come before the two addFlags calls,
            // which OR further bits in.
            intent.setFlags(4194304);
            // The session's installedWalletPackages must be an ArrayList at runtime, or this cast
            // throws ClassCastException.
            intent.putStringArrayListExtra("installedWalletPackages", (ArrayList) CheckoutManager.getInstance().session.installedWalletPackages);
            intent.addFlags(268435456);
            intent.addFlags(536870912);
            intent.putExtra("paymentMethod", true);
            CheckoutManager.getInstance().session.merchantConfig.getContext().startActivity(intent);
            return;
        } else if (instance.hasWallets()) {
            instance.paymentMethodCallback.onPaymentMethodAdded(PaymentMethodResult.create(null, null));
        } else {
            instance.paymentMethodCallback.onFailure(new MasterpassError(126, "We failed to retrieve eligible wallets. It is possible that you can retry initialization successfully."));
        }
        Analytics.getInstance().trackCheckoutEnd();
    }

    public static List<Wallet> getInstalledWalletApps() {
        Analytics instance = Analytics.getInstance();
        instance.tracker.track(new AnalyticsEvent("merchant.android.sdk.getInstalledWalletApps", null));
        return CheckoutManager.getInstance().getInstalledWallets();
    }

    /**
     * Tracks the call and stores the callback before checking initialization, so even a call that
     * throws replaces the manager's callback. It throws IllegalStateException when the SDK is not
     * initialized, or when a pairing mode or express checkout applies and the request's merchant
     * user id is empty. Otherwise it records the mode on the session and returns a button whose
     * click listener carries the same mode.
     */
    public static MasterpassButton getMasterpassButton(int checkoutMode, MasterpassCheckoutCallback callback) {
        Analytics analytics = Analytics.getInstance();
        analytics.tracker.track(new AnalyticsEvent("merchant.android.sdk.getMasterpassButton", null));
        CheckoutManager.getInstance().checkoutCallback = callback;
        CheckoutManager checkoutManager = CheckoutManager.getInstance();
        if (!checkoutManager.initialized) {
            throw new IllegalStateException("SDK is not initialized");
        }
        // modes 0 and 1 are pairing modes and need a merchant user id
        if ((checkoutMode == 0 || checkoutMode == 1 || checkoutManager.session.merchantConfig.isExpressCheckoutEnabled()) && TextUtils.isEmpty(checkoutManager.checkoutCallback.getCheckoutRequest().getMerchantUserId())) {
            Log.e(CheckoutManager.TAG, "merchantUserId must be provided in order to perform pairing or pairing and checkout");
            throw new IllegalStateException("merchantUserId must be provided in order to perform pairing or pairing and checkout");
        }
        // masterpassCheckout later reads this session field to choose the checkout mode.
        checkoutManager.session.checkoutMode = checkoutMode;
        return new MasterpassButton(checkoutManager.session.merchantConfig.getContext(), new CheckoutManager.ButtonClickListener(checkoutManager, checkoutMode));
    }

    /**
     * Mode -1 fails the mode part of the pairing test, so a merchant user id is required here only
     * when express checkout is enabled.
     */
    public static MasterpassButton getMasterpassButton(MasterpassCheckoutCallback callback) {
        return getMasterpassButton(-1, callback);
    }

    /**
     * configure must run first, because every request below reads the api client, environment and
     * session from the singleton it sets up. The config and schema fetches are always issued;
     * their results go to the CheckoutManager callback objects, not to the caller.
     */
    public static void initialize(MasterpassMerchantConfiguration configuration, MasterpassInitCallback callback) {
        CheckoutManager.configure(configuration, callback);
        CheckoutManager instance = CheckoutManager.getInstance();
        ApiClient apiClient = instance.apiClient;
        String environment = instance.session.merchantConfig.getEnvironment();
        CheckoutManager.WalletsConfigCallback walletsConfigCallback = new CheckoutManager.WalletsConfigCallback(instance);
        String baseUrl = ApiClient.getBaseUrl(environment);
        NewHttpRequest.Builder configBuilder = new NewHttpRequest.Builder();
        configBuilder.method = "GET";
        // An environment equal to PRODUCTION, compared case-insensitively (so production also
        // matches), reads config.json; any other value reads environments_config.json under the
        // same path.
        configBuilder.url = baseUrl
                + ("PRODUCTION".equalsIgnoreCase(environment) ? "/masterpass-switch/mobilecheckout/config.json"
                : "/masterpass-switch/mobilecheckout/environments_config.json");
        NewHttpRequest configRequest = configBuilder.build();
        apiClient.client.fetch(WalletsConfig.class, configRequest, true, walletsConfigCallback);
        instance = CheckoutManager.getInstance();
        apiClient = instance.apiClient;
        environment = instance.session.merchantConfig.getEnvironment();
        CheckoutManager.CardSchemaCallback cardSchemaCallback = new CheckoutManager.CardSchemaCallback(instance);
        NewHttpRequest.Builder schemaBuilder = new NewHttpRequest.Builder();
        schemaBuilder.method = "GET";
        schemaBuilder.url = ApiClient.getBaseUrl(environment) + "/masterpass-switch/mobilecheckout/common/default-card-schema.json";
        NewHttpRequest schemaRequest = schemaBuilder.build();
        apiClient.client.fetch(CardSchema.class, schemaRequest, true, cardSchemaCallback);
        instance = CheckoutManager.getInstance();
        // A stored certificate skips the download: if it parses and checkValidity accepts it, its
        // public key goes on the session, the certificate is marked valid and the method returns.
        // A certificate that checkValidity rejects as expired or not yet valid throws a
        // CertificateException subtype, which is logged before falling through to a fresh
        // download.
        if (PreferenceStore.get("KEY_WALLET_CERT") != null) {
            try {
                X509Certificate certificate = CertificateParser.parse(PreferenceStore.get("KEY_WALLET_CERT"));
                certificate.checkValidity();
                instance.session.publicKey = certificate.getPublicKey();
                instance.walletCertificateValid = true;
                return;
            } catch (CertificateException e) {
                Log.e(CheckoutManager.TAG, e.getMessage() + "\n downloading the wallet certificate");
            }
        }
        // The body is the fixed object with walletId 101; if adding the field fails, the error is
        // only logged and an empty object is sent.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("walletId", "101");
        } catch (JSONException e) {
            Log.e(CheckoutManager.TAG, e.getMessage());
        }
        apiClient = instance.apiClient;
        String requestBody = requestJson.toString();
        NewServiceCallback certificateCallback = new CheckoutManager.CertificateCallback(instance);
        // The certificate comes from the wallet host given by getWalletBaseUrl, not from the base
        // URL used for the two fetches above.
        String walletBaseUrl = ApiClient.getWalletBaseUrl(CheckoutManager.getInstance().session.merchantConfig.getEnvironment());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(walletBaseUrl);
        stringBuilder.append("/convergedmobile/mobileclientapi/walletapi/public/v6/2/0/mex/getcertificate");
        String url = stringBuilder.toString();
        try {
            JsonRequestBody body = new JsonRequestBody(requestBody, "application/json");
            NewHttpRequest.Builder certificateBuilder = new NewHttpRequest.Builder();
            certificateBuilder.method = "POST";
            certificateBuilder.body = body;
            certificateBuilder.url = url;
            NewHttpRequest certificateRequest = certificateBuilder.build();
            apiClient.client.send(CertificateRequest.class, CertificateResponse.class, certificateRequest, certificateCallback);
        } catch (UnsupportedEncodingException e) {
            Log.e("downloadCertificate", e.getLocalizedMessage(), e);
            certificateCallback.onFail(new MasterpassError(104, "Request was unable to be made"));
        }
    }

    /**
     * Starts checkout with the mode the session already holds, which the last getMasterpassButton,
     * pairing or paymentMethodCheckout call may have set. The callback and the in-progress flag
     * are set before checkout is called.
     */
    public static void masterpassCheckout(MasterpassCheckoutCallback callback) {
        Analytics.getInstance().trackCheckoutStart();
        CheckoutManager.getInstance().checkoutCallback = callback;
        CheckoutManager.getInstance().session.checkoutInProgress = true;
        CheckoutManager.getInstance().checkout(CheckoutManager.getInstance().session.checkoutMode);
    }

    /**
     * Requires express pairing, and for app-to-web also app-to-web checkout. For example, appToWeb
     * true with only express pairing enabled fails with error 127 through the given callback,
     * which in that case is never stored on the manager. On success mode 1 marks app-to-web and 0
     * marks in-app, and both go through WEB_CHECKOUT.
     */
    public static void pairing(boolean appToWeb, MasterpassCheckoutCallback callback) {
        if (CheckoutManager.getInstance().session.featureFlags.isEnabled(FeatureSet.Feature.EXPRESS_PAIRING) && (!appToWeb || CheckoutManager.getInstance().session.featureFlags.isEnabled(FeatureSet.Feature.APP_TO_WEB_CHECKOUT))) {
            Analytics.getInstance().trackCheckoutStart();
            CheckoutManager.getInstance().checkoutCallback = callback;
            CheckoutManager.getInstance().session.checkoutInProgress = true;
            CheckoutManager.getInstance().session.checkoutMode = appToWeb ? 1 : 0;
            CheckoutManager.getInstance().startCheckout("WEB_CHECKOUT", null, null);
        } else {
            callback.onCheckoutError(new MasterpassError(127, "We failed to retrieve eligible wallets. It is possible that you can retry initialization successfully."));
        }
    }

    /**
     * Matches packageName against each wallet's walletId, not its packageName, then takes one of
     * three routes: the installed app by its package name, the wallet selector for a known wallet
     * id when the locale and the selector allow it, or a programmatic web checkout. Unlike
     * masterpassCheckout it neither tracks a start nor sets checkoutInProgress.
     */
    public static void paymentMethodCheckout(String packageName, MasterpassCheckoutCallback callback) {
        String walletName;
        CheckoutManager instance = CheckoutManager.getInstance();
        List<WalletInfo> list = CheckoutManager.getInstance().session.wallets;
        WalletInfo walletInfo = null;
        // The first wallet whose id matches wins; a null list or no match leaves walletInfo null,
        // which forces the web route.
        if (list != null) {
            for (WalletInfo candidate : list) {
                if (candidate.walletId.equals(packageName)) {
                    walletInfo = candidate;
                    break;
                }
            }
        }
        boolean installed = walletInfo != null && WalletRepository.isInstalled(CheckoutManager.getInstance().session.merchantConfig.getContext(), walletInfo.packageName);
        CheckoutManager.getInstance().checkoutCallback = callback;
        if (installed) {
            CheckoutManager.checkoutWithInstalledWallet(walletInfo.packageName);
        } else if (walletInfo != null && walletInfo.walletId != null && DeviceLocale.isValid(walletInfo.walletId) && DeviceLocale.isSupported() && instance.canUseWalletSelector()) {
            CheckoutManager.checkoutWithEligibleWallet(walletInfo.walletId);
        } else {
            String foundName = walletInfo != null ? walletInfo.walletName : null;
            CheckoutManager.getInstance().checkoutCallback = instance.checkoutCallback;
            Bundle bundle = new Bundle();
            // With no matching wallet, or a matching wallet with a null name, the bundle carries
            // the name masterpass.
            if (foundName == null) {
                walletName = "masterpass";
            } else {
                walletName = foundName;
            }
            bundle.putString("walletName", walletName);
            bundle.putBoolean("isProgrammaticWebCheckout", true);
            // This overwrites the session mode with -1, which a later masterpassCheckout also
            // reads.
            CheckoutManager.getInstance().session.checkoutMode = -1;
            CheckoutManager.getInstance().startCheckout("WEB_CHECKOUT", null, bundle);
        }
    }

    public static void resetDefaultWallet() {
        CheckoutManager.getInstance().defaultWalletManager.clearDefault();
    }

    public static void setUserDetails(UserSetup userSetup) {
        CheckoutManager.getInstance().session.userSetup = userSetup;
    }

    /**
     * The package name goes into the bundle under walletPackageName as given; unlike
     * paymentMethodCheckout, this method neither looks it up among the session wallets nor checks
     * whether it is installed.
     */
    public static void specificWalletCheckout(String walletPackageName, MasterpassCheckoutCallback callback) {
        Analytics.getInstance().trackCheckoutStart();
        CheckoutManager.getInstance().checkoutCallback = callback;
        CheckoutManager.getInstance().session.checkoutInProgress = true;
        Bundle bundle = new Bundle();
        bundle.putString("walletPackageName", walletPackageName);
        CheckoutManager.getInstance().startCheckout("SPECIFIC_WALLET_CHECKOUT", null, bundle);
    }
}
