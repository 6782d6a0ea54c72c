/*
 * Builds styled AnnotatedStrings for Compose text: string-resource sentences with underlined blue
 * clickable links, headings that bold part of the text and can end in a bold "!", and text with an
 * inline image slot. Each link is wrapped in a string annotation whose tag names it, so a click
 * handler can look up the tag for the tapped range. The inline image works in two steps:
 * buildTextSplitToInsertImage leaves a placeholder keyed by IMAGE_TEXT_ID, and
 * getImageForAnnotatedString supplies the matching content map, which must be passed alongside the
 * string.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated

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
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize14
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize16
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize24

const val CLICK = "click"
/**
 * Annotation tags that addClickableText attaches to the notification settings and help center
 * links, for a click handler to match.
 */
const val NOTIFICATIONS_TAG: String = "notifications"
const val HELP_CENTER_TAG: String = "help_center"

/**
 * Placeholder key shared by buildTextSplitToInsertImage and getImageForAnnotatedString; both sides
 * must use the same value or the image is not drawn.
 */
const val IMAGE_TEXT_ID = "imageId"

fun Context.getTermsConditionAnnotatedText(): AnnotatedString =
    buildAnnotatedString {
        val termsText = getString(R.string.n_register_text_terms)
        val termsLinkText = getString(R.string.n_register_text_terms_link1)
        val privacyPolicyLinkText = getString(R.string.n_register_text_terms_link2)

        // Splits before and after each link so the links end up as their own parts
        val list = "((?<=$termsLinkText)|(?=$termsLinkText)" +
                "|(?<=$privacyPolicyLinkText)|(?=$privacyPolicyLinkText))"
                .toRegex()

        // Each lookaround matches an empty position at a link's start or end, so split keeps every
        // character and yields text, link, text pieces in their original order.
        termsText.split(list).forEach {
            when {
                // Matching ignores case, so a resource that capitalizes the link differently
                // inside the sentence is still tagged.
                it.uppercase() == termsLinkText.uppercase() -> addClickableText(
                    this@getTermsConditionAnnotatedText,
                    TermsTag.Terms.name, it
                )
                it.uppercase() == privacyPolicyLinkText.uppercase() -> addClickableText(
                    this@getTermsConditionAnnotatedText,
                    TermsTag.Policy.name, it
                )
                else -> append(it)
            }
        }
    }

fun Context.getConfigNotificationAnnotatedText(): AnnotatedString =
    buildAnnotatedString {
        // The array needs at least three entries: text before the link, the link itself, and text
        // after it.
        val options = resources.getStringArray(R.array.configuration_notification_text_matrix)

        append(options[0])
        this.append(" ")
        addClickableText(
            this@getConfigNotificationAnnotatedText,
            NOTIFICATIONS_TAG, options[1]
        )
        this.append(" ")
        append(options[2])
    }

fun Context.getCenterHelp(): AnnotatedString =
    buildAnnotatedString {

        val centerHelpText = getString(R.string.loyalty_duplicate_cpf_message)
        val centerHelpLink = getString(R.string.loyalty_duplicate_cpf_link)

        append(centerHelpText)
        this.append(" ")
        addClickableText(
            this@getCenterHelp,
            HELP_CENTER_TAG, centerHelpLink
        )
    }

/**
 * Draws the whole string in the given color and size, then bolds the suffix; a blank textNonBold
 * drops textBold and its space too, e.g. ("", "Ana") gives only "!".
 */
@Composable
fun buildExclamationPartiallySuffixBoldText(
    textNonBold: String,
    textBold: String,
    showExclamation: Boolean = true,
    showSpace: Boolean = true,
    fontSize: TextUnit = textSize24,
    color: Color = black
): AnnotatedString =
    buildAnnotatedString {
        withStyle(style = SpanStyle(color, fontSize)) {
            append(textNonBold)
            if (textNonBold.isNotBlank()) {
                showSpace.doIfTrue {
                    this.append(" ")
                }
                appendBold(textBold)
            }
            // The exclamation mark is bolded separately, so it is added even when the bold part
            // was skipped.
            if (showExclamation) {
                appendBold("!")
            }
        }
    }

/**
 * Unlike the suffix variant, the "!" is always added and textBold always shows; only a blank
 * textNonBold and its leading space are left out.
 */
@Composable
fun buildExclamationPartiallyPrefixBoldText(
    textBold: String,
    textNonBold: String,
    fontSize: TextUnit = textSize24,
    color: Color = black
): AnnotatedString =
    buildAnnotatedString {
        withStyle(style = SpanStyle(color, fontSize)) {
            appendBold(textBold)
            if (textNonBold.isNotBlank()) {
                append(" ")
                append(textNonBold)
            }
            appendBold("!")
        }
    }

/**
 * Nested inside the caller's SpanStyle, so only the weight changes and color and size are
 * inherited.
 */
private fun AnnotatedString.Builder.appendBold(text: String) {
    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
        append(text)
    }
}

fun AnnotatedString.Builder.addClickableText(
    context: Context,
    tag: String,
    text: String,
    annotation: String = emptyString()
) {
    // Starts an annotation range with this tag over the link text; an empty annotation still
    // carries the tag, which is what callers match on.
    pushStringAnnotation(tag, annotation)
    withStyle(
        style = SpanStyle(
            color = Color(ContextCompat.getColor(context, R.color.blue)),
            textDecoration = TextDecoration.Underline
        )
    ) {
        append(text)
    }
    // Ends the annotation range; without it the tag would also cover text appended later.
    pop()
}

@Composable
fun buildTextSplitToInsertImage(
    text1: String,
    text2: String,
    fontSize: TextUnit = textSize14,
    color: Color = textPrimary
): AnnotatedString =
    buildAnnotatedString {
        withStyle(style = SpanStyle(color = color, fontSize = fontSize)) {
            append(text1)
            append(" ")
        }

        // Reserves the slot filled by the IMAGE_TEXT_ID entry of the inlineContent map; with no
        // matching entry the slot stays empty.
        appendInlineContent(IMAGE_TEXT_ID)

        withStyle(style = SpanStyle(color = textPrimary, fontSize = fontSize)) {
            append(text2)
        }
    }

@Composable
fun getImageForAnnotatedString(drawable: Int): Map<String, InlineTextContent> {
    // The placeholder is sized in text units, so the icon scales with font size, and the image
    // fills it.
    return mapOf(
        IMAGE_TEXT_ID to InlineTextContent(
            Placeholder(
                width = textSize16,
                height = textSize16,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            Image(
                painter = painterResource(drawable),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    )
}
