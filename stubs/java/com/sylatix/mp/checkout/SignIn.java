// Stand-in for the Masterpass wallet SDK's sign-in view model (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the fields that the checkout screens set through its builder and read back. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;


public final class SignIn implements Parcelable {
    public String account;
    public String accountId;
    public String accountType;
    public String accessToken;
    public String appId;
    public String brand;
    public String checkoutId;
    public String clientId;
    public String country;
    public String countryCode;
    public String customerId;
    public String extraData;
    public String issuer;
    public String label;
    public String language;
    public String languageCode;
    public String locale;
    public String localeCode;
    public String merchantId;
    public String merchantName;
    public String merchantSessionId;
    public String networkName;
    public String password;
    public String phoneNumber;
    public String providerName;
    public String registrationId;
    public String registrationKey;
    public String registrationToken;
    public String rememberedUserId;
    public String requestCode;
    public String requestToken;
    public String sdkToken;
    public String secret;
    public String serviceUrl;
    public String sessionId;
    public String title;
    public String token;
    public String transactionId;
    public String url;
    public String userId;
    public String userName;
    public String walletCode;
    public String walletId;
    public String walletLabel;
    public String walletName;
    public String walletProviderId;
    public String walletType;
    public String walletTypeCode;
    public String walletUserId;
    public boolean mustCreatePassword;

    private SignIn() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ModelFields.write(this, out);
    }

    public static final Creator<SignIn> CREATOR = new Creator<SignIn>() {
        @Override
        public SignIn createFromParcel(Parcel in) {
            return ModelFields.read(new SignIn(), in);
        }

        @Override
        public SignIn[] newArray(int size) {
            return new SignIn[size];
        }
    };

    public static final class Builder {
        public String account;
        public String accountId;
        public String accountType;
        public String accessToken;
        public String appId;
        public String brand;
        public String checkoutId;
        public String clientId;
        public String country;
        /** The merchant locale's country unless the screen gives one (the sign-in screen looks it up in its country list). */
        public String countryCode = DeviceLocale.getCountryCode();
        public String customerId;
        public String extraData;
        public String issuer;
        public String label;
        public String language;
        public String languageCode;
        public String locale;
        public String localeCode;
        public String merchantId;
        public String merchantName;
        public String merchantSessionId;
        public String networkName;
        public String password;
        public String phoneNumber;
        public String providerName;
        public String registrationId;
        public String registrationKey;
        public String registrationToken;
        public String rememberedUserId;
        public String requestCode;
        public String requestToken;
        public String sdkToken;
        public String secret;
        public String serviceUrl;
        public String sessionId;
        public String title;
        public String token;
        public String transactionId;
        public String url;
        public String userId;
        public String userName;
        public String walletCode;
        public String walletId;
        public String walletLabel;
        public String walletName;
        public String walletProviderId;
        public String walletType;
        public String walletTypeCode;
        public String walletUserId;
        public boolean mustCreatePassword;

        public Builder() {
        }

        public Builder(SignIn from) {
            ModelFields.copy(from, this);
        }

        public SignIn build() {
            return ModelFields.copy(this, new SignIn());
        }
    }
}
