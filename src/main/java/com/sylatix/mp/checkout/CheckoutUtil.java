/*
 * Converts checkout data between typed objects and Android Bundles so it can pass to and from the
 * checkout service. Request, response and interrupt data each have a to-bundle and a from-bundle
 * method that use the same keys. The request pair uses CheckoutRequestConstants, while the
 * response and interrupt pairs use literal strings. Several keys double as flags that the
 * service's execute method branches on, such as the shipping-change flag, "checkoutComplete",
 * "changeWallet" and "cancelCheckout". All methods are static and keep no state.
 */
package com.sylatix.mp.checkout;

import android.location.Address;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class for checkout request, response and callback data.
 */
public final class CheckoutUtil {

    private CheckoutUtil() {
    }
    /**
     * Converts a checkout request bundle into {@link MasterpassCheckoutRequest}.
     *
     * @param data Bundle containing checkout request information.
     * @return {@link MasterpassCheckoutRequest}.
     */
    public static MasterpassCheckoutRequest checkoutRequest(Bundle data) {
        // The extension map comes back as a Serializable and needs this unchecked cast;
        // checkoutRequestBundle always stores a non-null HashMap here.
        HashMap<String, Object> extensionPointMap=(HashMap<String, Object>)data.getSerializable(CheckoutRequestConstants.EXTENSION_POINT_MAP);
        // Reads the same sixteen keys that checkoutRequestBundle writes, so a request survives a
        // round trip. Absent booleans read as false, and absent strings or parcelables read as
        // null.
        return (new MasterpassCheckoutRequest.Builder())
                .setCheckoutId(data.getString(CheckoutRequestConstants.CHECKOUT_ID))
                .setCartId(data.getString(CheckoutRequestConstants.CART_ID_KEY))
                .setAmount((Amount) data.getParcelable(CheckoutRequestConstants.CHECKOUT_AMOUNT_KEY))
                .setAllowedNetworkTypes(data.getParcelableArrayList(CheckoutRequestConstants.ALLOWED_CARD_LIST_KEY))
                .setTokenization((Tokenization) data.getParcelable(CheckoutRequestConstants.TOKENIZATION_SUPPORT_KEY))
                .setCheckoutSummaryItems(data.getParcelableArrayList(CheckoutRequestConstants.CHECKOUT_SUMMARY_ITEMS_KEY))
                .setShippingSummaryItems(data.getParcelableArrayList(CheckoutRequestConstants.SHIPPING_SUMMARY_ITEMS_KEY))
                .isShippingRequired(data.getBoolean(CheckoutRequestConstants.SHIPPING_REQUIRED_KEY))
                .setAmountPending(data.getBoolean(CheckoutRequestConstants.AMOUNT_PENDING_KEY, false))
                .setMerchantLocale(data.getString(CheckoutRequestConstants.MERCHANT_LOCALE))
                .setMerchantName(data.getString(CheckoutRequestConstants.MERCHANT_NAME))
                .setMerchantCheckoutVersion(data.getString(CheckoutRequestConstants.MERCHANT_CHECKOUT_VERSION))
                .setMerchantCallbackUrl(data.getString(CheckoutRequestConstants.MERCHANT_CALLBACKURL_KEY))
                .setExtensionPoint(extensionPointMap)
                .setPairingRequestToken(data.getString(CheckoutRequestConstants.PAIRING_REQUEST_TOKEN_KEY))
                .setAcceptRewardProgram(data.getBoolean(CheckoutRequestConstants.ACCEPT_REWARD_PROGRAM_KEY))
                .build();

    }


