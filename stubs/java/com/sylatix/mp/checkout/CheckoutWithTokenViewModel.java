// Stand-in for the Masterpass wallet SDK's card selection view model (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the fields that the checkout screens set through its builder and read back. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CheckoutWithTokenViewModel implements Parcelable {
    public String accessToken;
    public String amount;
    public String appId;
    public String brand;
    public String cardBrand;
    public String cartId;
    public String checkoutId;
    public String currency;
    public String entrySource;
    public String language;
    public String logo;
    public String merchantId;
    public String merchantName;
    public String merchantUserId;
    public String region;
    public String selectedCardId;
    public String sessionId;
    public String sessionToken;
    public String srcDigitalCardId;
    public String token;
    public String userId;
    public String walletId;
    public String walletName;
    public String walletUserId;
    public List<PaymentCard> cards;
    public PaymentCard selectedCard;
    public boolean expressCheckoutEnabled;

    private CheckoutWithTokenViewModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ModelFields.write(this, out);
    }

    public static final Creator<CheckoutWithTokenViewModel> CREATOR = new Creator<CheckoutWithTokenViewModel>() {
        @Override
        public CheckoutWithTokenViewModel createFromParcel(Parcel in) {
            return ModelFields.read(new CheckoutWithTokenViewModel(), in);
        }

        @Override
        public CheckoutWithTokenViewModel[] newArray(int size) {
            return new CheckoutWithTokenViewModel[size];
        }
    };

    public static final class Builder {
        public String accessToken;
        public String amount;
        public String appId;
        public String brand;
        public String cardBrand;
        public String cartId;
        public String checkoutId;
        public String currency;
        public String entrySource;
        public String language;
        public String logo;
        public String merchantId;
        public String merchantName;
        public String merchantUserId;
        public String region;
        public String selectedCardId;
        public String sessionId;
        public String sessionToken;
        public String srcDigitalCardId;
        public String token;
        public String userId;
        public String walletId;
        public String walletName;
        public String walletUserId;
        public List<PaymentCard> cards;
        public List<PaymentCard> paymentCards;
        public PaymentCard selectedCard;
        public boolean expressCheckoutEnabled;

        public Builder() {
        }

        public Builder(CheckoutWithTokenViewModel from) {
            ModelFields.copy(from, this);
        }

        /** The card list is given as cards or as paymentCards (the passcode screen's name for it). */
        public CheckoutWithTokenViewModel build() {
            CheckoutWithTokenViewModel model = ModelFields.copy(this, new CheckoutWithTokenViewModel());
            if (model.cards == null) {
                model.cards = paymentCards;
            }
            return model;
        }
    }
}
