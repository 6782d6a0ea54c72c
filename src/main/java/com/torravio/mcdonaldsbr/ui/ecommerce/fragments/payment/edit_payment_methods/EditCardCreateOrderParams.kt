/*
 * Holds order-creation parameters for the edit-card flow and writes them to an Android Parcel by
 * hand. Parcel reads are positional, so writeToParcel and createFromParcel must visit the fields
 * in exactly the same order. The nested parameters go first, then six nullable strings, the total,
 * the order id, and finally a flagged card type.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.payments_domain.models.yuno.CardType

 class EditCardCreateOrderParams(
     val orderPaymentParameters: ParcelOrderPaymentParameters,
     val sessionId: String?,
     val mcId: String?,
     val appInstanceId: String?,
     val firebaseInstanceId: String?,
     val clientId: String?,
     val calculatedTotalPrice: Long,
     val orderId: String?,
     val paymentMethodType: CardType?,
 ): Parcelable {
    /**
     * Returns 0 because nothing written here carries file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested params are read back with readParcelable, so they must never be null.
        out.writeParcelable(orderPaymentParameters, flags)
        out.writeString(sessionId)
        out.writeString(mcId)
        out.writeString(appInstanceId)
        out.writeString(firebaseInstanceId)
        out.writeString(clientId)
        out.writeLong(calculatedTotalPrice)
        out.writeString(orderId)
        // The int flag marks whether a card type follows. A null type writes just 0, and a set
        // type writes 1 and then its constant name.
        if (paymentMethodType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Only the enum name is stored, so on reading, valueOf throws IllegalArgumentException
            // if the name matches no CardType constant.
            out.writeString(paymentMethodType.name)
        }
    }

     companion object CREATOR : Parcelable.Creator<EditCardCreateOrderParams> {
        /**
         * Reads fields in the order they were written. The !! throws if the nested params come
         * back null, and a flag of 0 skips the name string entirely.
         */
        override fun createFromParcel(parcel: Parcel): EditCardCreateOrderParams =
            EditCardCreateOrderParams(
                orderPaymentParameters = parcel.readParcelable(ParcelOrderPaymentParameters::class.java.classLoader)!!,
                sessionId = parcel.readString(),
                mcId = parcel.readString(),
                appInstanceId = parcel.readString(),
                firebaseInstanceId = parcel.readString(),
                clientId = parcel.readString(),
                calculatedTotalPrice = parcel.readLong(),
                orderId =  parcel.readString(),
                paymentMethodType = if (parcel.readInt() == 0) null else CardType.valueOf(parcel.readString()!!)
            )

        /**
         * Allocates an array of null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<EditCardCreateOrderParams?> = arrayOfNulls(size)
    }
}
