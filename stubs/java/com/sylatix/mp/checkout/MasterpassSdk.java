// Stand-in for the Masterpass wallet SDK's entry point of the wallet checkout screens (com.sylatix.mp.checkout), which no file
// of the project and no registry here has: the one session (CheckoutManager's), its configuration, and the listeners that
// hand the screens' result to the merchant: a completed checkout to the merchant's checkout callback (and to the wallet
// selector that launched it), an added card to the merchant's payment method callback. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.location.Address;
import android.os.Bundle;

import java.util.List;

public abstract class MasterpassSdk extends CheckoutSession {
    /** The wallet service's API settings (the stand-in's service is in memory: no address). */
    public final ApiConfig apiConfig = new ApiConfig();
    public final PaymentMethodAddedListener paymentMethodListener = new PaymentMethodAddedListener();
    /** The merchant's checkout callback as the screens reach it ({@code callback} is the same object). */
    public final MasterpassCheckoutCallback checkoutListener = new MasterpassCheckoutCallback() {
        @Override
        public MasterpassCheckoutRequest getCheckoutRequest() {
            return CheckoutManager.getInstance().checkoutCallback.getCheckoutRequest();
        }

        @Override
        public MasterpassCheckoutRequest getUpdatedCheckoutData(List<CheckoutSummaryItem> checkoutSummaryItems,
                List<ShippingSummaryItem> shippingSummaryItems, ShippingSummaryItem selectedShipping, Address selectedAddress,
                Amount shippingAmount) {
            return CheckoutManager.getInstance().checkoutCallback.getUpdatedCheckoutData(checkoutSummaryItems,
                    shippingSummaryItems, selectedShipping, selectedAddress, shippingAmount);
        }

        @Override
        public void onCheckoutComplete(Bundle bundle) {
            CheckoutManager.getInstance().finishLaunchedCheckout(bundle);
        }

        @Override
        public void onCheckoutError(MasterpassError error) {
            CheckoutManager manager = CheckoutManager.getInstance();
            manager.session.checkoutInProgress = false;
            manager.getCheckoutState().checkoutInProgress = false;
            if (manager.checkoutCallback != null) {
                manager.checkoutCallback.onCheckoutError(error);
            }
        }
    };
    public final MasterpassCheckoutCallback callback = checkoutListener;

    public static MasterpassSdk getInstance() {
        return CheckoutManager.getInstance();
    }

    public static CheckoutSession getSession() {
        return CheckoutManager.getInstance();
    }

    public static final class ApiConfig {
    }

    /** Tells the merchant (its addMasterpassPaymentMethod callback) about the card that the user chose. */
    public static final class PaymentMethodAddedListener {
        public void onPaymentMethodAdded(MasterpassPaymentMethod paymentMethod) {
            PaymentMethodCallback merchant = CheckoutManager.getInstance().paymentMethodCallback;
            if (merchant != null) {
                merchant.onPaymentMethodAdded(PaymentMethodResult.create(
                        paymentMethod.cardBrand + " " + paymentMethod.maskedAccountNumber, null));
            }
        }
    }
}
