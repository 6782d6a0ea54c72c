/*
 * Carries fiscal-document details (document, type, name, email) across Android Parcels, all four
 * nullable and written and read in that fixed order.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelFiscalDocuments (
    val document:String?,
    val type: String?,
    val name: String?,
    val email: String?
        ): Parcelable{

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel exactly, since Parcel strings are read back by position
     * and carry no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(document)
        out.writeString(type)
        out.writeString(name)
        out.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelFiscalDocuments> = Creator()
    }

    class Creator: Parcelable.Creator<ParcelFiscalDocuments> {
        override fun createFromParcel(parcel: Parcel): ParcelFiscalDocuments {
            return ParcelFiscalDocuments(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelFiscalDocuments?> {
            return arrayOfNulls(size)
        }

    }

}
