/*
 * Wraps one ParcelProduct so it can travel as a Parcelable argument. writeToParcel writes the
 * product as a nested parcelable, and CREATOR reads it back in the same single-field order.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

import android.os.Parcel
import android.os.Parcelable

import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct

class ProductCustomizeArgs(
  val product: ParcelProduct
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(product, flags)
  }

  companion object CREATOR : Parcelable.Creator<ProductCustomizeArgs> {
    /**
     * Reads with this class's loader; the non-null assertion makes a missing product fail here
     * rather than later.
     */
    override fun createFromParcel(parcel: Parcel): ProductCustomizeArgs {
      return ProductCustomizeArgs(
          product = parcel.readParcelable<ParcelProduct>(ProductCustomizeArgs::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<ProductCustomizeArgs?> {
      return arrayOfNulls(size)
    }
  }
}
