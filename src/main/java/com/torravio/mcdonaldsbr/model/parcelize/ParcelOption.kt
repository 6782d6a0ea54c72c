/*
 * Flattens a catalog option, with its nested option groups, into an Android Parcel and rebuilds it
 * from one. Because a Parcel carries no field names, writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order. Nullable fields are written as a presence int:
 * 0 for null, or 1 followed by the value. Each group is handed to ParcelOptionGroup, which hands
 * its options back here, so the whole tree is written depth-first.
 */
package com.torravio.mcdonaldsbr.model.parcelize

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
    val hide: Boolean?,
    val max: Int? = 0,
    val min: Int? = 0,
): Parcelable, WithIdHierarchy {

    /**
     * ParcelPrice values are written inline without a class name, so the reader calls
     * ParcelPrice.CREATOR directly once it sees the presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(parents)
        parcel.writeString(name)
        parcel.writeParcelable(type, flags)
        parcel.writeInt(originalQty)
        parcel.writeInt(qty)
        parcel.writeInt(if (available) 1 else 0)
        if(originalPrice==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalPrice.writeToParcel(parcel, flags)
        }
        if(price==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if(taxes==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            taxes.writeToParcel(parcel, flags)
        }
        // The count goes first so the reader knows how many groups to rebuild with repeat.
        parcel.writeInt(optionGroups.size)
        optionGroups.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(imageUrl)
        if (hide==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A non-null hide takes two ints: false becomes 1, 0 and true becomes 1, 1, while null
            // is a single 0.
            parcel.writeInt(if (hide) 1 else 0)
        }
        // max and min default to 0 but can still be passed as null, so they carry the same
        // presence flag.
        if (max==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
        if (min==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelOption> = object : Parcelable.Creator<ParcelOption> {

            // Reordering any read here shifts every later read. The cast of id throws if a null
            // string was written, and parents and type fail fast through checkNotNull and !!.
            override fun createFromParcel(parcel: Parcel): ParcelOption {
                return ParcelOption(
                    id = parcel.readString() as String,
                    parents = checkNotNull(parcel.createStringArrayList()),
                    name = parcel.readString(),
                    type = parcel.readParcelable(ParcelOption::class.java.classLoader)!!,
                    originalQty = parcel.readInt(),
                    qty = parcel.readInt(),
                    available = parcel.readInt() != 0,
                    originalPrice = if(parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
                    price = if(parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
                    taxes = if(parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
                    optionGroups = ArrayList<ParcelOptionGroup>().apply {
                        val size = parcel.readInt()
                        repeat(size){
                            add(ParcelOptionGroup.CREATOR.createFromParcel(parcel))
                        }
                    },
                    imageUrl = parcel.readString(),
                    hide = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    max = if (parcel.readInt() == 0) null else parcel.readInt(),
                    min = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ParcelOption?> = arrayOfNulls(size)

        }

    }

}
