/*
 * Builds the app's Material theme from a color palette and a set of text styles, all in one font
 * family. MainTheme hands getMainColors and getTypography to MaterialTheme, which exposes them to
 * every composable inside its content. Each public getTypo function starts from one of four base
 * styles and overrides only the fields it changes with copy, so a variant keeps every value of the
 * style it derives from.
 */
package com.torravio.mcdonaldsbr.compose.themes

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize12
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize14
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize15
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize16
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize18
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize24
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize32

/**
 * Registers regular and bold upright faces plus a regular-weight italic; every style in this file
 * asks for Normal or Bold weight.
 */
private val familySpeedee = FontFamily(
    Font(R.font.speedee_regular, FontWeight.Normal),
    Font(R.font.speedee_bold, FontWeight.Bold),
    Font(R.font.speedee_italic, FontWeight.Normal, FontStyle.Italic)
)

/**
 * Wrap screen content in this so that Material components and reads of MaterialTheme.colors or
 * MaterialTheme.typography inside it get this palette and these styles.
 */
@Composable
fun MainTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = getMainColors(),
        typography = getTypography(),
        content = content
    )
}

/**
 * Error is red and onError white, so content drawn on an error-colored surface stands out from its
 * background.
 */
@Composable
private fun getMainColors() = Colors(
    primary = colorPrimary,
    primaryVariant = colorPrimaryDark,
    secondary = colorSecondary,
    secondaryVariant = colorSecondaryAccent,
    background = white,
    surface = white,
    error = red,
    onPrimary = textPrimary,
    onSecondary = textPrimary,
    onBackground = textPrimary,
    onSurface = textPrimary,
    onError = white, //Text and icons drawn on the error color
    isLight = true
)

/**
 * Every slot passed here already sets its font family, so defaultFontFamily only reaches the slots
 * left out, such as h5, h6, subtitle2, body2 and overline, which keep Material's default sizes but
 * use this family.
 */
@Composable
private fun getTypography(): Typography {
    return Typography(
        defaultFontFamily = familySpeedee,

        //DEF TEXT STYLES MATERIAL
        h1 = getTypoH1(),
        h2 = getTypoH2(),
        h3 = getTypoH3(),
        h4 = getTypoH4(),
        subtitle1 = getTypoSubHeader(),
        body1 = getTypoBody(),
        button = getTypoButton(),
        caption = getTypoCaption()
    )
}

@Composable
private fun getTypoHeaderBase() = TextStyle(
    color = textPrimary,
    fontWeight = FontWeight.Bold,
    fontFamily = familySpeedee
)

/**
 * Sets no font size, so each variant built on it adds one.
 */
@Composable
private fun getTypoBodyBase() = TextStyle(
    color = textPrimary,
    fontFamily = familySpeedee
)

/**
 * Holds the same color and family as the body base, so getTypoButton differs from body text only
 * by textSize15.
 */
@Composable
private fun getTypoBaseButton() = TextStyle(
    color = textPrimary,
    fontFamily = familySpeedee
)

/**
 * Paints glyphs with a left-to-right gradient from medium_violet_pink to dark_orange instead of a
 * solid color; Mirror tiling reflects the gradient wherever text extends past its end points.
 */
@Composable
private fun getTypoBaseGradient() = TextStyle(brush = Brush.horizontalGradient(
    colors = listOf(medium_violet_pink, dark_orange),
    tileMode = TileMode.Mirror),
    fontFamily = familySpeedee
)

@Composable
fun getTypoH1() = getTypoHeaderBase().copy(
    fontSize = textSize32
)

@Composable
fun getTypoH2() = getTypoHeaderBase().copy(
    fontSize = textSize24
)

@Composable
fun getTypoH3() = getTypoHeaderBase().copy(
    fontSize = textSize18
)

@Composable
fun getTypoH4() = getTypoHeaderBase().copy(
    fontSize = textSize16
)

@Composable
fun getTypoSubHeader() = getTypoBodyBase().copy(
    fontSize = textSize16
)

/**
 * Chains two copies: the body base gives textPrimary and the family, getTypoSubHeader adds
 * textSize16, then color becomes white and weight Bold.
 */
@Composable
fun getTypoSubHeaderBoldWhite() = getTypoSubHeader().copy(
    color = white,
    fontWeight = FontWeight.Bold
)

@Composable
fun getTypoBody() = getTypoBodyBase().copy(
    fontSize = textSize14
)

@Composable
fun getTypoBodyBold() = getTypoBody().copy(
    fontWeight = FontWeight.Bold
)

@Composable
fun getTypoBodyWhite() = getTypoBody().copy(
    color = white
)

/**
 * Traced: the body base, then textSize14, then Bold from getTypoBodyBold, then white, giving bold
 * white text at textSize14.
 */
@Composable
fun getTypoBodyBoldWhite() = getTypoBodyBold().copy(
    color = white
)

@Composable
fun getTypoBodyBoldHyperLink() = getTypoBodyBold().copy(
    color = blue
)

@Composable
fun getTypoBodyHint() = getTypoBody().copy(
    color = gray_700
)

@Composable
fun getTypoButton() = getTypoBaseButton().copy(
    fontSize = textSize15
)

@Composable
fun getTypoCaption() = getTypoBodyBase().copy(
    fontSize = textSize12
)

@Composable
fun getTypoCaptionBold() = getTypoCaption().copy(
    fontWeight = FontWeight.Bold
)

@Composable
fun getTypoCaptionHint() = getTypoCaption().copy(
    color = gray_700
)

/**
 * Keeps the caption size and swaps only the color to colorPrimary.
 */
@Composable
fun getTypoCaptionFocused() = getTypoCaption().copy(
    color = colorPrimary
)

@Composable
fun getTypoCaptionError() = getTypoCaption().copy(
    color = colorSecondary
)

@Composable
fun getTypoCaptionHyperlink() = getTypoCaption().copy(
    color = blue
)

@Composable
fun getTypoCaptionHyperlinkBold() = getTypoCaptionHyperlink().copy(
    fontWeight = FontWeight.Bold
)

/**
 * Keeps the gradient brush from its base and adds textSize24 with Bold, matching getTypoH2 in size
 * and weight.
 */
@Composable
fun getTypoH2LoyaltyGradient() = getTypoBaseGradient().copy(
    fontSize = textSize24,
    fontWeight = FontWeight.Bold
)
