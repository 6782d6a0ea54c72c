/*
 * Holds a sticker pack's metadata and its stickers, and keeps totalSize as the sum of the
 * stickers' sizes, recomputed by the stickers setter each time the list is assigned. Packs come
 * from direct values, a Gson JsonObject or a Parcel. The first two leave stickers empty, both
 * store links empty and isWhitelisted false. writeToParcel and the Parcel constructor must keep
 * the same field order, or every field after the first mismatch is read into the wrong property.
 */
package com.norvevex.mcdonalds.stickers_ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class StickerPack : Parcelable {

    var identifier: String = emptyString()
    var name: String = emptyString()
    var publisher: String = emptyString()
    var trayImageFile: String = emptyString()
    var publisherWebsite: String = emptyString()
    var privacyPolicyWebsite: String = emptyString()
    var licenseAgreementWebsite: String = emptyString()
    var iosAppStoreLink: String = emptyString()
    var stickers: List<Sticker> = emptyList()
        set(value) {
            var totalSiz = 0L
            value.forEach {
                totalSiz += it.size
            }
            totalSize = totalSiz
            field = value
        }
    var androidPlayStoreLink: String = emptyString()
    var isWhitelisted = false

    /**
     * Only the stickers setter and the Parcel constructor change this value.
     */
    var totalSize: Long = 0L
        private set

    /**
     * Null optional values become empty strings, while identifier must be non-null. totalSize
     * stays 0 because stickers is never assigned.
     */
    constructor(
        identifier: String,
        name: String?,
        publisher: String?,
        trayImageFile: String?,
        publisherWebsite: String?,
        privacyPolicyWebsite: String?,
        licenseAgreementWebsite: String?,
    ) {
        this.identifier = identifier
        this.name = name ?: emptyString()
        this.publisher = publisher ?: emptyString()
        this.trayImageFile = trayImageFile ?: emptyString()
        this.publisherWebsite = publisherWebsite ?: emptyString()
        this.privacyPolicyWebsite = privacyPolicyWebsite ?: emptyString()
        this.licenseAgreementWebsite = licenseAgreementWebsite ?: emptyString()
    }

    /**
     * Each of the seven keys must be present, since get returns null for a missing key and
     * asString then throws.
     */
    constructor(json: JsonObject) {
        this.identifier = json.get("identifier").asString
        this.name = json.get("name").asString
        this.publisher = json.get("publisher").asString
        this.trayImageFile = json.get("tray_image_file").asString
        this.publisherWebsite = json.get("publisher_website").asString
        this.privacyPolicyWebsite = json.get("privacy_policy_website").asString
        this.licenseAgreementWebsite = json.get("license_agreement_website").asString
    }

    constructor(parcel: Parcel) {
        identifier = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        publisher = parcel.readString() ?: ""
        trayImageFile = parcel.readString() ?: ""
        publisherWebsite = parcel.readString() ?: ""
        privacyPolicyWebsite = parcel.readString() ?: ""
        licenseAgreementWebsite = parcel.readString() ?: ""
        iosAppStoreLink = parcel.readString() ?: ""
        // Sticker here is the companion CREATOR. Assigning runs the setter, but the next line then
        // overwrites totalSize with the value that was written.
        stickers = parcel.createTypedArrayList(Sticker) ?: emptyList()
        totalSize = parcel.readLong()
        androidPlayStoreLink = parcel.readString() ?: ""
        isWhitelisted = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them, with totalSize written
     * after the stickers so that it replaces the setter's sum on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(publisher)
        parcel.writeString(trayImageFile)
        parcel.writeString(publisherWebsite)
        parcel.writeString(privacyPolicyWebsite)
        parcel.writeString(licenseAgreementWebsite)
        parcel.writeString(iosAppStoreLink)
        parcel.writeTypedList(stickers)
        parcel.writeLong(totalSize)
        parcel.writeString(androidPlayStoreLink)
        // The flag is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        parcel.writeByte(if (isWhitelisted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickerPack> {
        override fun createFromParcel(parcel: Parcel): StickerPack {
            return StickerPack(parcel)
        }

        override fun newArray(size: Int): Array<StickerPack?> {
            return arrayOfNulls(size)
        }
    }

}