    /**
     * Converts a {@link MasterpassCheckoutRequest} into bundle.
     *
     * @param request {@link MasterpassCheckoutRequest}.
     * @return Bundle containing checkout request information.
     */
    public static Bundle checkoutRequestBundle(MasterpassCheckoutRequest request) {
        // The order of the puts does not matter because each value has its own key.
        Bundle bundle = new Bundle();
        bundle.putParcelable(CheckoutRequestConstants.CHECKOUT_AMOUNT_KEY, request.getAmount());
        bundle.putString(CheckoutRequestConstants.CART_ID_KEY, request.getCartId());
        // The list getters must return ArrayList instances or null; any other List type makes
        // these casts throw ClassCastException.
        bundle.putParcelableArrayList(CheckoutRequestConstants.CHECKOUT_SUMMARY_ITEMS_KEY, (ArrayList<? extends Parcelable>) request.getCheckoutSummaryItems());
        bundle.putParcelable(CheckoutRequestConstants.TOKENIZATION_SUPPORT_KEY, request.getTokenization());
        bundle.putParcelableArrayList(CheckoutRequestConstants.ALLOWED_CARD_LIST_KEY, (ArrayList<? extends Parcelable>) request.getAllowedNetworkTypes());
        bundle.putBoolean(CheckoutRequestConstants.SHIPPING_REQUIRED_KEY, request.isShippingRequired());
        bundle.putString(CheckoutRequestConstants.MERCHANT_LOCALE, request.getMerchantLocale());
        bundle.putString(CheckoutRequestConstants.CHECKOUT_ID, request.getCheckoutId());
        bundle.putParcelableArrayList(CheckoutRequestConstants.SHIPPING_SUMMARY_ITEMS_KEY, (ArrayList<? extends Parcelable>) request.getShippingSummaryItems());
        bundle.putBoolean(CheckoutRequestConstants.AMOUNT_PENDING_KEY, request.isAmountPending());
        bundle.putString(CheckoutRequestConstants.MERCHANT_NAME, request.getMerchantName());
        bundle.putString(CheckoutRequestConstants.MERCHANT_CHECKOUT_VERSION, request.getMerchantCheckoutVersion());
        bundle.putString(CheckoutRequestConstants.MERCHANT_CALLBACKURL_KEY, request.getMerchantCallbackUrl());
        // Goes through extractExtensionMap so this key always holds a map, which is empty when the
        // request has none.
        bundle.putSerializable(CheckoutRequestConstants.EXTENSION_POINT_MAP, extractExtensionMap(request));
        bundle.putString(CheckoutRequestConstants.PAIRING_REQUEST_TOKEN_KEY, request.getPairingRequestToken());
        bundle.putBoolean(CheckoutRequestConstants.ACCEPT_REWARD_PROGRAM_KEY, request.getAcceptRewardProgram());
        return bundle;
    }

    /**
     * Converts a bundle into {@link CheckoutResponse}.
     *
     * @param data checkout response data.
     * @return {@link CheckoutResponse} object
     */
    public static CheckoutResponse checkoutResponse(Bundle data) {
        // Reads the seven literal keys that checkoutResponseBundle writes; the "checkoutComplete"
        // flag that it also writes is not read here.
        return new CheckoutResponse(data.getString("TransactionId"),
                data.getString("WalletId"),
                data.getString("WalletLocale"),
                (NetworkType) data.getParcelable("TransactionCardBrand"),
                (ShippingSummaryItem) data.getParcelable("ShippingSummaryItem"),
                (Amount) data.getParcelable("TotalAmount"),
                data.getString("CheckoutResourceUrl")
        );

    }

    /**
     * Converts a CheckoutResponse into bundle
     * @param response {@link CheckoutResponse}
     * @return bundle
     */
    public static  Bundle checkoutResponseBundle(CheckoutResponse response){
        Bundle bundle = new Bundle();
        // The service's execute method sends a bundle with this flag set to true to its
        // checkout-complete branch, which hands it to CheckoutManager.completeCheckout.
        bundle.putBoolean("checkoutComplete",true);
        bundle.putString("TransactionId",response.getTransactionId());
        bundle.putString("WalletId",response.getWalletId());
        bundle.putString("WalletLocale",response.getWalletLocale());
        bundle.putParcelable("TransactionCardBrand", response.getTransactionCardBrand());
        bundle.putParcelable("ShippingSummaryItem",response.getShippingSummaryItem());
        bundle.putParcelable("TotalAmount",response.getTotalAmount());
        bundle.putString("CheckoutResourceUrl",response.getCheckoutResourceUrl());
        return  bundle;
    }

    private static HashMap<String, Object> extractExtensionMap(MasterpassCheckoutRequest request) {
        HashMap<String, Object>  extensionPoint;

        // A null extension point becomes a new empty HashMap; a non-null one is returned as is.
        if (request.getExtensionPoint() == null ) {
            extensionPoint = new HashMap<>();
        }else {
            extensionPoint = request.getExtensionPoint();
        }

        return extensionPoint;

    }


