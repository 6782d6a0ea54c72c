package com.norvevex.mcdonalds.core_ui.compose.commons.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.withStyle

/**
 * The lazy group stops at the first closing marker, and the dot does not match line breaks.
 */
private const val TWO_COLORS_REGEX = "\\*c\\*(.*?)\\*/c\\*"

@Composable
fun String.getTwoColorsAnnotatedString(
    regularStyle: SpanStyle,
    specialStyle: SpanStyle
): AnnotatedString {
    val regex = Regex(TWO_COLORS_REGEX)

    val matches = regex.findAll(this)
        .map { it.groupValues[1] }.toList()

    val strings: List<String> = regex.split(this)

    return buildAnnotatedString {
        strings.forEachIndexed { index, s ->
            withStyle(style = regularStyle) { append(s) }

            if (index < matches.size) {
                withStyle(style = specialStyle) { append(matches[index]) }
            }
        }
    }
}

/**
 * Reads the HTML markup of a text (bold, italic, underline, colour, links) into styles.
 */
fun String.toAnnotatedString(): AnnotatedString = AnnotatedString.fromHtml(this)
