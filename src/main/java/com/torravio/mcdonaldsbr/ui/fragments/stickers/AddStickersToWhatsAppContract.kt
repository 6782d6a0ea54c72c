/*
 * Sends a sticker pack to an external app through the enable-sticker-pack action and turns that
 * app's reply into an error message, or null when there is none.
 */
package com.torravio.mcdonaldsbr.ui.fragments.stickers

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.norvevex.mcdonalds.stickers_ui.model.StickerPack

class AddStickersToWhatsAppContract : ActivityResultContract<StickerPack, String?>() {

    override fun createIntent(context: Context, input: StickerPack) = Intent()
        .apply {
            action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            // The pack is identified by its identifier, a fixed provider authority and its name,
            // all passed as string extras.
            putExtra("sticker_pack_id", input.identifier)
            putExtra(
                "sticker_pack_authority",
                "com.norvevex.mcdonalds.utils.stickers.StickerContentProvider"
            )
            putExtra("sticker_pack_name", input.name)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // A successful result, or a result without an intent, yields null; a failed result whose
        // intent lacks "validation_error" also yields null.
        if (resultCode == Activity.RESULT_OK || intent == null) return null
        return intent.getStringExtra("validation_error")
    }
}
