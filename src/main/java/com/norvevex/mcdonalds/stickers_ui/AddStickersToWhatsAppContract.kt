/*
 * Turns a StickerPack into an intent asking another app to enable that pack. The reply is mapped
 * to an optional validation error message.
 */
package com.norvevex.mcdonalds.stickers_ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.norvevex.mcdonalds.stickers_ui.model.StickerPack

class AddStickersToWhatsAppContract : ActivityResultContract<StickerPack, String?>() {

    private val extraStickerPackId = "sticker_pack_id"
    private val extraStickerPackAuthority = "sticker_pack_authority"
    private val extraStickerPackName = "sticker_pack_name"

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // Text is returned only when the result is not RESULT_OK and an intent came back. For
        // example, RESULT_CANCELED with an intent yields its "validation_error" extra, while
        // RESULT_OK yields null.
        return if (resultCode != Activity.RESULT_OK && intent != null) {
            intent.getStringExtra("validation_error")
        } else {
            null
        }
    }

    override fun createIntent(context: Context, input: StickerPack): Intent =
        Intent().apply {
            action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            putExtra(extraStickerPackId, input.identifier)
            // The authority extra is a fixed string rather than a value taken from the pack.
            putExtra(extraStickerPackAuthority, "com.norvevex.mcdonalds.stickers_ui.providers.StickerContentProvider")
            putExtra(extraStickerPackName, input.name)
        }

}
