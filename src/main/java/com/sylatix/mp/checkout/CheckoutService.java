package com.sylatix.mp.checkout;

import android.location.Address;
import android.os.Bundle;

import java.util.List;

/**
 * Dispatches one incoming bundle by its flags, in a fixed priority: shipping change, then checkout
 * complete, then change wallet, then cancel. Only the first flag found set is handled.
 */
public class CheckoutService extends ServiceRecipient {

    private static final String TAG = CheckoutService.class.getSimpleName();
    private String packageName;


    @Override
    void callerPackage(String packageName) {
        this.packageName = packageName;
    }

    @Override
    void execute(Bundle inData) {
        // Set before any getParcelable call so the SDK's own Parcelable types can be unmarshalled
        // from the bundle.
        inData.setClassLoader(getClassLoader());
        Bundle data = inData;

        //append wallet partner info
        data.putString("PackageName", packageName);
        String walletMsg = "checkout initiated for the wallet = " + packageName;

        /*
            Extract shipping callback data, and if present notify merchant of updated shipping data
         */
        if (data.getBoolean(CheckoutRequestConstants.SHIPPING_SUMMARY_CHANGE_KEY)) {

            // Extract shipping summary change callback data
            List<CheckoutSummaryItem> CheckoutSummaryItemList =
                    data.getParcelableArrayList(CheckoutRequestConstants.CHECKOUT_SUMMARY_ITEMS_KEY);
            List<ShippingSummaryItem> shippingSummaryItemList =
                    data.getParcelableArrayList(CheckoutRequestConstants.SHIPPING_SUMMARY_ITEMS_KEY);
            ShippingSummaryItem userSelectedShippingMethod =
                    data.getParcelable(CheckoutRequestConstants.USER_SELECTED_SHIPPING_KEY);
            Address shippingAddressSelected =
                    data.getParcelable(CheckoutRequestConstants.SHIPPING_ADDRESS_KEY);
            Amount orderTotal = data.getParcelable(CheckoutRequestConstants.CHECKOUT_AMOUNT_KEY);

            // Notify merchant of shipping changes and return updated checkout data
            MasterpassCheckoutRequest checkoutRequest =
                    CheckoutManager.getInstance().checkoutCallback.getUpdatedCheckoutData(CheckoutSummaryItemList,
                            shippingSummaryItemList, userSelectedShippingMethod, shippingAddressSelected, orderTotal);

            // Replaces the incoming bundle entirely; the flag is put back so the receiver can tell
            // this reply is the updated shipping data.
            data = CheckoutUtil.checkoutRequestBundle(checkoutRequest);
            data.putBoolean(CheckoutRequestConstants.SHIPPING_SUMMARY_CHANGE_KEY, true);

        } else if (data.getBoolean("checkoutComplete", false)) {

            // Notify merchant of checkout complete and return checkout response
            data.putInt("flow", 2);
            // The caller's bundle is handed over with the flow marker, and a fresh empty bundle
            // goes back as the reply.
            CheckoutManager.getInstance().completeCheckout(data);
            data = new Bundle();

        } else if (data.getBoolean("changeWallet")) {

            CheckoutManager checkoutManager = CheckoutManager.getInstance();
            String merchantMsg = "Merchant initiated: " + checkoutManager.checkoutState.merchantInitiated;

            Analytics.getInstance().tracker.track(
                    new AnalyticsEvent("merchant.android.sdk.checkout.changeWallet", null));

            // When the merchant started the checkout, changing wallet aborts with error 121;
            // otherwise checkout restarts through wallet selection.
            if (checkoutManager.checkoutState.merchantInitiated) {

                // Abort checkout
                checkoutManager.checkoutCallback.onCheckoutError(
                        new MasterpassError(121, "User selected change wallet"));
                data = new Bundle();

            } else {

                // Notify merchant to display wallet selection and return selected wallet execute checkout
                checkoutManager.startCheckout("MASTERPASS_CHECKOUT", null, data);
                data = new Bundle();

            }


        } else if (data.getBoolean("cancelCheckout")) {

            // Notify merchant of checkout cancel
            CheckoutManager.getInstance().cancelCheckout(data);
            data = new Bundle();

        } else {
            // Bundles with no recognised flag still get a reply: status 200 with an empty bundle.
            data = new Bundle();
        }
        // Return result bundle to client; other callbacks are issued separately
        sendResult(200, data);

    }

}
