/*
 * Shows field text formatted by addMask with the given mask, while the stored value stays as
 * typed. filter formats the text and passes the formatted string to offsetTranslator. The
 * OffsetMapping that offsetTranslator builds ignores positions inside the text, so the cursor can
 * only land at the start or the end.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.compose.visual_transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeWhiteSpaces
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.addMask
import kotlin.math.abs

/**
 * A [VisualTransformation] for *formatting* text with mask and does not
 * change the text.
 *
 * @param mask is the entire format mask.
 */
class MaskVisualTransformation(
    private val mask: String,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val inputText = text.text
        val formattedText = inputText.addMask(mask)

        return TransformedText(
            AnnotatedString(formattedText),
            offsetTranslator(formattedText),
        )
    }

    private fun offsetTranslator(transformedText: String): OffsetMapping {
        return object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Offset 0 or an empty result gives 0. Any other offset gives the full length,
                // including negative offsets and offsets past the end. For example, offset 3 on a
                // 14-character result gives 14.
                val newOffset = if (abs(offset).let { if (it <= transformedText.length) it else null }
                        .orElse { transformedText.length } != 0 && transformedText.isNotEmpty()
                ) {
                    transformedText.length
                } else {
                    0
                }

                return newOffset
            }

            /**
             * Ignores the offset and returns the length of the formatted text after removeMask and
             * removeWhiteSpaces.
             */
            override fun transformedToOriginal(offset: Int): Int =
                transformedText.removeMask().removeWhiteSpaces().length
        }
    }
}
