/*
 * Keeps the packs parsed from a JSON file in the app's files directory, plus a UriMatcher built
 * from them; onCreate loads the default file and updateMatcher reloads on request. query answers
 * from that cached list, openFile maps image URIs to files under stickers_asset, and every write
 * operation throws. Image URIs match only file names listed in the loaded packs, so an image is
 * served only after its pack has been read.
 */
package com.norvevex.mcdonalds.stickers_ui.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.stickers_ui.model.Sticker
import com.norvevex.mcdonalds.stickers_ui.model.StickerPack
import java.io.File

/**
 * Serves the sticker packs that the stickers screen saved (the "sticker_packs" JSON and the images
 * under files/stickers_asset) to WhatsApp, which reads them by this provider's authority:
 * metadata, metadata/<pack id>, stickers/<pack id> and stickers_asset/<pack id>/<file name>.
 */
class StickerContentProvider : ContentProvider() {

    /**
     * Replaced whole by updateMatcher, so URIs of packs dropped from the file stop matching.
     */
    private var matcher = UriMatcher(UriMatcher.NO_MATCH)
    private var contentsFileName = DEFAULT_CONTENTS_FILE
    /**
     * Queries read this cache, not the file; edits to the file show only after updateMatcher runs
     * again.
     */
    private var packs: List<StickerPack> = emptyList()

    override fun onCreate(): Boolean {
        // Returning true reports a successful start even when no packs were found.
        updateMatcher(contentsFileName)
        return true
    }

    /**
     * Reads the packs again from the contents file (the saved "sticker_packs" when [fileName] is
     * empty) and registers the metadata, sticker list and image paths of each of them.
     */
    fun updateMatcher(fileName: String) {
        contentsFileName = fileName.ifEmpty { DEFAULT_CONTENTS_FILE }
        // Order matters: readPacks reads the new contentsFileName, and the loop below reads the
        // new packs.
        packs = readPacks()
        matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, METADATA, METADATA_CODE)
            addURI(AUTHORITY, "$METADATA/*", METADATA_SINGLE_PACK_CODE)
            addURI(AUTHORITY, "$STICKERS/*", STICKERS_CODE)
            // Example: pack p1 with tray "packs/p1/tray.png" registers stickers_asset/p1/tray.png
            // under TRAY_CODE.
            packs.forEach { pack ->
                addURI(AUTHORITY, "$STICKERS_ASSET/${pack.identifier}/${pack.trayFileName()}", TRAY_CODE)
                pack.stickers.forEach {
                    addURI(AUTHORITY, "$STICKERS_ASSET/${pack.identifier}/${it.fileName()}", STICKER_FILE_CODE)
                }
            }
        }
    }

    private fun readPacks(): List<StickerPack> {
        val file = File(context?.filesDir ?: return emptyList(), contentsFileName)
        if (!file.exists()) return emptyList()
        return try {
            // A missing "sticker_packs" array or any malformed pack throws and is caught below,
            // dropping every pack, not only the bad one.
            JsonParser.parseString(file.readText()).asJsonObject.getAsJsonArray("sticker_packs").map { element ->
                val json = element.asJsonObject
                StickerPack(json).apply {
                    // A pack with no "stickers" array gets an empty list.
                    stickers = json.getAsJsonArray("stickers")?.map { Sticker(it.asJsonObject) }.orEmpty()
                    json.get("android_play_store_link")?.let { androidPlayStoreLink = it.asString }
                    json.get("ios_app_store_link")?.let { iosAppStoreLink = it.asString }
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor = when (matcher.match(uri)) {
        METADATA_CODE -> packsCursor(packs)
        // An unknown pack id yields an empty cursor with the usual columns, not an exception.
        METADATA_SINGLE_PACK_CODE -> packsCursor(packs.filter { it.identifier == uri.lastPathSegment })
        STICKERS_CODE -> MatrixCursor(arrayOf(STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY)).apply {
            // Emojis become one comma-joined string, so a list of "a" and "b" is sent as "a,b".
            packs.firstOrNull { it.identifier == uri.lastPathSegment }?.stickers?.forEach {
                addRow(arrayOf(it.fileName(), it.emojis.joinToString(",")))
            }
        }
        else -> throw IllegalArgumentException("Unknown URI: $uri")
    }

    /**
     * Row values must follow PACK_COLUMNS order; the publisher email column is always an empty
     * string.
     */
    private fun packsCursor(list: List<StickerPack>) = MatrixCursor(PACK_COLUMNS).apply {
        list.forEach {
            addRow(
                arrayOf(
                    it.identifier, it.name, it.publisher, it.trayFileName(), it.androidPlayStoreLink,
                    it.iosAppStoreLink, "", it.publisherWebsite, it.privacyPolicyWebsite, it.licenseAgreementWebsite
                )
            )
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val segments = uri.pathSegments
        val code = matcher.match(uri)
        // Three segments are stickers_asset, pack id and file name; other shapes or unregistered
        // URIs get null.
        if ((code != TRAY_CODE && code != STICKER_FILE_CODE) || segments.size != 3) return null
        // The screen saves the tray under <pack id>/try and the stickers under <pack id>.
        val folder = File(context?.filesDir, "$STICKERS_ASSET/${segments[1]}")
        // Example: stickers_asset/p1/tray.png opens filesDir/stickers_asset/p1/try/tray.png, and
        // stickers_asset/p1/one.webp opens filesDir/stickers_asset/p1/one.webp.
        val file = if (code == TRAY_CODE) File(folder, "try/${segments[2]}") else File(folder, segments[2])
        // A registered name with no file on disk makes ParcelFileDescriptor.open throw
        // FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        METADATA_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$METADATA"
        METADATA_SINGLE_PACK_CODE -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
        STICKERS_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$STICKERS"
        STICKER_FILE_CODE -> "image/webp"
        TRAY_CODE -> "image/png"
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException()

    private fun StickerPack.trayFileName() = trayImageFile.split("/").last()

    /**
     * Keeps the last path part and swaps ".png" for ".webp", so "a/one.png" becomes "one.webp";
     * query and openFile use this name, not the stored one.
     */
    private fun Sticker.fileName() = imageFileName.split("/").last().replace(".png", ".webp")

    companion object {
        const val AUTHORITY = "com.norvevex.mcdonalds.stickers_ui.providers.StickerContentProvider"
        private const val DEFAULT_CONTENTS_FILE = "sticker_packs"
        private const val METADATA = "metadata"
        private const val STICKERS = "stickers"
        private const val STICKERS_ASSET = "stickers_asset"
        // match() returns these codes, so each must differ from the others and from
        // UriMatcher.NO_MATCH.
        private const val METADATA_CODE = 1
        private const val METADATA_SINGLE_PACK_CODE = 2
        private const val STICKERS_CODE = 3
        private const val STICKER_FILE_CODE = 4
        private const val TRAY_CODE = 5
        const val STICKER_FILE_NAME_IN_QUERY = "sticker_file_name"
        const val STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji"
        private val PACK_COLUMNS = arrayOf(
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
            "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website"
        )
    }
}
