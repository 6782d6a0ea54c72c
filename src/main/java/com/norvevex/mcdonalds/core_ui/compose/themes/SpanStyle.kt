/*
 * Builds the app's text SpanStyles by copying three private bases that share textPrimary color and
 * familySpeedee, then overriding size, weight or color per role. No getter has a backing field, so
 * every read builds a new SpanStyle, and since the getters are @Composable they can only be read
 * from composable code. A derived style keeps every field of the style it copies unless it
 * overrides that field.
 */
package com.norvevex.mcdonalds.core_ui.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Differs from styleBodyBase only by Bold weight; fontSize stays unset until a public header style
 * copies it.
 */
@get:Composable
private val styleHeaderBase: SpanStyle
    get() = SpanStyle(
            color = textPrimary,
            fontWeight = FontWeight.Bold,
            fontFamily = familySpeedee
    )


@get:Composable
private val styleBodyBase: SpanStyle
    get() = SpanStyle(color = textPrimary, fontFamily = familySpeedee)

/**
 * Has the same color and family as styleBodyBase; only styleButton builds on it.
 */
@get:Composable
private val styleBaseButton: SpanStyle
    get() = SpanStyle(color = textPrimary, fontFamily = familySpeedee)

//Header Styles

val styleH1: SpanStyle
    @Composable
    get() = styleHeaderBase.copy(fontSize = textSize32)

val styleH2: SpanStyle
    @Composable
    get() = styleHeaderBase.copy(fontSize = textSize24)

val styleH3: SpanStyle
    @Composable
    get() = styleHeaderBase.copy(fontSize = textSize18)

val styleH4: SpanStyle
    @Composable
    get() = styleHeaderBase.copy(fontSize = textSize16)


//Body Styles

val styleSubHeader: SpanStyle
    @Composable
    get() = styleBodyBase.copy(fontSize = textSize16)

val styleSubHeaderBoldWhite: SpanStyle
    /**
     * Copies styleSubHeader, so it keeps textSize16 and familySpeedee while switching to white and
     * Bold.
     */
    @Composable
    get() = styleSubHeader.copy(color = white, fontWeight = FontWeight.Bold)

val styleBody: SpanStyle
    @Composable
    get() = styleBodyBase.copy(fontSize = textSize14)

val styleBodyBold: SpanStyle
    @Composable
    get() = styleBody.copy(fontWeight = FontWeight.Bold)

val styleBodyWhite: SpanStyle
    @Composable
    get() = styleBody.copy(color = white)


val styleBodyBoldWhite: SpanStyle
    @Composable
    get() = styleBodyBold.copy(color = white)

val styleBodyBoldHyperLink: SpanStyle
    @Composable
    get() = styleBodyBold.copy(color = blue)

val styleBodyHintLight: SpanStyle
    /**
     * The unnamed argument fills copy's first parameter, color, so this swaps textPrimary for grey
     * and keeps textSize14.
     */
    @Composable
    get() = styleBody.copy(grey)


val styleBodyHint: SpanStyle
    @Composable
    get() = styleBody.copy(gray_700)

//Button Styles
val styleButton: SpanStyle
    @Composable
    get() = styleBaseButton.copy(fontSize = textSize15)

//Caption Styles
val styleCaption: SpanStyle
    @Composable
    get() = styleBodyBase.copy(fontSize = textSize12)

/**
 * Starts from the body base rather than styleCaption, so changes to styleCaption never reach the
 * chip styles.
 */
val styleCaptionChip: SpanStyle
    @Composable
    get() = styleBodyBase.copy(fontSize = textSize10)

val styleCaptionBold: SpanStyle
    @Composable
    get() = styleCaption.copy(fontWeight = FontWeight.Bold)

val styleCaptionChipBold: SpanStyle
    @Composable
    get() = styleCaptionChip.copy(fontWeight = FontWeight.Bold)

val styleCaptionHint: SpanStyle
    @Composable
    get() = styleCaption.copy(gray_700)


val styleCaptionFocused: SpanStyle
    /**
     * The positional argument again sets only color, so this differs from styleCaption just by
     * colorPrimary.
     */
    @Composable
    get() = styleCaption.copy(colorPrimary)

val styleCaptionError: SpanStyle
    @Composable
    get() = styleCaption.copy(colorSecondary)

val styleCaptionHyperlink: SpanStyle
    @Composable
    get() = styleCaption.copy(blue)

val styleCaptionHyperlinkBold: SpanStyle
    /**
     * Gets blue and textSize12 through styleCaptionHyperlink and adds Bold.
     */
    @Composable
    get() = styleCaptionHyperlink.copy(fontWeight = FontWeight.Bold)
