// Stand-in for the Masterpass wallet SDK's express checkout registration (the merchant's registration that a MEX checkout carries) (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the fields that the checkout screens set through its builder and read back. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;


public final class MexRegistrationInfo implements Parcelable {
    public String checkoutId;
    public String countryCode;
    public String customerId;
    public String extraData;
    public String locale;
    public String merchantId;
    public String merchantSessionId;
    public String phoneNumber;
    public String registrationId;
    public String registrationKey;
    public String registrationToken;
    public String requestToken;
    public String serviceUrl;
    public String sessionId;
    public String sessionToken;
    public String token;
    public String transactionId;
    public String userId;
    public String walletId;
    public String walletType;
    public boolean mustCreatePassword;

    private MexRegistrationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ModelFields.write(this, out);
    }

    public static final Creator<MexRegistrationInfo> CREATOR = new Creator<MexRegistrationInfo>() {
        @Override
        public MexRegistrationInfo createFromParcel(Parcel in) {
            return ModelFields.read(new MexRegistrationInfo(), in);
        }

        @Override
        public MexRegistrationInfo[] newArray(int size) {
            return new MexRegistrationInfo[size];
        }
    };

    public static final class Builder {
        public String checkoutId;
        public String countryCode;
        public String customerId;
        public String extraData;
        public String locale;
        public String merchantId;
        public String merchantSessionId;
        public String phoneNumber;
        public String registrationId;
        public String registrationKey;
        public String registrationToken;
        public String requestToken;
        public String serviceUrl;
        public String sessionId;
        public String sessionToken;
        public String token;
        public String transactionId;
        public String userId;
        public String walletId;
        public String walletType;
        public boolean mustCreatePassword;

        public Builder() {
        }

        public Builder(MexRegistrationInfo from) {
            ModelFields.copy(from, this);
        }

        public MexRegistrationInfo build() {
            return ModelFields.copy(this, new MexRegistrationInfo());
        }
    }
}
