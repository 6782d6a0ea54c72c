/*
 * Sets up the app's Compose theme: two font families, a light color scheme, and a set of TextStyle
 * values made by copying a few private base styles. MainTheme hands the color scheme and a
 * Material3 Typography, built from some of these styles, to MaterialTheme, so content inside it
 * reads them through MaterialTheme. Every style is a @Composable getter, so each read builds a new
 * TextStyle. Derived styles chain through one another, for example typoH3Thin reads typoH3, which
 * reads typoHeaderBase, so editing a base style changes every style below it.
 */
package com.norvevex.mcdonalds.core_ui.compose.themes

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.norvevex.mcdonalds.core_ui.R

/**
 * Only regular, bold and italic faces are registered here, so Compose's font matching must serve
 * any other weight and style combination from these three.
 */
val familySpeedee = FontFamily(
    Font(R.font.speedee_regular, weight = FontWeight.Normal),
    Font(R.font.speedee_bold, weight = FontWeight.Bold),
    Font(R.font.speedee_italic, weight = FontWeight.Normal, style = FontStyle.Italic),
)

/**
 * This family has no italic face, and in this file only typoSmallRoboto reaches it, through
 * typoRobotoBodyBase.
 */
val familyRobotoMono = FontFamily(
    Font(R.font.robotomono_regular, weight = FontWeight.Normal),
    Font(R.font.robotomono_bold, weight = FontWeight.Bold),
)

/**
 * Main theme for the app
 */
@Composable
fun MainTheme(
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colorScheme = mainColors,
        typography = typography,
        content = content
    )
}

/**
 * Slots not named here keep lightColorScheme's defaults; error reuses colorSecondary, the same
 * value as tertiary.
 */
private val mainColors
    @Composable
    get() = lightColorScheme(
        primary = colorPrimary,
        secondary = colorPrimaryDark,
        tertiary = colorSecondary,
        secondaryContainer = colorSecondaryAccent,
        background = white,
        error = colorSecondary,
        onPrimary = textPrimary,
        onSecondary = textPrimary,
        onSurface = textPrimary,
        onError = white,
        onBackground = textPrimary,
    )

/**
 * The unnamed first argument of TextStyle is its color, so every base style except the gradient
 * ones uses textPrimary.
 */
private val typoHeaderBase
    @Composable
    get() = TextStyle(
        textPrimary, fontWeight = FontWeight.Bold, fontFamily = familySpeedee
    )

private val typoRobotoBodyBase
    @Composable
    get() = TextStyle(
        textPrimary, fontFamily = familyRobotoMono
    )


private val typoBodyBase
    @Composable
    get() = TextStyle(
        textPrimary, fontFamily = familySpeedee
    )

private val typoBaseButton
    @Composable
    get() = TextStyle(
        textPrimary, fontFamily = familySpeedee
    )

/**
 * A brush takes the place of a solid color. With no startX or endX, horizontalGradient spans the
 * drawn width, and TileMode.Mirror only affects areas outside that range.
 */
private val typoBaseGradient
    @Composable
    get() = TextStyle(
        brush = Brush.horizontalGradient(
            colors = listOf(medium_violet_pink, colorSecondary),
            tileMode = TileMode.Mirror
        ),
        fontFamily = familySpeedee
    )

/**
 * Each element of loyaltyTitleGradientColors is spread in as a vararg argument. Offset.Infinite
 * resolves to the bottom-right corner of the drawing area, so the gradient runs diagonally towards
 * the top-left.
 */
private val typoBaseAGradient
    @Composable
    get() = TextStyle(
        brush = Brush.linearGradient(
            *loyaltyTitleGradientColors.toTypedArray(),
            start = Offset.Infinite, // from bottom
            end = Offset.Zero // to top
        ),
        fontFamily = familySpeedee
    )

// #region Headers
val typoH1 @Composable get() = typoHeaderBase.copy(fontSize = textSize32)
val typoH2 @Composable get() = typoHeaderBase.copy(fontSize = textSize24)

val typoH2White @Composable get() = typoH2.copy(color = white)

