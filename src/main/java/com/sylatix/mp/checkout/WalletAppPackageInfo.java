/*
 * Carries a package name and version code between Android components as a Parcelable.
 * writeToParcel writes the string and then the int, and the private parcel constructor, reached
 * through CREATOR, reads them back in that same order, which must stay matched or the fields will
 * be misread.
 */
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Encapsulation of information about a wallet app package.
 */
class WalletAppPackageInfo implements Parcelable {
    private String packageName;
    private int versionCode;


    WalletAppPackageInfo(String packageName, int versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }


    String getPackageName() {
        return packageName;
    }


    int getVersionCode() {
        return versionCode;
    }


    // Parcelable Implementation

    // Parceling Constructor
    private WalletAppPackageInfo(Parcel input) {
        packageName = input.readString();
        versionCode = input.readInt();
    }


    // Parcelable Interface Methods
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(versionCode);
    }


    // Parcelable Creator
    public static final Parcelable.Creator<WalletAppPackageInfo> CREATOR =
            new Parcelable.Creator<WalletAppPackageInfo>() {

                @Override
                public WalletAppPackageInfo createFromParcel(Parcel in) {
                    return new WalletAppPackageInfo(in);
                }


                @Override
                public WalletAppPackageInfo[] newArray(int size) {
                    // Math.max clamps a negative size to zero, so a request for -1 yields an empty
                    // array instead of a NegativeArraySizeException.
                    return new WalletAppPackageInfo[Math.max(size, 0)];
                }
            };
}
