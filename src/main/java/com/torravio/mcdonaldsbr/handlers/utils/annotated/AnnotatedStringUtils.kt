/*
 * Builds styled Compose AnnotatedString values for screen text: consent and help messages whose
 * link words carry a tagged string annotation and are drawn blue and underlined, a partly bold
 * exclamation line, and a sentence with an inline image slot. Linked spans come from
 * addClickableText, and the tag constants let a click handler find which annotation lies under a
 * tapped offset. IMAGE_TEXT_ID ties the slot added by buildTextSplitToInsertImage to the map from
 * getImageForAnnotatedString, so both must be passed to the same Text for the image to appear.
 */
package com.torravio.mcdonaldsbr.handlers.utils.annotated

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize14
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize16
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize24

/**
 * These tags are attached to clickable spans, and code that reads the annotations back recognises
 * a link only by matching this exact value.
 */
const val TERMS_TAG = "terms"
const val POLICY_TAG = "policy"
const val HELP_CENTER_TAG = "help_center"
const val IMAGE_TEXT_ID = "imageId"

/**
 * Return a AnnotatedString that combine a clickable text and normal text defined into R.array.n_register_text_terms_matrix.
 *
 * Index to create AnnotatedString
 *
 * 0 -> normal text
 *
 * 1 -> clickable text to go to Terms and condition
 *
 * 2 -> normal text
 *
 * 3 -> clickable text to go to Privacy Policies
 *
 * @return AnnotatedString
 */
fun Context.getTermsConditionAnnotatedText() = buildAnnotatedString {
    // The array needs at least four entries; a shorter one throws ArrayIndexOutOfBoundsException
    // at the first missing index.
    val textTerms = resources.getStringArray(R.array.n_register_text_terms_matrix)
    append(textTerms[0])
    append(" ")
    addClickableText(context = this@getTermsConditionAnnotatedText, tag = TERMS_TAG, textTerms[1])
    append(" ")
    append(textTerms[2])
    append(" ")
    addClickableText(context = this@getTermsConditionAnnotatedText, tag = POLICY_TAG, textTerms[3])
}

/**
 * Return a AnnotatedString that combine the normal text R.string.loyalty_duplicate_cpf_message
 * and the clickable text R.string.loyalty_duplicate_cpf_link to go to Help Center.
 *
 * @return AnnotatedString
 */
fun Context.getCenterHelp() = buildAnnotatedString {
    append(getString(R.string.loyalty_duplicate_cpf_message))
    append(" ")
    addClickableText(context = this@getCenterHelp, HELP_CENTER_TAG, getString(R.string.loyalty_duplicate_cpf_link))
}

/**
 * For textBold "Hello" and textNonBold "World", the result is "Hello World!" with "Hello" and "!"
 * in bold, all in the given color and size.
 */
@Composable
fun buildExclamationPartiallyBoldText(
    textBold: String,
    textNonBold: String,
    textSize: TextUnit = textSize24,
    color: Color = black
) = buildAnnotatedString {
    withStyle(SpanStyle(color = color, fontSize = textSize)) {
        appendBold(textBold)
        // A blank textNonBold also skips the space, so "Hello" alone yields "Hello!" with no gap
        // before the mark.
        if (textNonBold.isNotBlank()) {
            append(" ")
            append(textNonBold)
        }
        appendBold("!")
    }
}

private fun AnnotatedString.Builder.appendBold(textBold: String) {
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(textBold) }
}

private fun AnnotatedString.Builder.addClickableText(
    context: Context,
    tag: String,
    text: String,
    annotation: String = emptyString(),
) {
    // The annotation covers all text appended until pop; its value defaults to emptyString(), so
    // the tag alone identifies the link.
    pushStringAnnotation(tag, annotation)
    withStyle(
        SpanStyle(color = Color(ContextCompat.getColor(context, R.color.blue)), textDecoration = TextDecoration.Underline)
    ) {
        append(text)
    }
    // Without this pop, text appended after the link would also fall inside the clickable
    // annotation.
    pop()
}

/**
 * Builds text1 and text2 with an inline image placeholder ([IMAGE_TEXT_ID]) between them.
 */
@Composable
fun buildTextSplitToInsertImage(
    text1: String,
    text2: String,
    textSize: TextUnit = textSize14,
    textColor: Color = textPrimary,
) = buildAnnotatedString {
    withStyle(SpanStyle(color = textColor, fontSize = textSize)) {
        append(text1)
        append(" ")
    }
    // Text swaps this placeholder for the content registered under IMAGE_TEXT_ID in its
    // inlineContent map, so the image size comes from that Placeholder and not from this span
    // style.
    appendInlineContent(IMAGE_TEXT_ID)
    withStyle(SpanStyle(color = textPrimary, fontSize = textSize)) {
        append(text2)
    }
}

@Composable
fun getImageForAnnotatedString(drawable: Int) = mapOf(
    IMAGE_TEXT_ID to InlineTextContent(
        Placeholder(
            textSize16,
            textSize16,
            PlaceholderVerticalAlign.TextCenter,
        )
    ) {
        // The image fills the placeholder box, which is textSize16 wide and tall and centred
        // vertically on the text line.
        Image(
            painter = painterResource(drawable),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
)
