/*
 * Holds one wallet's description: its ids, type, locale, flags, rank, tags and the URLs and logos
 * used for it, with each field bound to a serialized name. It can be sent through an Android
 * Parcel. The parcel constructor reads the fields back in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor.
 */
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Contains information about a wallet.
 */
class Preference implements Parcelable {
    @SerializedName(name = "walletId")
    String walletId;
    @SerializedName(name = "walletType")
    String walletType;
    @SerializedName(name = "country")
    private String country;
    @SerializedName(name = "lang")
    private String lang;
    @SerializedName(name = "preferred")
    boolean preferred;
    @SerializedName(name = "registrationUrl")
    String registrationUrl;
    @SerializedName(name = "signInUrl")
    String signInUrl;
    @SerializedName(name = "checkoutUrl")
    String checkoutUrl;
    @SerializedName(name = "accountMaintenanceUrl")
    private String accountMaintenanceUrl;
    @SerializedName(name = "pairingUrl")
    String pairingUrl;
    @SerializedName(name = "logoutUrl")
    String logoutUrl;
    @SerializedName(name = "stepUpFailedUrl")
    String stepUpFailedUrl;
    @SerializedName(name = "logo")
    String logo;
    @SerializedName(name = "smallLogo")
    private String smallLogo;
    @SerializedName(name = "bigLogo")
    private String bigLogo;
    @SerializedName(name = "walletTypeCode")
    String walletTypeCode;
    @SerializedName(name = "connectEnabled")
    boolean connectEnabled;

    @SerializedName(name = "name")
    String name;
    @SerializedName(name = "walletPartnerName")
    String walletPartnerName;
    @SerializedName(name = "forgotPasswordUrl")
    String forgotPasswordUrl;
    @SerializedName(name = "rank")
    int rank;

    @SerializedName(name = "null")
    private List<String> tags = null;

    Preference() {
    }


    /**
     * Reads every field in the same sequence that writeToParcel writes it. A parcel has no field
     * names, so adding, removing or reordering a field on only one side shifts every later value
     * into the wrong field.
     */
    Preference(Parcel in) {
        walletId = in.readString();
        walletType = in.readString();
        country = in.readString();
        lang = in.readString();
        // A boolean travels as one byte. Any nonzero byte reads as true, which matches the 1 or 0
        // written for preferred.
        preferred = in.readByte() != 0;
        registrationUrl = in.readString();
        signInUrl = in.readString();
        checkoutUrl = in.readString();
        accountMaintenanceUrl = in.readString();
        pairingUrl = in.readString();
        logoutUrl = in.readString();
        stepUpFailedUrl = in.readString();
        logo = in.readString();
        smallLogo = in.readString();
        bigLogo = in.readString();
        walletTypeCode = in.readString();
        connectEnabled = in.readByte() != 0;
        name = in.readString();
        walletPartnerName = in.readString();
        forgotPasswordUrl = in.readString();
        // rank is written as an int between the two string blocks, so its position must stay the
        // same on both sides.
        rank = in.readInt();
        // If tags was null when written, the list reads back as null rather than as an empty list.
        tags = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // No flags are set because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the parcel constructor; for example, walletId is read first
        // because it is written first.
        dest.writeString(walletId);
        dest.writeString(walletType);
        dest.writeString(country);
        dest.writeString(lang);
        dest.writeByte(preferred ? (byte) 1 : (byte) 0);
        dest.writeString(registrationUrl);
        dest.writeString(signInUrl);
        dest.writeString(checkoutUrl);
        dest.writeString(accountMaintenanceUrl);
        dest.writeString(pairingUrl);
        dest.writeString(logoutUrl);
        dest.writeString(stepUpFailedUrl);
        dest.writeString(logo);
        dest.writeString(smallLogo);
        dest.writeString(bigLogo);
        dest.writeString(walletTypeCode);
        dest.writeByte(connectEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(name);
        dest.writeString(walletPartnerName);
        dest.writeString(forgotPasswordUrl);
        dest.writeInt(rank);
        dest.writeStringList(tags);
    }

    /**
     * Android uses CREATOR to rebuild a Preference on the receiving side; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<Preference> CREATOR = new Creator<Preference>() {
        @Override
        public Preference createFromParcel(Parcel in) {
            return new Preference(in);
        }

        @Override
        public Preference[] newArray(int size) {
            return new Preference[size];
        }
    };
}
