package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Currency;

/**
 * An amount of money: the total in the currency's minor unit (cents) and the ISO 4217 code of
 * the currency. Parcelable so that it can be passed in a Bundle.
 */
public class Amount implements Parcelable {
    private final long total;
    private final String currencyCode;

    public Amount(long total, String currencyCode) {
        this.total = total;
        this.currencyCode = currencyCode;
    }

    Amount(Parcel in) {
        total = in.readLong();
        currencyCode = in.readString();
    }

    public long getTotal() {
        return total;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /** The ISO 4217 number of the currency, for example 986 for BRL. */
    public int getCurrencyNumber() {
        return Currency.getInstance(currencyCode).getNumericCode();
    }

    @Override
    public String toString() {
        return "Amount{" +
                "total=" + total +
                ", currencyCode='" + currencyCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(total);
        out.writeString(currencyCode);
    }

    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel in) {
            return new Amount(in);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };
}
