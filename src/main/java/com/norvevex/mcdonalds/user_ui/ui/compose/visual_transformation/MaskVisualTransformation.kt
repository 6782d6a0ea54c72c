/*
 * Shows a field's raw input through a mask: filter passes the text to addMask and pairs the masked
 * string with an OffsetMapping built over that same string, so each filter call rebuilds the
 * mapping.
 */
package com.norvevex.mcdonalds.user_ui.ui.compose.visual_transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeWhiteSpaces
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.addMask

class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = text.text.addMask(mask)
        return TransformedText(AnnotatedString(transformedText), offsetTranslator(transformedText))
    }

    private fun offsetTranslator(transformedText: String): OffsetMapping =
        object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // The absolute offset is clamped to the masked length, but only whether it is zero
                // affects the result below.
                val offsetValue = Math.abs(offset)
                    .takeIf { it <= transformedText.length }
                    .orElse {
                        transformedText.length
                    }
                // Any non-zero offset maps to the end of the masked text
                return if (offsetValue != 0 && transformedText.isNotEmpty()) transformedText.length else 0
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Ignores the given offset: strips the mask and spaces and returns what remains,
                // so if five characters remain, every transformed position maps to 5.
                return transformedText.removeMask().removeWhiteSpaces().length
            }
        }
}
