/*
 * A shipping summary line that pairs an Amount with a text label and can be sent through a Parcel.
 * The amount is written as a nested Parcelable, followed by the label. The parcel constructor
 * reads them back in that order.
 */
package com.sylatix.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingSummaryItem implements Parcelable {
  private Amount amount;
  private String label;

  private ShippingSummaryItem() {
  }

  public ShippingSummaryItem(Amount amount, String label) {
    this.amount = amount;
    this.label = label;
  }

  protected ShippingSummaryItem(Parcel in) {
    // The Amount is read with its own class's loader so the nested object can be rebuilt. This
    // read must come before the label, matching the write order.
    this.amount = in.readParcelable(Amount.class.getClassLoader());
    this.label = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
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
    return "ShippingSummaryItem{" +
        "amount=" + amount +
        ", label='" + label + '\'' +
        '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags are passed on so that Amount writes itself under the same flags.
    dest.writeParcelable(this.amount, flags);
    dest.writeString(this.label);
  }

  /**
   * Android rebuilds items through the protected parcel constructor.
   */
  public static final Parcelable.Creator<ShippingSummaryItem> CREATOR = new Creator<ShippingSummaryItem>() {
    @Override
    public ShippingSummaryItem createFromParcel(Parcel source) {
      return new ShippingSummaryItem(source);
    }

    @Override
    public ShippingSummaryItem[] newArray(int size) {
      return new ShippingSummaryItem[size];
    }
  };

}
