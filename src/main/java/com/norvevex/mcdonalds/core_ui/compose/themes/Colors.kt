/*
 * Supplies the app's Compose colors as top-level properties. Most are `@Composable` getters that
 * call `colorResource` on every read, so they can only be read during composition and follow
 * whatever resource qualifiers are in effect. A few getters return fixed ARGB literals instead.
 * The loyalty gradient is kept in two forms: a list of (stop fraction, `Color`) pairs for
 * stop-based brushes, and a plain `Color` list in reverse order.
 */
package com.norvevex.mcdonalds.core_ui.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.norvevex.mcdonalds.core_ui.R

/**
 * Each pair is an ARGB literal and its stop fraction. The fractions rise from 0.09 to 1.00 and
 * must stay ascending for a stop-based gradient.
 */
private val loyaltyTitleGradient = listOf(
    0xFFE8720A to 0.09f,
    0xFFDB0007 to 0.51f,
    0xFFD7000C to 0.62f,
    0xFFCA001C to 0.73f,
    0xFFB60035 to 0.83f,
    0xFF990059 to 0.92f,
    0xFF910063 to 1.00f,
)

/**
 * Flips each pair to (Float, Color), the form that `Brush` color-stop overloads take; for example,
 * `0xFFE8720A to 0.09f` becomes `0.09f to Color(0xFFE8720A)`. The list is built once at file
 * initialisation and needs no composition.
 */
val loyaltyTitleGradientColors = loyaltyTitleGradient.map { it.second to Color(it.first) }

/**
 * Each resource getter runs `colorResource` again on every access rather than caching a value, so
 * reading it outside a composable does not compile.
 */
val colorPrimary @Composable get() = colorResource(R.color.colorPrimary)
val colorPrimaryDark @Composable get() = colorResource(R.color.colorPrimaryDark)
val colorSecondary @Composable get() = colorResource(R.color.colorSecondary)
val colorSecondaryAccent @Composable get() = colorResource(R.color.colorSecondaryAccent)
val colorAccessibleAccent @Composable get() = colorResource(R.color.colorAccessibleAccent)
val colorPrimaryAlpha @Composable get() = colorResource(R.color.colorPrimaryAlpha)
val white @Composable get() = colorResource(R.color.white)
val gray_100 @Composable get() = colorResource(R.color.gray_100)
val gray_200 @Composable get() = colorResource(R.color.gray_200)
val neutral_gray @Composable get() = colorResource(R.color.neutral_grey)
val very_light_pink @Composable get() = colorResource(R.color.very_light_pink)
val light_grey @Composable get() = colorResource(R.color.light_grey)
val grey @Composable get() = colorResource(R.color.grey)
val brown_grey @Composable get() = colorResource(R.color.brown_grey)
val gray_600 @Composable get() = colorResource(R.color.gray_600)
val gray_700 @Composable get() = colorResource(R.color.gray_700)
val blue @Composable get() = colorResource(R.color.blue)
val purple_600 @Composable get() = colorResource(R.color.purple_600)
val textPrimaryAlpha @Composable get() = colorResource(R.color.textPrimaryAlpha)
val textPrimary @Composable get() = colorResource(R.color.textPrimary)
val yellow_200 @Composable get() = colorResource(R.color.yellow_200)
val gold_200 @Composable get() = colorResource(R.color.gold_200)
val brown_400 @Composable get() = colorResource(R.color.brown_400)
val gray_dark_700 @Composable get() = colorResource(R.color.gray_dark_700)
val gray_800 @Composable get() = colorResource(R.color.gray_800)
val gold_600 @Composable get() = colorResource(R.color.yellow_600)
val yellow_600 @Composable get() = colorResource(R.color.yellow_600)
val amber_400 @Composable get() = colorResource(R.color.amber_400)
val amber_800 @Composable get() = colorResource(R.color.amber_800)
val orange_500 @Composable get() = colorResource(R.color.orange_500)
val orange_900 @Composable get() = colorResource(R.color.orange_900)
/**
 * These literals equal the 0.62, 0.73 and 0.83 stops of `loyaltyTitleGradient`. Editing one place
 * does not update the other.
 */
val red1 @Composable get() = Color(0xFFD7000C)
val red2 @Composable get() = Color(0xFFCA001C)
val red3 @Composable get() = Color(0xFFB60035)
val dark_orange get() = Color(0xFFE8720A)
val black02 get() = Color(0xFF292929)
val greenSuccess get() = Color(0xFF388E3C)
val green_200 @Composable get() = colorResource(R.color.green_200)
val green_900 @Composable get() = colorResource(R.color.green_900)
val green_pickle_dark @Composable get() = colorResource(R.color.green_pickle_dark)
val blue_light_100 @Composable get() = colorResource(R.color.blue_light_100)
val blue_300 @Composable get() = colorResource(R.color.blue_300)
val indigo_500 @Composable get() = colorResource(R.color.indigo_500)
val blue_900 @Composable get() = colorResource(R.color.blue_900)
/**
 * These equal the 1.00 and 0.92 stops of `loyaltyTitleGradient`.
 */
val medium_violet_pink get() = Color(0xFF910063)
val medium_violet1_pink get() = Color(0xFF990059)
val black @Composable get() = colorResource(R.color.black)
val gray_5 @Composable get() = colorResource(R.color.gray_5)
val gray_6 @Composable get() = colorResource(R.color.gray_6)
val gray_4 @Composable get() = colorResource(R.color.gray_4)
val gray_82 @Composable get() = colorResource(R.color.gray_82)
val yellow_brown @Composable get() = colorResource(R.color.yellow_brown)
val blue_light @Composable get() = colorResource(R.color.blue_light)

val transparent @Composable get() = colorResource(R.color.transparent)
val white_soft_translucent @Composable get() = colorResource(R.color.white_soft_translucent)
val white_mid_translucent @Composable get() = colorResource(R.color.white_mid_translucent)
/**
 * This one is a literal rather than a resource. It has low alpha and the same RGB as `black02`.
 */
val gray_400_mid_translucent @Composable get() = Color(0x26292929)
val gray_600_mid_translucent @Composable get() = colorResource(R.color.gray_600_mid_translucent)
val gray_800_mid_translucent @Composable get() = colorResource(R.color.gray_800_mid_translucent)
val gray_800_translucent @Composable get() = colorResource(R.color.gray_800_translucent)
val gray_850_soft_translucent @Composable get() = colorResource(R.color.gray_850_soft_translucent)
val black_translucent @Composable get() = colorResource(R.color.black_translucent)
val black_mid_translucent_50 @Composable get() = colorResource(R.color.black_mid_translucent_50)
val black_mid_translucent_60 @Composable get() = colorResource(R.color.black_mid_translucent_60)
val black_soft_translucent @Composable get() = colorResource(R.color.black_soft_translucent)
val amber_400_mid_translucent @Composable get() = colorResource(R.color.amber_400_mid_translucent)

/**
 * Holds the gradient colors from the violet end to the orange end, the reverse of
 * `loyaltyTitleGradient`, with no stop fractions, so a brush built from it spaces them evenly.
 * `colorSecondary` fills the slot where the other list uses its 0.51 stop, and it comes from a
 * resource, so changing that resource changes only this list.
 */
val loyalty_gradient @Composable get() = listOf(
    medium_violet_pink,
    medium_violet1_pink,
    red3,
    red2,
    red1,
    colorSecondary,
    dark_orange,
)

val backgroundDialog @Composable get() = Color(0xFFF9F9F9)
val buttonDialogBorder @Composable get() = Color(0xFF6F6F6F)
