/*
 * Bundles setup data received as JSON (phone countries, document types, links, an optional refresh
 * time and optional payment methods) and makes it Parcelable. writeToParcel lays these out in
 * declaration order, and the Parcel constructor reads them back in the same order because Kotlin
 * evaluates constructor arguments left to right. Each list is stored as a count followed by its
 * elements, and each nullable field is preceded by an int flag.
 */
package com.valrenix.payments.network.services.core.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SDKInformationDTO(
    @SerializedName("countries")
    val countries: List<PhoneCountriesDTO>,
    @SerializedName("document_types")
    val documentTypes:List<UserDocumentDTO>,
    @SerializedName("link")
    val links: LinkResourcesDTO,
    @SerializedName("time_to_refresh")
    val timeToRefresh: Double?,
    @SerializedName("payment_methods")
    val paymentMethods : PaymentMethodsDTO?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<PhoneCountriesDTO>().apply {
            // This is the count that writeToParcel stored. A count of zero gives an empty list and
            // consumes no element data.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(PhoneCountriesDTO.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<UserDocumentDTO>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<UserDocumentDTO>().createFromParcel(parcel))
            }
        },
        parcelableCreator<LinkResourcesDTO>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) PaymentMethodsDTO.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countries.size)
        for (item in countries) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(documentTypes.size)
        for (item in documentTypes) {
            item.writeToParcel(parcel, flags)
        }
        links.writeToParcel(parcel, flags)
        // apply returns the non-null Double, so the elvis branch runs only when the value is null
        // and then writes flag 0.
        timeToRefresh?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: run {
            parcel.writeInt(0)
        }
        paymentMethods?.apply {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SDKInformationDTO> {
        override fun createFromParcel(parcel: Parcel): SDKInformationDTO {
            return SDKInformationDTO(parcel)
        }

        override fun newArray(size: Int): Array<SDKInformationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
