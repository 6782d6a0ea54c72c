/*
 * Displays text through addMask as a Compose VisualTransformation, while the underlying value
 * stays unmasked. filter masks the whole text and pairs it with an OffsetMapping built over that
 * masked string. The mapping returns whole-string lengths rather than per-character positions.
 * Toward the masked side it yields either the masked length or zero. Back toward the raw side it
 * yields the length left after removeMask and removeWhiteSpaces.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.visual_transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeWhiteSpaces
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.addMask

import kotlin.math.abs

class MaskVisualTransformation(private val mask: String) :
    VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val getText = text.text.addMask(mask)
        val offsetTranslator = offsetTranslator(getText)
        return TransformedText(AnnotatedString(getText), offsetTranslator)
    }

    private fun offsetTranslator(transformedText: String) = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // Offsets past the end fall back to the masked text length
            val offsetValue = abs(offset)
                .takeIf { it <= transformedText.length }
                .orElse { transformedText.length }
            // Only zero versus nonzero matters here: offset 0 or empty masked text gives 0, and
            // any other offset gives the masked length.
            return if (offsetValue != 0 && transformedText.isNotEmpty()) transformedText.length else 0
        }

        // The offset argument is not read; the result depends only on the masked text captured
        // when filter ran.
        override fun transformedToOriginal(offset: Int): Int {
            val removedMask = transformedText
                .removeMask()
                .removeWhiteSpaces()
            return removedMask.length
        }
    }
}
