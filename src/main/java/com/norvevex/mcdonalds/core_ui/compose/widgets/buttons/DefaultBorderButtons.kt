/*
 * Draws two bordered Material buttons, one on the primary colour and one on white, styled from a
 * BorderButtonConfiguration. That configuration supplies the enabled state, corner radius, border
 * width, content padding, text size and letter spacing, and an optional leading icon. Each button
 * passes conditional the caller's modifier, a shared full-width default, and whether the caller
 * left the modifier unset. The white variant also lets callers override elevation, border and text
 * style. Its border comes from a helper in which the disabled state takes priority over any
 * override.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.*
import com.norvevex.mcdonalds.core_ui.compose.themes.*

@Composable
fun YellowBorderButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    buttonBorderConfiguration: BorderButtonConfiguration = BorderButtonConfiguration(),
    onClick: () -> Unit
) {
    val defaultModifier = Modifier.defaultModifier
    // The test `modifier == Modifier` is true only when the caller kept the default empty
    // Modifier. conditional receives that test together with two alternatives: the caller's own
    // modifier (`this`) and the full-width default.
    val finalModifier = modifier.conditional(
        modifier == Modifier,
        { this }
    ) {
        defaultModifier
    }

    // Elevation is pinned to dimen0. The border and text colours follow `enabled`, so the disabled
    // look comes from yellow_brown, grey and the gold_200 background rather than from a shadow.
    Button(
        onClick = onClick,
        modifier = finalModifier,
        enabled = buttonBorderConfiguration.enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = dimen0
        ),
        shape = RoundedCornerShape(buttonBorderConfiguration.roundedCornerDimen()),
        border = BorderStroke(
            buttonBorderConfiguration.borderWidth(),
            if (buttonBorderConfiguration.enabled) colorPrimaryDark else yellow_brown
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorPrimary,
            disabledBackgroundColor = gold_200
        ),
        contentPadding = buttonBorderConfiguration.contentPadding
    ) {
        // The icon is drawn only when drawableStart holds a resource. The dimen8 spacer sits
        // inside the same block, so no stray gap appears before the text when there is no icon.
        buttonBorderConfiguration.drawableStart?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(dimen16)
            )

            Spacer(modifier = Modifier.width(dimen8))
        }

        Text(
            text = buttonText,
            color = if (buttonBorderConfiguration.enabled) textPrimary else grey,
            fontSize = buttonBorderConfiguration.textSize(),
            letterSpacing = buttonBorderConfiguration.textLetterSpacing(),
            style = typoBody
        )
    }
}

@Composable
fun WhiteBorderButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    buttonBorderConfiguration: BorderButtonConfiguration = BorderButtonConfiguration(),
    textStyle: TextStyle? = null,
    elevation: Dp? = null,
    borderStroke: BorderStroke? = null,
    onClick: () -> Unit
) {
    val defaultModifier = Modifier.defaultModifier
    val finalModifier = modifier.conditional(
        modifier == Modifier,
        { this }
    ) {
        defaultModifier
    }

    // Both the enabled and disabled backgrounds are white. A disabled button is therefore told
    // apart only by its grey text and by the light_grey border that checkBorderStroke returns.
    Button(
        onClick = onClick,
        modifier = finalModifier,
        enabled = buttonBorderConfiguration.enabled,
        elevation = if (elevation != null) {
            ButtonDefaults.elevation(
                defaultElevation = elevation
            )
        } else {
            ButtonDefaults.elevation(
                defaultElevation = dimen0
            )
        },
        shape = RoundedCornerShape(buttonBorderConfiguration.roundedCornerDimen()),
        border = checkBorderStroke(buttonBorderConfiguration, borderStroke),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = white,
            disabledBackgroundColor = white
        ),
        contentPadding = buttonBorderConfiguration.contentPadding
    ) {
        // The icon, the main text and the optional bold text are wrapped in a Row with
        // Alignment.Top. Texts of different weights therefore line up along their tops rather than
        // being centred against each other.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            buttonBorderConfiguration.drawableStart?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(dimen16)
                )

                Spacer(modifier = Modifier.width(dimen8))
            }

            Text(
                text = buttonText,
                color = if (buttonBorderConfiguration.enabled) buttonBorderConfiguration.textColor() else grey,
                fontSize = buttonBorderConfiguration.textSize(),
                letterSpacing = buttonBorderConfiguration.textLetterSpacing(),
                style = textStyle.orElse { LocalTextStyle.current }
            )

            // boldText is appended directly after the main text, with no spacer between them. It
            // uses the same colour, size and letter spacing; only the style changes, to
            // typoBodyBold.
            buttonBorderConfiguration.boldText?.let {
                Text(
                    text = it,
                    color = if (buttonBorderConfiguration.enabled) buttonBorderConfiguration.textColor() else grey,
                    fontSize = buttonBorderConfiguration.textSize(),
                    letterSpacing = buttonBorderConfiguration.textLetterSpacing(),
                    style = typoBodyBold
                )
            }
        }
    }
}

/**
 * Resolves the white button's border in priority order. First, a disabled configuration always
 * yields a dimen03 light_grey stroke, even if the caller passed a stroke. Second, a null stroke
 * falls back to the configuration's own borderStroke(). Otherwise, the caller's stroke is used.
 * For example, enabled = false with a caller stroke still gives the thin grey border.
 */
@Composable
private fun checkBorderStroke(
    configuration: BorderButtonConfiguration,
    stroke: BorderStroke?
): BorderStroke? {
    return when {
        !configuration.enabled -> BorderStroke(dimen03, light_grey)
        stroke == null -> configuration.borderStroke()
        else -> stroke
    }
}

/**
 * Wrapped in composed, so the chain is built per element at composition time. Because fillMaxWidth
 * is applied before the horizontal padding, the button keeps the full width minus spacing24 on
 * each side. It also keeps a minimum height of dimen40.
 */
private val Modifier.defaultModifier: Modifier
    get() = composed {
        fillMaxWidth()
            .padding(horizontal = spacing24)
            .defaultMinSize(minHeight = dimen40)
    }

@Preview
@Composable
fun ButtonsPreview() {
    MainTheme {
    }
}
