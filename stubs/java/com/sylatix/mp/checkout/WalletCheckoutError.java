// Stand-in for the Masterpass wallet SDK's wallet checkout error (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the message that a wallet answers when its checkout fails. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

public final class WalletCheckoutError implements Parcelable {
    private final String errorMessage;

    public WalletCheckoutError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMessage);
    }

    public static final Creator<WalletCheckoutError> CREATOR = new Creator<WalletCheckoutError>() {
        @Override
        public WalletCheckoutError createFromParcel(Parcel in) {
            return new WalletCheckoutError(in.readString());
        }

        @Override
        public WalletCheckoutError[] newArray(int size) {
            return new WalletCheckoutError[size];
        }
    };
}
