/*
 * Wraps the list of poll texts so it can pass through a Parcel. writeToParcel writes the list size
 * and then each item with the item's own writer. createFromParcel reads the size and then that
 * many items with the item's creator. Both sides must keep this order, or every later read is
 * misaligned.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model

import android.os.Parcel
import android.os.Parcelable

data class ParcelDataPollArgs(
    val dataPoll: List<ParcelDataPollInfo>
): Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(dataPoll.size)
            for (parcelDataPollInfo in dataPoll) {
                parcelDataPollInfo.writeToParcel(this, flags)
            }
        }
        companion object CREATOR : Parcelable.Creator<ParcelDataPollArgs> {
        override fun createFromParcel(parcel: Parcel): ParcelDataPollArgs {
            return with(parcel) {
                val size = readInt()
                val listDataPoll = ArrayList<ParcelDataPollInfo>(size)
                for (count in 0 until size) {
                    listDataPoll.add(ParcelDataPollInfo.CREATOR.createFromParcel(this))
                }
                ParcelDataPollArgs(listDataPoll)
            }
        }
        override fun newArray(size: Int): Array<ParcelDataPollArgs?> {
            return arrayOfNulls(size)
        }
    }
}