    /**
     * Converts list of allowed cards to a lower-case, comma-separated string
     * @return String of Allowed card list
     */
    static String getAlloweCardlist(MasterpassCheckoutRequest request){
        // The list must be non-null and hold at least one entry, because with an empty list the
        // lookup after the loop asks for index -1 and throws.
        List<NetworkType> allowedCardList = request.getAllowedNetworkTypes();
        StringBuilder sb = new StringBuilder();

        // Appends each entry but the last followed by a comma, then the last one without a comma.
        // For example, types "A", "B" and "C" give "A,B,C", then "a,b,c". A single entry skips the
        // loop.
        for (int i = 0; i < allowedCardList.size() - 1; i++) {
            sb.append(allowedCardList.get(i).getNetworkType());
            sb.append(",");

        }
        sb.append(allowedCardList.get(allowedCardList.size() - 1).getNetworkType());

        // Lower-cases the whole string using the default locale.
        return sb.toString().toLowerCase();

    }


    /**
     * Uses the same three keys as prepareCheckoutInterruptBundle; missing flags read as false and
     * a missing error reads as null.
     */
    static CheckoutInterrupt getCheckoutInterrupt(Bundle bundle) {
        return new CheckoutInterrupt(
                bundle.getBoolean("changeWallet"),
                bundle.getBoolean("cancelCheckout"),
                (WalletCheckoutError) bundle.getParcelable("cancelCheckoutWithError")
        );
    }

    /**
     * The service's execute method branches on the two flags set here. When both are true it takes
     * the change-wallet branch, because that branch is tested first.
     */
    static Bundle prepareCheckoutInterruptBundle(CheckoutInterrupt checkoutInterrupt){
        Bundle bundle = new Bundle();
        bundle.putBoolean("changeWallet",
                checkoutInterrupt.isChangeWalletSelected);
        bundle.putBoolean("cancelCheckout",
                checkoutInterrupt.isCheckoutCanceled);
        bundle.putParcelable("cancelCheckoutWithError",
                checkoutInterrupt.walletCheckoutError);

        return  bundle;
    }

    /**
     * Changes and returns the given bundle. It drops the wallet locale, the wallet id, the card
     * brand and the "PackageName" entry that the service's execute method adds. Removing a key
     * that is absent does nothing.
     */
    static Bundle prepareCheckoutResponseBundle(Bundle bundle) {
        bundle.remove("WalletLocale");
        bundle.remove("WalletId");
        bundle.remove("TransactionCardBrand");
        bundle.remove("PackageName"); // called package name
        return bundle;
    }

    /**
     * To return shipping Info data, use this method to create a bundle
     * @return Bundle
     */
    public static Bundle shippingInfoDataBundle(List<CheckoutSummaryItem> checkoutSummaryItems, List<ShippingSummaryItem> shippingSummaryItems,
                                          ShippingSummaryItem userSelectedShippingMethod,
                                          Address shippingAddressSelected, Amount orderTotal) {

        Bundle inputData = new Bundle();
        // This flag sends the bundle down the service's shipping-change branch, which reads the
        // amount, both summary lists, the address and the selected method back from these same
        // keys. The two lists must be ArrayList instances or null, or the casts below throw.
        inputData.putBoolean(CheckoutRequestConstants.SHIPPING_SUMMARY_CHANGE_KEY, true);
        inputData.putParcelable(CheckoutRequestConstants.CHECKOUT_AMOUNT_KEY, orderTotal);
        inputData.putParcelableArrayList(CheckoutRequestConstants.CHECKOUT_SUMMARY_ITEMS_KEY, (ArrayList<? extends Parcelable>) checkoutSummaryItems);
        inputData.putParcelableArrayList(CheckoutRequestConstants.SHIPPING_SUMMARY_ITEMS_KEY, (ArrayList<? extends Parcelable>) shippingSummaryItems);
        inputData.putParcelable(CheckoutRequestConstants.SHIPPING_ADDRESS_KEY, shippingAddressSelected);
        inputData.putParcelable(CheckoutRequestConstants.USER_SELECTED_SHIPPING_KEY, userSelectedShippingMethod);
        return inputData;
    }
}
