package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card network (brand) such as MASTER or VISA, by the name the checkout uses for it.
 * Parcelable so that lists of allowed networks can be passed in a Bundle.
 */
public class NetworkType implements Parcelable {
    private final String networkType;

    public NetworkType(String networkType) {
        this.networkType = networkType;
    }

    NetworkType(Parcel in) {
        networkType = in.readString();
    }

    public String getNetworkType() {
        return networkType;
    }

    @Override
    public String toString() {
        return networkType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(networkType);
    }

    public static final Creator<NetworkType> CREATOR = new Creator<NetworkType>() {
        @Override
        public NetworkType createFromParcel(Parcel in) {
            return new NetworkType(in);
        }

        @Override
        public NetworkType[] newArray(int size) {
            return new NetworkType[size];
        }
    };
}
