/*
 * Parses a JSON stream of sticker packs into StickerPack objects with their Sticker lists. The
 * top-level reader walks the root object and hands each element of the sticker_packs array to the
 * pack reader, which in turn hands its stickers array to the sticker reader. After the root
 * closes, the store links are copied onto every pack. Missing required fields raise
 * IllegalStateException. File names containing .. or / are cut to the part after the last slash,
 * while a pack identifier containing them is rejected.
 */
package com.torravio.mcdonaldsbr.utils.stickers

import android.text.TextUtils
import android.util.JsonReader
import com.torravio.mcdonalds.domain.entities.stickers.Sticker
import com.torravio.mcdonalds.domain.entities.stickers.StickerPack
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ContentFileParser {

    @Throws(IOException::class, IllegalStateException::class)
    fun parseStickerPacks(contentsInputStream: InputStream): List<StickerPack> {
        // The reader, and the stream under it, are closed when parsing ends or throws.
        JsonReader(InputStreamReader(contentsInputStream)).use { reader -> return readStickerPacks(reader) }
    }

    @Throws(IOException::class, IllegalStateException::class)
    private fun readStickerPacks(reader: JsonReader): List<StickerPack> {
        val stickerPackList = ArrayList<StickerPack>()
        // The links may appear before or after the pack array, so they are held here and applied
        // once the whole object is read.
        var androidPlayStoreLink: String? = null
        var iosAppStoreLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (val key = reader.nextName()) {
                "ios_app_store_link" -> iosAppStoreLink = reader.nextString()
                "sticker_packs" -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        stickerPackList.add(readStickerPack(reader))
                    }
                    reader.endArray()
                }
                "android_play_store_link" -> androidPlayStoreLink = reader.nextString()
                else -> throw IllegalStateException("unknown field in json: " + key)
            }
        }
        reader.endObject()
        // A root with no sticker_packs key, or with an empty array, fails here.
        if (stickerPackList.size == 0) {
            throw IllegalStateException("sticker pack list cannot be empty")
        }
        for (s in stickerPackList) {
            // A missing link becomes an empty string rather than null.
            s.androidPlayStoreLink = androidPlayStoreLink ?: ""
            s.iosAppStoreLink = iosAppStoreLink ?: ""
        }
        return stickerPackList
    }

    @Throws(IOException::class, IllegalStateException::class)
    private fun readStickerPack(reader: JsonReader): StickerPack {
        var identifier: String? = null
        var name: String? = null
        var publisher: String? = null
        var tray_image_file: String? = null
        var publisher_website: String? = null
        var privacy_policy_website: String? = null
        var license_agreement_website: String? = null

        var stickerList: List<Sticker>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys and publisher_email are skipped, and the website fields stay null when
            // absent.
            when (reader.nextName()) {
                "identifier" -> identifier = reader.nextString()
                "privacy_policy_website" -> privacy_policy_website = reader.nextString()
                "license_agreement_website" -> license_agreement_website = reader.nextString()
                "name" -> name = reader.nextString()
                "publisher_website" -> publisher_website = reader.nextString()
                "tray_image_file" -> tray_image_file = reader.nextString()
                "publisher_email" -> reader.skipValue()
                "publisher" -> publisher = reader.nextString()
                "stickers" -> stickerList = readStickers(reader)
                else -> reader.skipValue()
            }
        }
        // TextUtils.isEmpty treats null and empty alike, so absent and empty values both fail.
        if (TextUtils.isEmpty(identifier)) {
            throw IllegalStateException("identifier cannot be empty")
        }
        if (TextUtils.isEmpty(name)) {
            throw IllegalStateException("name cannot be empty")
        }
        if (TextUtils.isEmpty(publisher)) {
            throw IllegalStateException("publisher cannot be empty")
        }
        if (TextUtils.isEmpty(tray_image_file)) {
            throw IllegalStateException("tray_image_file cannot be empty")
        }
        // Only the part after the last slash is kept, so "img/tray.png" becomes "tray.png", while
        // "a..png", with no slash, stays unchanged.
        if (tray_image_file!!.contains("..") || tray_image_file.contains("/")) {
            tray_image_file = tray_image_file.split("/")
                .last()
        }
        // The list is null when the stickers key is absent and empty when its array is.
        if (stickerList.isNullOrEmpty()) {
            throw IllegalStateException("sticker list is empty")
        }
        // Unlike the tray file name, the identifier is rejected rather than trimmed; these checks
        // run before endObject, so a failure leaves the reader inside the pack object.
        if (identifier!!.contains("..") || identifier.contains("/")) {
            throw IllegalStateException("identifier should not contain .. or / to prevent directory traversal")
        }
        reader.endObject()
        val stickerPack = StickerPack(
            identifier,
            name,
            publisher,
            tray_image_file,
            publisher_website,
            privacy_policy_website,
            license_agreement_website
        )
        stickerPack.stickers = stickerList
        return stickerPack
    }

    @Throws(IOException::class, IllegalStateException::class)
    private fun readStickers(reader: JsonReader): List<Sticker> {
        val stickerList = ArrayList<Sticker>()
        reader.beginArray()
        while (reader.hasNext()) {
            var imageFileName: String? = null
            // The capacity is only an initial size, so any number of emojis is accepted.
            val emojis = ArrayList<String>(LIMIT_EMOJI_COUNT)
            // Filled from the thumbnail key, and stays empty when that key is absent.
            var accessibility_text: String = ""

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "image_file" -> imageFileName = reader.nextString()
                    "emojis" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            emojis.add(reader.nextString())
                        }
                        reader.endArray()
                    }
                    "thumbnail" -> accessibility_text = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            if (TextUtils.isEmpty(imageFileName)) {
                throw IllegalStateException("sticker image_file cannot be empty")
            }
            // For names not ending in .webp, .png is replaced, so "a.png" becomes "a.webp", while
            // other extensions stay as they are.
            if (!imageFileName!!.endsWith(".webp")) {
                imageFileName = imageFileName.replace(".png", ".webp")
            }
            // Uses the same last-segment trimming as the tray image, so "dir/a.webp" becomes
            // "a.webp".
            if (imageFileName.contains("..") || imageFileName.contains("/")) {
                imageFileName = imageFileName.split("/")
                    .last()
            }
            stickerList.add(Sticker(imageFileName, emojis, accessibility_text))
        }
        reader.endArray()
        return stickerList
    }

    /**
     * Initial capacity of each sticker's emoji list.
     */
    private const val LIMIT_EMOJI_COUNT = 2
}
