/*
 * Carries the payment-method options received in JSON under the CLICK_TO_PAY key and lets them
 * travel in a Parcel. The parcel holds only the click-to-pay object's own data, with no presence
 * flag, because the property type is non-null.
 */
package com.valrenix.payments.network.services.core.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PaymentMethodsDTO(
    @SerializedName("CLICK_TO_PAY")
    val clickToPay: ClickToPayDTO
) : Parcelable {
    /**
     * Reads the nested object from the current parcel position, which matches writeToParcel
     * because that method writes nothing before it.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<ClickToPayDTO>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        clickToPay.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodsDTO> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodsDTO {
            return PaymentMethodsDTO(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
