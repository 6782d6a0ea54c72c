/*
 * Holds one sticker's image file name, thumbnail, emoji list and size, built from arguments, a
 * JSON object or a Parcel. writeToParcel and the Parcel constructor use the same field order, so
 * CREATOR can rebuild an instance passed between Android components.
 */
package com.torravio.mcdonalds.domain.entities.stickers

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Sticker : Parcelable {

    var imageFileName = ""

    var emojis: List<String> = emptyList()


    var thumbnail = ""

    /**
     * Only the Parcel constructor assigns this; the other two constructors leave it at 0.
     */
    var size: Long = 0


    constructor(imageFileName: String, emojis: List<String>, thumbnail: String) {
        this.imageFileName = imageFileName
        this.emojis = emojis
        this.thumbnail = thumbnail
    }

    constructor(`in`: Parcel) {
        // Reads follow writeToParcel's order (file name, thumbnail, emojis, size), and a null
        // string becomes empty.
        imageFileName = `in`.readString() ?: ""
        thumbnail = `in`.readString() ?: ""
        emojis = `in`.createStringArrayList() ?: emptyList()
        size = `in`.readLong()
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject) {
        // getString and getJSONArray throw JSONException when a key is absent, so a partial object
        // builds no Sticker.
        imageFileName = json.getString("image_file")
        val jArr = json.getJSONArray("emojis")
        emojis = transformEmoji(jArr)
        thumbnail = json.getString("thumbnail")
    }

    private fun transformEmoji(emojisJSONArray: JSONArray): ArrayList<String> {

        val strArrayList = ArrayList<String>()
        // Copies each array element as a string, so an empty array gives an empty list.
        for (i in 0 until emojisJSONArray.length()) {
            strArrayList.add(emojisJSONArray.getString(i))

        }
        return strArrayList
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageFileName)
        dest.writeString(thumbnail)
        dest.writeStringList(emojis)
        dest.writeLong(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Sticker> = object : Parcelable.Creator<Sticker> {
            override fun createFromParcel(`in`: Parcel): Sticker {
                return Sticker(`in`)
            }

            override fun newArray(size: Int): Array<Sticker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
