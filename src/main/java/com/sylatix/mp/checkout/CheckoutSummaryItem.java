/*
 * Holds one checkout summary line, an amount with its label, and is Parcelable so that lists of
 * them can travel in a Bundle under the checkout summary key. writeToParcel writes the amount and
 * then the label. The Parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class holds the data for a summary item
 * implements parcelable so that it can be passed in a Bundle
 */
public class CheckoutSummaryItem implements Parcelable {
    private Amount amount;
    private String label;

    /**
     * Private no-argument constructor, so outside callers must use the two-argument constructor or
     * the Parcel path.
     */
    private CheckoutSummaryItem() {

    }

    CheckoutSummaryItem(Parcel in) {
        // Passes Amount's class loader so the nested parcelable can be rebuilt.
        amount = in.readParcelable(Amount.class.getClassLoader());
        label = in.readString();
    }

    public CheckoutSummaryItem(Amount amount, String label) {
        this.amount = amount;
        this.label = label;
    }

    public Amount getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return "CheckoutSummaryItem{" +
                "amount=" + amount +
                ", label='" + label + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int flags) {
        in.writeParcelable(amount, flags);
        in.writeString(label);
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild items through the Parcel
     * constructor, including those inside parcelable lists.
     */
    public static final Creator<CheckoutSummaryItem> CREATOR = new Creator<CheckoutSummaryItem>() {
        @Override
        public CheckoutSummaryItem createFromParcel(Parcel in) {
            return new CheckoutSummaryItem(in);
        }

        @Override
        public CheckoutSummaryItem[] newArray(int size) {
            return new CheckoutSummaryItem[size];
        }
    };
}
