// Stand-in for the Masterpass wallet SDK's one-time passcode view model (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the fields that the checkout screens set through its builder and read back. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;


public final class Otp implements Parcelable {
    public String accessToken;
    public String accountType;
    public String amount;
    public String brand;
    public String callbackUrl;
    public String cartId;
    public String checkoutId;
    public String clientId;
    public String currency;
    public String email;
    public String language;
    public String logo;
    public String merchantId;
    public String merchantName;
    public String otpReference;
    public String otpType;
    public String passcode;
    public String phone;
    public String recipient;
    public String recipientType;
    public String region;
    public String sessionId;
    public String srcDigitalCardId;
    public String userName;
    public String walletId;
    public String walletName;
    public String walletUserId;
    public int otpId;

    private Otp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ModelFields.write(this, out);
    }

    public static final Creator<Otp> CREATOR = new Creator<Otp>() {
        @Override
        public Otp createFromParcel(Parcel in) {
            return ModelFields.read(new Otp(), in);
        }

        @Override
        public Otp[] newArray(int size) {
            return new Otp[size];
        }
    };

    public static final class Builder {
        public String accessToken;
        public String accountType;
        public String amount;
        public String brand;
        public String callbackUrl;
        public String cartId;
        public String checkoutId;
        public String clientId;
        public String currency;
        public String email;
        public String language;
        public String logo;
        public String merchantId;
        public String merchantName;
        public String otpReference;
        public String otpType;
        public String passcode;
        public String phone;
        public String recipient;
        public String recipientType;
        public String region;
        public String sessionId;
        public String srcDigitalCardId;
        public String userName;
        public String walletId;
        public String walletName;
        public String walletUserId;
        public int otpId;

        public Builder() {
        }

        public Builder(Otp from) {
            ModelFields.copy(from, this);
        }

        /** The passcode sign-in is given the sign-in answer's otpId; it refers to the passcode as otpReference. */
        public Otp build() {
            Otp otp = ModelFields.copy(this, new Otp());
            if (otp.otpReference == null) {
                otp.otpReference = String.valueOf(otpId);
            }
            return otp;
        }
    }
}
