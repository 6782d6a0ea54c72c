// Stand-in for the Masterpass wallet SDK's PIN creation view model (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: what the passcode screen hands to PIN creation after sign-in. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SigninCreatePinViewModel implements Parcelable {
    public String checkoutId;
    public String cartId;
    public String walletUserId;
    public List<PaymentCard> paymentCards;
    public String merchantName;
    public String merchantId;
    public String currency;
    public String amount;
    public String srcDigitalCardId;
    public String tokenCheckoutWithPin;
    public boolean addCardFlow;
    public boolean resetPinFlow;
    public boolean checkoutFlow;

    private SigninCreatePinViewModel() {
    }

    public SigninCreatePinViewModel(String checkoutId, String cartId, String walletUserId, List<PaymentCard> paymentCards,
            String merchantName, String merchantId, String currency, String amount, String srcDigitalCardId,
            String tokenCheckoutWithPin, boolean addCardFlow, boolean resetPinFlow, boolean checkoutFlow) {
        this.checkoutId = checkoutId;
        this.cartId = cartId;
        this.walletUserId = walletUserId;
        this.paymentCards = paymentCards;
        this.merchantName = merchantName;
        this.merchantId = merchantId;
        this.currency = currency;
        this.amount = amount;
        this.srcDigitalCardId = srcDigitalCardId;
        this.tokenCheckoutWithPin = tokenCheckoutWithPin;
        this.addCardFlow = addCardFlow;
        this.resetPinFlow = resetPinFlow;
        this.checkoutFlow = checkoutFlow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ModelFields.write(this, out);
    }

    public static final Creator<SigninCreatePinViewModel> CREATOR = new Creator<SigninCreatePinViewModel>() {
        @Override
        public SigninCreatePinViewModel createFromParcel(Parcel in) {
            return ModelFields.read(new SigninCreatePinViewModel(), in);
        }

        @Override
        public SigninCreatePinViewModel[] newArray(int size) {
            return new SigninCreatePinViewModel[size];
        }
    };
}
