/*
 * Groups the support options: whether FAQs are offered, the chat-support details and a phone
 * number. It writes them to a Parcel by hand. writeToParcel writes the FAQ flag first, then
 * delegates to ChatSupportUi's own writer, then writes the phone string. createFromParcel reads
 * them back in the same order and reuses ChatSupportUi.CREATOR on the same parcel.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.help

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class SupportActions(
    val showUrlFaqs: Boolean = false,
    val chatSupportUi: ChatSupportUi = ChatSupportUi.EMPTY,
    val sacPhoneNumber: String = emptyString()
) : Parcelable {

    /**
     * Set at construction from whether the chat URI is non-empty. It is not written to the parcel,
     * so a restored instance recomputes it from the restored chat data and loses any value
     * assigned later.
     */
    var showChatSupportHelp: Boolean = chatSupportUi.chatSupportUri.isNotEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showUrlFaqs) 1 else 0)
        chatSupportUi.writeToParcel(parcel, flags)
        parcel.writeString(sacPhoneNumber)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SupportActions> {
            override fun createFromParcel(parcel: Parcel) =
                SupportActions(
                    showUrlFaqs = parcel.readInt() != 0,
                    chatSupportUi = ChatSupportUi.CREATOR.createFromParcel(parcel),
                    sacPhoneNumber = parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<SupportActions>(size)
        }
    }

}
