package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the merchant asks the wallet for a network token instead of the card number.
 * Parcelable so that it can be passed in a Bundle with the checkout request.
 */
public class Tokenization implements Parcelable {
    private final boolean tokenRequested;

    public Tokenization(boolean tokenRequested) {
        this.tokenRequested = tokenRequested;
    }

    Tokenization(Parcel in) {
        tokenRequested = in.readByte() != 0;
    }

    public boolean isTokenRequested() {
        return tokenRequested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (tokenRequested ? 1 : 0));
    }

    public static final Creator<Tokenization> CREATOR = new Creator<Tokenization>() {
        @Override
        public Tokenization createFromParcel(Parcel in) {
            return new Tokenization(in);
        }

        @Override
        public Tokenization[] newArray(int size) {
            return new Tokenization[size];
        }
    };
}
