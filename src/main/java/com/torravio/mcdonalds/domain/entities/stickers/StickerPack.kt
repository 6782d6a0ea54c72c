/*
 * Describes a sticker pack: metadata strings, its Sticker list, a total size and a whitelist flag.
 * It is built from a JSON object, from seven nullable strings, or from a Parcel written by
 * writeToParcel. Assigning stickers recomputes totalSize, and the Parcel path restores every field
 * in its written order.
 */
package com.torravio.mcdonalds.domain.entities.stickers

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

class StickerPack : Parcelable {

    var identifier = ""

    var name = ""

    var publisher = ""

    var trayImageFile = ""

    var publisherWebsite = ""

    var privacyPolicyWebsite = ""

    var licenseAgreementWebsite = ""

    var iosAppStoreLink = ""

    var stickers: List<Sticker> = emptyList()
        set(stickers) {
            // Recomputes totalSize on each assignment, e.g. stickers of size 100 and 250 give 350;
            // an empty list gives 0.
            field = stickers
            totalSize = 0
            for (sticker in stickers) {
                totalSize += sticker.size
            }
        }

    var androidPlayStoreLink = ""

    var totalSize: Long = 0
        /**
         * Writable only inside the class, so callers change it only by assigning stickers.
         */
        private set

    var isWhitelisted: Boolean = false

    @Throws(JSONException::class)
    constructor(json: JSONObject) {
        // Only these seven keys are read; stickers, both store links and isWhitelisted keep their
        // defaults, and a missing key throws JSONException.
        identifier = json.getString("identifier")
        name = json.getString("name")
        publisher = json.getString("publisher")
        trayImageFile = json.getString("tray_image_file")
        publisherWebsite = json.getString("publisher_website")
        privacyPolicyWebsite = json.getString("privacy_policy_website")
        licenseAgreementWebsite = json.getString("license_agreement_website")
    }

    constructor(identifier: String, nameString: String?, publisherString: String?, imageString: String?, websiteString: String?, webUrl: String?, licence: String?) {
        this.identifier = identifier
        // Null arguments become empty strings, so every field stays non-null.
        this.name = nameString ?: ""
        this.publisher = publisherString ?: ""
        this.trayImageFile = imageString ?: ""
        this.publisherWebsite = websiteString ?: ""
        this.privacyPolicyWebsite = webUrl ?: ""
        this.licenseAgreementWebsite = licence ?: ""
    }


    constructor(`in`: Parcel) {
        identifier = `in`.readString() ?: ""
        name = `in`.readString() ?: ""
        publisher = `in`.readString() ?: ""
        trayImageFile = `in`.readString() ?: ""
        publisherWebsite = `in`.readString() ?: ""
        privacyPolicyWebsite = `in`.readString() ?: ""
        licenseAgreementWebsite = `in`.readString() ?: ""
        iosAppStoreLink = `in`.readString() ?: ""
        // Assigning stickers runs the setter, which sums the sizes; the next line then replaces
        // totalSize with the value that was written.
        stickers = `in`.createTypedArrayList(Sticker.CREATOR) ?: emptyList()
        totalSize = `in`.readLong()
        androidPlayStoreLink = `in`.readString() ?: ""
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        isWhitelisted = `in`.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // This write order must match the Parcel constructor's reads exactly; a new field goes at
        // the same position in both.
        dest.writeString(identifier)
        dest.writeString(name)
        dest.writeString(publisher)
        dest.writeString(trayImageFile)
        dest.writeString(publisherWebsite)
        dest.writeString(privacyPolicyWebsite)
        dest.writeString(licenseAgreementWebsite)
        dest.writeString(iosAppStoreLink)
        dest.writeTypedList(stickers)
        dest.writeLong(totalSize)
        dest.writeString(androidPlayStoreLink)
        dest.writeByte((if (isWhitelisted) 1 else 0).toByte())
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerPack> = object : Parcelable.Creator<StickerPack> {
            override fun createFromParcel(`in`: Parcel): StickerPack {
                return StickerPack(`in`)
            }

            override fun newArray(size: Int): Array<StickerPack?> {
                return arrayOfNulls(size)
            }
        }
    }
}