/**
 * Built on typoBodyBase, which sets no weight, so this style matches typoH2 in size but is not
 * bold.
 */
val typoH2Thin @Composable get() = typoBodyBase.copy(fontSize = textSize24)

val typoH3 @Composable get() = typoHeaderBase.copy(fontSize = textSize18)

/**
 * Resets the Bold weight inherited from typoHeaderBase, giving an 18-size header at normal weight.
 */
val typoH3Thin @Composable get() = typoH3.copy(fontWeight = FontWeight.Normal)

val typoH4 @Composable get() = typoHeaderBase.copy(fontSize = textSize16)

/**
 * Adds Bold on top of the diagonal gradient base, because typoBaseAGradient sets no weight.
 */
val typoH4LoyaltyGradient
    @Composable get() = typoBaseAGradient.copy(fontSize = textSize16, fontWeight = FontWeight.Bold)

val typoSubHeader @Composable get() = typoBodyBase.copy(fontSize = textSize16)

val typoSubHeaderBoldWhite @Composable get() = typoSubHeader.copy(color = white, fontWeight = FontWeight.Bold)

val typoBody @Composable get() = typoBodyBase.copy(fontSize = textSize14)

/**
 * Line height uses textSize24 while the font stays at textSize18, which leaves extra space between
 * lines.
 */
val typoTitle @Composable get() = typoH3.copy(lineHeight = textSize24)

/**
 * Gives the same color and size as typoBodySecondary, since typoBody is typoBodyBase at
 * textSize14.
 */
@Deprecated("Duplicated. Use typoBodySecondary instead")
val typoBodyGray @Composable get() = typoBodyBase.copy(color = gray_600, fontSize = textSize14)

val typoBodySmall @Composable get() = typoBodyBase.copy(fontSize = textSize12)

val typoBodySmallGray @Composable get() = typoBodySmall.copy(color = grey)

val typoBodySmallBold @Composable get() = typoBodySmall.copy(fontWeight = FontWeight.Bold)

val typoBodyBold @Composable get() = typoBody.copy(fontWeight = FontWeight.Bold)

val typoBodyWhite @Composable get() = typoBody.copy(color = white)

val typoBodyBoldWhite @Composable get() = typoBodyBold.copy(color = white)

val typoBodyHyperLink @Composable get() = typoBody.copy(color = blue)

val typoBodyBoldHyperLink @Composable get() = typoBodyBold.copy(color = blue)

val typoBodyBoldSmallHyperLink: TextStyle
    @Composable
    get() {
        return typoBodyBold.copy(color = blue, fontSize = textSize12)
    }

val typoBodyExtraSmallHyperLink: TextStyle
    @Composable
    get() {
        return typoBody.copy(color = blue, fontSize = textSize10)
    }

val typoBodyHintLight @Composable get() = typoBody.copy(color = grey)

val typoBodyBoldHintLight @Composable get() = typoBodyBold.copy(color = grey)

/**
 * Starts from typoBody and overrides the size, which gives the same font and size as
 * typoBodySmall.
 */
val typoSmallBodyHintLight @Composable get() = typoBody.copy(color = grey, fontSize = textSize12)

/**
 * Reads typoBodyHint, which is declared further down; this works because getters run only when
 * read, not when the file loads.
 */
val typoBodyHintSmall: TextStyle
    @Composable
    get() {
        return typoBodyHint.copy(fontSize = textSize12)
    }

val typoBodyHint: TextStyle
    @Composable
    get() {
        return typoBody.copy(color = gray_700)
    }

/**
 * Goes through three levels: typoBody, then gray_700 in typoBodyHint, then textSize12 in
 * typoBodyHintSmall, then Bold here.
 */
val typoBodyHintSmallBold: TextStyle
    @Composable
    get() {
        return typoBodyHintSmall.copy(fontWeight = FontWeight.Bold)
    }

val typoSmallRoboto: TextStyle
    @Composable
    get() {
        return typoRobotoBodyBase.copy(fontSize = textSize9)
    }

