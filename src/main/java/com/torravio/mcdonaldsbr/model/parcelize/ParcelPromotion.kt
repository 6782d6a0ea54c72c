/*
 * Parcels a promotion as five plain strings, the two enum types stored by name, and a nested
 * ParcelPrice. writeToParcel and the private constructor must keep the same field order, and
 * CREATOR rebuilds instances. The defaults give an empty promotion with a discount of
 * ParcelPrice(0L, "0").
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionSubType
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionType

data class ParcelPromotion(
  val id: String = emptyString(),
  val name: String = emptyString(),
  val code: String = emptyString(),
  val type: PromotionType = PromotionType.Aop,
  val subType: PromotionSubType = PromotionSubType.TotalCash,
  val userTag: String = emptyString(),
  val discountAmount: ParcelPrice = ParcelPrice(0L, "0"),
) : Parcelable {
  /**
   * Every read is forced non-null with !!, so a null string or nested object throws
   * NullPointerException. valueOf throws IllegalArgumentException on an unknown enum name. The
   * class loader is used to find ParcelPrice's creator.
   */
  private constructor(parcel: Parcel) : this(
    id = parcel.readString()!!,
    name = parcel.readString()!!,
    code = parcel.readString()!!,
    type = PromotionType.valueOf(parcel.readString()!!),
    subType = PromotionSubType.valueOf(parcel.readString()!!),
    userTag = parcel.readString()!!,
    discountAmount = parcel.readParcelable<ParcelPrice>(ParcelPromotion::class.java.classLoader)!!,
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    parcel.writeString(code)
    // Enum constants are written by name and read back with valueOf, so both sides must agree on
    // the constant names.
    parcel.writeString(type.name)
    parcel.writeString(subType.name)
    parcel.writeString(userTag)
    parcel.writeParcelable(discountAmount, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ParcelPromotion> {
    override fun createFromParcel(parcel: Parcel): ParcelPromotion {
      return ParcelPromotion(parcel)
    }

    override fun newArray(size: Int): Array<ParcelPromotion?> {
      return arrayOfNulls(size)
    }
  }
}
