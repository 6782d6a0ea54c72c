/*
 * Seeds the app's private files with one saved sticker pack as JSON, then creates the provider
 * under its authority. It queries the provider's metadata and stickers URIs and checks the
 * identifier, tray file name and sticker file names that come back.
 */
package com.norvevex.mcdonalds.stickers_ui.providers

import android.content.Context
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StickerContentProviderTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Queries every row of the URI and collects one column as strings, and use closes the cursor.
     * A null cell ends the list early, because generateSequence stops at its first null.
     */
    private fun read(path: String, column: Int) =
        app.contentResolver.query(Uri.parse("content://${StickerContentProvider.AUTHORITY}/$path"), null, null, null, null)!!
            .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(column) else null }.toList() }

    @Test
    fun whatsAppReadsTheSavedPacksAndTheirStickerFiles() {
        app.openFileOutput("sticker_packs", Context.MODE_PRIVATE).use {
            it.write(
                """{"sticker_packs":[{"identifier":"7","name":"Pack","publisher":"Pub",
                "tray_image_file":"https://cdn/packs/tray.png","publisher_website":"","privacy_policy_website":"",
                "license_agreement_website":"","stickers":[{"image_file":"https://cdn/packs/fries.png",
                "emojis":[],"thumbnail":""}]}]}""".toByteArray()
            )
        }
        Robolectric.setupContentProvider(StickerContentProvider::class.java, StickerContentProvider.AUTHORITY)

        assertEquals(listOf("7"), read("metadata", 0))
        assertEquals(listOf("tray.png"), read("metadata/7", 3))
        // The sticker's .png address comes back as a webp file name.
        assertEquals(listOf("fries.webp"), read("stickers/7", 0))
        // An identifier with no saved pack yields no rows.
        assertFalse(read("stickers/8", 0).isNotEmpty())
    }
}
