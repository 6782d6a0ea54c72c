/*
 * Flattens a catalog option into an Android Parcel and rebuilds it, including its nested prices
 * and option groups. writeToParcel and Creator.createFromParcel form one sequential protocol in
 * which each field sits at the same position. Nullable prices and bounds are preceded by an int
 * flag, 0 for absent and 1 for present. The group list is preceded by its count. Adding or
 * reordering a field in one method without the other shifts every later read.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_domain.model.WithIdHierarchy

data class ParcelOption(
    override val id: String,
    override val parents: List<String>,
    val name: String?,
    val type: ParcelOptionType,
    val originalQty: Int,
    val qty: Int,
    val available: Boolean,
    val originalPrice: ParcelPrice?,
    val price: ParcelPrice?,
    val taxes: ParcelPrice?,
    val optionGroups: List<ParcelOptionGroup>,
    val imageUrl: String?,
    val hide: Boolean,
    val max: Int? = 0,
    val min: Int? = 0
) : Parcelable, WithIdHierarchy {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelOption> = Creator()
    }

    class Creator : Parcelable.Creator<ParcelOption> {
        override fun createFromParcel(parcel: Parcel): ParcelOption {
            // Reads fields in exactly the order writeToParcel writes them. The id, parents and
            // type reads are asserted non-null. For each price, a 0 flag yields null without
            // reading a price; otherwise ParcelPrice reads its own fields.
            return ParcelOption(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readParcelable(ParcelOption::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
                run {
                    // The group count is written once, right before the groups
                    val size = parcel.readInt()
                    // The list is presized to the read count, and a count of 0 gives an empty list
                    // with no group reads.
                    ArrayList<ParcelOptionGroup>(size).apply {
                        for (i in 0 until size) {
                            add(ParcelOptionGroup.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ParcelOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(parents)
        parcel.writeString(name)
        // writeParcelable records the class name, so the reader needs a class loader that can find
        // ParcelOptionType.
        parcel.writeParcelable(type, flags)
        parcel.writeInt(originalQty)
        parcel.writeInt(qty)
        parcel.writeInt(if (available) 1 else 0)
        // A null price writes only flag 0. Otherwise the code writes flag 1 followed by the
        // price's own fields.
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalPrice.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (taxes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            taxes.writeToParcel(parcel, flags)
        }
        // Two groups, for example, are written as 2 followed by each group's fields back to back.
        parcel.writeInt(optionGroups.size)
        for (optionGroup in optionGroups) {
            optionGroup.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageUrl)
        parcel.writeInt(if (hide) 1 else 0)
        // A null bound writes only 0, while a max of 5 writes 1 then 5.
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }
    }
}
