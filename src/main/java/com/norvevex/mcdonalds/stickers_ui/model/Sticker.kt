/*
 * Holds one sticker's image file name, thumbnail, emoji list and size. A sticker can be created
 * from direct values, a Gson JsonObject or a Parcel, and the Parcel constructor and writeToParcel
 * must use the same field order.
 */
package com.norvevex.mcdonalds.stickers_ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class Sticker : Parcelable {

    var imageFileName: String = emptyString()
    var thumbnail: String = emptyString()
    var emojis: List<String> = emptyList()
    var size: Long = 0L

    /**
     * Size is not a parameter here, so it stays 0 until set.
     */
    constructor(imageFileName: String, emojis: List<String>, thumbnail: String) {
        this.imageFileName = imageFileName
        this.emojis = emojis
        this.thumbnail = thumbnail
    }

    /**
     * Reads the keys "image_file", "emojis" and "thumbnail". A missing key makes get return null,
     * so asString throws, and size stays 0.
     */
    constructor(json: JsonObject) {
        this.imageFileName = json.get("image_file").asString
        val emojisJSONArray = json.getAsJsonArray("emojis")
        this.emojis = transformEmoji(emojisJSONArray)
        this.thumbnail = json.get("thumbnail").asString
    }

    private fun transformEmoji(emojisJSONArray: JsonArray): ArrayList<String> {
        val listEmojis: ArrayList<String> = arrayListOf()

        // Copies the array element by element into a new list, and an empty array gives an empty
        // list.
        for (i in 0 until emojisJSONArray.size()) {
            val emoji = emojisJSONArray[i].asString
            listEmojis.add(emoji)
        }

        return listEmojis
    }

    /**
     * Reads in writeToParcel's order: name, emojis, thumbnail, size. A null string or list becomes
     * empty.
     */
    constructor(parcel: Parcel) {
        imageFileName = parcel.readString() ?: ""
        emojis = parcel.createStringArrayList() ?: emptyList()
        thumbnail = parcel.readString() ?: ""
        size = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageFileName)
        parcel.writeStringList(emojis)
        parcel.writeString(thumbnail)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sticker> {
        override fun createFromParcel(parcel: Parcel): Sticker {
            return Sticker(parcel)
        }

        override fun newArray(size: Int): Array<Sticker?> {
            return arrayOfNulls(size)
        }
    }

}
