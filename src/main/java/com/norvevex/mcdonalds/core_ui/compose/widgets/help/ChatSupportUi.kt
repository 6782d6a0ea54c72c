/*
 * Holds the details of a chat-support entry (URI, logo, name, optional organization and developer
 * identifiers, a flag and pre-chat field values) and writes them to an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must use the same order: five strings, then the flag
 * as an int, then the map size followed by key/value pairs.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.help

import android.os.Parcel
import android.os.Parcelable

data class ChatSupportUi(
    val chatSupportUri: String,
    val logoChatSupport: String,
    val nameChatSupport: String,
    val organizationId: String = "",
    val developerName: String = "",
    val isSalesforce: Boolean = false,
    val preChatFields: Map<PreChatFieldKey, String> = emptyMap()
) : Parcelable {

    /**
     * Only checks whether the logo string is empty, so EMPTY and orEmpty results always return
     * true.
     */
    fun defaultIcon() = logoChatSupport.isEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatSupportUri)
        parcel.writeString(logoChatSupport)
        parcel.writeString(nameChatSupport)
        parcel.writeString(organizationId)
        parcel.writeString(developerName)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isSalesforce) 1 else 0)
        parcel.writeInt(preChatFields.size)
        preChatFields.forEach { (k, v) ->
            parcel.writeString(k.name)
            parcel.writeString(v)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatSupportUi> {
            override fun createFromParcel(parcel: Parcel) =
                ChatSupportUi(
                    chatSupportUri = parcel.readString()!!,
                    logoChatSupport = parcel.readString()!!,
                    nameChatSupport = parcel.readString()!!,
                    organizationId = parcel.readString()!!,
                    developerName = parcel.readString()!!,
                    isSalesforce = parcel.readInt() != 0,
                    preChatFields = run {
                        // Entry count followed by key name / value pairs
                        val size = parcel.readInt()
                        // The map is sized from the stored count and keeps insertion order, so a
                        // two-entry map comes back with its keys in the order they were written.
                        val m = LinkedHashMap<PreChatFieldKey, String?>(size)
                        repeat(size) { m[PreChatFieldKey.valueOf(parcel.readString()!!)] = parcel.readString() }
                        @Suppress("UNCHECKED_CAST")
                        m as Map<PreChatFieldKey, String>
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<ChatSupportUi>(size)
        }

        /**
         * All three texts are empty. SupportActions treats an empty chatSupportUri as no chat
         * help.
         */
        val EMPTY = ChatSupportUi("", "", "")
    }

}

/** A missing chat support reads as one with every text empty (no chat shown). */
fun ChatSupportUi?.orEmpty(): ChatSupportUi =
    this ?: ChatSupportUi(chatSupportUri = "", logoChatSupport = "", nameChatSupport = "")
