/*
 * Holds one poll page's texts and image in a form that can pass through a Parcel. The screen enum
 * is written by name, then the four strings in declaration order, and createFromParcel reads them
 * back in the same order. A name that is not a DataPollApiScreen constant makes valueOf throw
 * IllegalArgumentException, and a null string fails its !! check with a NullPointerException.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.promotions_domain.campaign.DataPollApiScreen

data class ParcelDataPollInfo(
    val screenName: DataPollApiScreen,
    val image: String,
    val title: String,
    val description: String,
    val buttonText: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(screenName.name)
        writeString(image)
        writeString(title)
        writeString(description)
        writeString(buttonText)
    }

    companion object CREATOR : Parcelable.Creator<ParcelDataPollInfo> {
        override fun createFromParcel(parcel: Parcel): ParcelDataPollInfo {
            return with(parcel) {
                ParcelDataPollInfo(
                    DataPollApiScreen.valueOf(readString()!!),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ParcelDataPollInfo?> {
            return arrayOfNulls(size)
        }
    }
}
