/*
 * Picks a Compose VisualTransformation for a document input by country code. Only "BR" gets a
 * mask, which BrazilDoc.getMask chooses from the current text, so the mask can vary with the typed
 * value. Every other country, and blank text, gets VisualTransformation.None.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.visual_transformation.document

import androidx.compose.ui.text.input.VisualTransformation

import com.norvevex.mcdonalds.user_domain.document.documents.BrazilDoc
import com.norvevex.mcdonalds.user_ui.composables.compose.visual_transformation.MaskVisualTransformation

class DocumentComposeMaskFactory {
    companion object {
        fun create(country: String, text: String): VisualTransformation {
            return when (country) {
                "BR" -> getBrazilMask(text)
                else -> VisualTransformation.None
            }
        }

        private fun getBrazilMask(text: String): VisualTransformation {
            // Blank text shows no mask, so getMask is called only with non-blank input.
            return if (text.isBlank()) {
                VisualTransformation.None
            } else {
                val docNumberMask = BrazilDoc.getMask(value = text)
                MaskVisualTransformation(docNumberMask)
            }
        }
    }
}
