/*
 * Picks a VisualTransformation for a document field from its country code. Only "BR" with
 * non-blank text gets a MaskVisualTransformation, built with the mask BrazilDoc.getMask chooses
 * for that text. Every other case shows the text unformatted.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.compose.visual_transformation.document

import androidx.compose.ui.text.input.VisualTransformation
import com.norvevex.mcdonalds.user_domain.document.documents.BrazilDoc
import com.norvevex.mcdonalds.user_ui.old_ui.compose.visual_transformation.MaskVisualTransformation

/**
 * Add mask for certain country
 */
class DocumentComposeMaskFactory {

    companion object {
        fun create(country: String, text: String): VisualTransformation {
            return when (country) {
                "BR" -> getBrazilMask(text)
                else -> VisualTransformation.None
            }
        }

        private fun getBrazilMask(text: String): VisualTransformation {
            // Blank text, including whitespace only, skips the mask lookup.
            return when (text.isNotBlank()) {
                true -> MaskVisualTransformation(BrazilDoc.getMask(text))
                false -> VisualTransformation.None
            }
        }
    }
}
