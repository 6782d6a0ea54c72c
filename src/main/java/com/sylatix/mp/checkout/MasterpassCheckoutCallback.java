/*
 * Interface the merchant implements to supply and update the checkout request and to receive
 * either the completion bundle or a MasterpassError.
 */
package com.sylatix.mp.checkout;

import android.location.Address;
import android.os.Bundle;

import java.util.List;

public interface MasterpassCheckoutCallback {

    /**
     * getMasterpassButton reads the merchant user id from this request before it builds a button.
     */
    MasterpassCheckoutRequest getCheckoutRequest();

    MasterpassCheckoutRequest getUpdatedCheckoutData(List<CheckoutSummaryItem> checkoutSummaryItems, List<ShippingSummaryItem> shippingSummaryItems, ShippingSummaryItem selectedShipping, Address selectedAddress, Amount shippingAmount);

    void onCheckoutComplete(Bundle bundle);

    void onCheckoutError(MasterpassError error);
}
