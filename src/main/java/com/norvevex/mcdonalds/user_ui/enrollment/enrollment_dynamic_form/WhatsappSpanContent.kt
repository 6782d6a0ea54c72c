/*
 * Appends a spaced separator and the WhatsApp text to a builder owned by the caller, with only the
 * WhatsApp text shown in blue.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.norvevex.mcdonalds.core_ui.compose.themes.blue

internal class WhatsappSpanContent(
    private val buildAnnotatedString: AnnotatedString.Builder, private val separator: String, private val whatsapp: String
) {

    @Composable
    operator fun invoke() {
        // The builder is mutated in place, so each call appends again. The spaces on either side
        // keep the separator apart from the text around it.
        buildAnnotatedString.append(" ")
        buildAnnotatedString.append(separator)
        buildAnnotatedString.append(" ")

        // withStyle limits the blue span to the appended whatsapp text.
        buildAnnotatedString.withStyle(SpanStyle(color = blue)) {
            append(whatsapp)
        }
    }
}