val typoBodySecondary @Composable get() = typoBody.copy(color = gray_600)

val typoBodySecondaryBold @Composable get() = typoBodySecondary.copy(fontWeight = FontWeight.Bold)

// #endregion

// #region Buttons

val typoButton @Composable get() = typoBaseButton.copy(fontSize = textSize15)
// #endregion

// #region Captions

val typoCaption @Composable get() = typoBodyBase.copy(fontSize = textSize12)

val typoCaptionSmall @Composable get() = typoBodyBase.copy(fontSize = textSize10)

val typoCaptionSmallBoldRed @Composable get() = typoCaptionSmall.copy(color = colorAccessibleAccent)

val typoCaptionSmallSecondary @Composable get() = typoCaptionSmall.copy(color = gray_600)

/**
 * Takes its color from typoCaptionSmallBoldRed (colorAccessibleAccent), not gray_600 as
 * typoCaptionSmallSecondary does.
 */
val typoCaptionSmallSecondaryBold: TextStyle
    @Composable
    get() {
        return typoCaptionSmallBoldRed.copy(fontWeight = FontWeight.Bold)
    }

val typoCaptionBold: TextStyle
    @Composable
    get() {
        return typoCaption.copy(fontWeight = FontWeight.Bold)
    }

val typoCaptionSmallBold: TextStyle
    @Composable
    get() {
        return typoCaptionSmall.copy(fontWeight = FontWeight.Bold)
    }

val typoCaptionChipHint: TextStyle
    @Composable
    get() {
        return typoCaptionSmall.copy(color = gray_700)
    }

val typoCaptionHint @Composable get() = typoCaption.copy(color = gray_700)

/**
 * Built straight from typoBodyBase, but it gives the same result as typoCaption with a white
 * color.
 */
val typoCaptionWhite @Composable get() = typoBodyBase.copy(color = white, fontSize = textSize12)

val typoCaptionGray @Composable get() = typoCaption.copy(color = gray_600)

val typoCaptionFocused @Composable get() = typoCaption.copy(color = colorPrimary)

/**
 * Uses colorSecondary, the same value mainColors uses for error.
 */
val typoCaptionError @Composable get() = typoCaption.copy(color = colorSecondary)

val typoCaptionDisabled: TextStyle
    @Composable
    get() {
        return typoCaption.copy(color = grey)
    }

val typoCaptionHyperlink @Composable get() = typoCaption.copy(color = blue)

val typoCaptionHyperlinkBold: TextStyle
    @Composable
    get() {
        return typoCaptionHyperlink.copy(fontWeight = FontWeight.Bold)
    }

/**
 * Uses the horizontal mirrored gradient, unlike typoH4LoyaltyGradient, which uses the diagonal
 * one.
 */
val typoH1LoyaltyGradient: TextStyle
    @Composable
    get() {
        return typoBaseGradient.copy(fontSize = textSize32, fontWeight = FontWeight.Bold)
    }

val typoH2LoyaltyGradient: TextStyle
    @Composable
    get() {
        return typoBaseGradient.copy(fontSize = textSize24, fontWeight = FontWeight.Bold)
    }

val typoBodyLineThrough: TextStyle
    @Composable
    get() {
        return typoBody.copy(textDecoration = TextDecoration.LineThrough)
    }

// #endregion

// #region minimal text style
val typoMinimal: TextStyle
    /**
     * The smallest size in this file, textSize8, set in white on typoBodyBase.
     */
    @Composable
    get() {
        return typoBodyBase.copy(color = white, fontSize = textSize8)
    }
// #endregion

private val typography
    /**
     * Only eight Material slots are filled in; the others keep Material3's default styles, which
     * do not use familySpeedee. Like mainColors, this object is rebuilt each time it is read.
     */
    @Composable
    get() = Typography(
        displayLarge = typoH1,
        displayMedium = typoH2,
        displaySmall = typoH3,
        headlineMedium = typoH4,
        titleMedium = typoSubHeader,
        bodyLarge = typoBody,
        labelLarge = typoButton,
        bodySmall = typoCaption,
    )
