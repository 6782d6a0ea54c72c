/*
 * Draws the loyalty points pill in three variants. The two shorter overloads only map their own
 * parameters onto the full one. The full one puts a DrawableText, built from the text and drawable
 * configurations, on an elevated Surface. The weight is given as this package's
 * LoyaltyPriceChipWeight and converted by constant name to the loyalty_ui enum of the same name.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing1
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.defaultPaddingValues
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.drawableConfiguration
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.textConfiguration
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyPriceChipWeight as ChipTextWeight

/**
 * The points pill with the loyalty icon at its end: the text on a rounded surface of [priceColor].
 */
@Composable
internal fun LoyaltyPriceChip(
    price: String,
    priceColor: Color = colorPrimary,
    imageSize: Dp? = null,
    imagePadding: Dp = spacing1,
    paddingValues: PaddingValues = defaultPaddingValues(),
    @LoyaltyPriceChipTextWeight
    priceChipWeight: LoyaltyPriceChipWeight = LoyaltyPriceChipWeight.REGULAR,
    shape: Shape = RoundedCornerShape(50f),
    modifier: Modifier = Modifier.wrapContentSize(),
) {
    // The default shape, RoundedCornerShape(50f), is a 50-pixel corner radius, not a percentage.
    // It rounds the ends fully only while the chip is at most 100 pixels tall. The last-movements
    // overload replaces it with a Dp radius and also fixes the height through the modifier.
    Surface(modifier = modifier, shape = shape, color = priceColor, elevation = dimen2) {
        // The padding sits inside the surface, around the text and the drawable. valueOf(name)
        // maps the weight across the two enums by constant name. If a constant of this package's
        // enum has no same-named constant in the loyalty_ui enum, valueOf throws
        // IllegalArgumentException during composition.
        DrawableText(
            modifier = Modifier.padding(paddingValues),
            text = price,
            textConfig = textConfiguration(ChipTextWeight.valueOf(priceChipWeight.name)),
            drawableConfig = drawableConfiguration(imageSize, imagePadding)
        )
    }
}

/** The last-movements pill: a fixed height and corner radius. */
@Composable
internal fun LoyaltyPriceChip(
    amount: String,
    bgColor: Color,
    height: Dp,
    radius: Dp,
    padding: PaddingValues,
    style: LoyaltyPriceChipWeight,
) = LoyaltyPriceChip(
    price = amount,
    priceColor = bgColor,
    paddingValues = padding,
    priceChipWeight = style,
    shape = RoundedCornerShape(radius),
    modifier = Modifier.height(height)
)

/** The product overview pill: only the points and their weight. */
@Composable
internal fun LoyaltyPriceChip(points: String, pointsWeight: LoyaltyPriceChipWeight) =
    LoyaltyPriceChip(price = points, priceChipWeight = pointsWeight)
