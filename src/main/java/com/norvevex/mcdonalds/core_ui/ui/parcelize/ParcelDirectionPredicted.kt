/*
 * Packs an address entry into a Parcel, including its distance text, two coordinate points and
 * flags; CREATOR restores it by reading the same sequence. Unlike ParcelAddress, both points are
 * written with no presence marker, because neither can be null. Booleans travel as ints.
 */
package com.norvevex.mcdonalds.core_ui.ui.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelDirectionPredicted(
    val id: String? = null,
    val address: String,
    val poiName: String?,
    val numberAddress: String,
    val shortCity: String,
    val city: String,
    val distance: String,
    val state: String?,
    val userLocation: ParcelPoint,
    val placeLocation: ParcelPoint,
    val specialInstructions: String? = null,
    val neighborhood: String,
    val isPoi: Boolean,
    val country: String,
    val isFavorite: Boolean = false,
    val alias: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(poiName)
        parcel.writeString(numberAddress)
        parcel.writeString(shortCity)
        parcel.writeString(city)
        parcel.writeString(distance)
        parcel.writeString(state)
        // Each point is written directly as two doubles. The reader calls ParcelPoint's creator
        // twice, userLocation first, so these two lines must stay in this order.
        userLocation.writeToParcel(parcel, flags)
        placeLocation.writeToParcel(parcel, flags)
        parcel.writeString(specialInstructions)
        parcel.writeString(neighborhood)
        // Booleans are stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if(isPoi) 1 else 0)
        parcel.writeString(country)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(alias)
    }


    class Creator : Parcelable.Creator<ParcelDirectionPredicted> {
        override fun createFromParcel(parcel: Parcel): ParcelDirectionPredicted {
            // Non-nullable fields are read with !!. If the string for address, numberAddress,
            // shortCity, city, distance, neighborhood or country comes back null, restoring throws
            // a NullPointerException. Nullable fields pass through as read.
            return ParcelDirectionPredicted(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                ParcelPoint.CREATOR.createFromParcel(parcel),
                ParcelPoint.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                (parcel.readInt() != 0),
                parcel.readString()!!,
                (parcel.readInt() != 0),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelDirectionPredicted?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelDirectionPredicted> = Creator()
    }
}
