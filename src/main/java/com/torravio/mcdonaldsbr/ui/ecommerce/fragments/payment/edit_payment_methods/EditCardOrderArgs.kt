/*
 * Pairs an enrollment flow type with optional edit-card order params as a Parcelable. The flow
 * type is written as its enum name, followed by a presence flag and then the nested params written
 * inline. Reading walks the same sequence in the same order.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoEnrollmentFlowType

data class EditCardOrderArgs(
    val flowType: YunoEnrollmentFlowType,
    val createOrderParams: EditCardCreateOrderParams?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flowType.name)
        if (createOrderParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested fields are written directly into this parcel rather than through
            // writeParcelable, so reading must call the nested CREATOR directly, as
            // createFromParcel does.
            createOrderParams.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EditCardOrderArgs> {
        override fun createFromParcel(parcel: Parcel): EditCardOrderArgs =
            EditCardOrderArgs(
                YunoEnrollmentFlowType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else EditCardCreateOrderParams.CREATOR.createFromParcel(
                    parcel
                )
            )

        override fun newArray(size: Int): Array<EditCardOrderArgs?> = arrayOfNulls(size)
    }
}
