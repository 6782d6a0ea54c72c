/*
 * Provides a full-width, minimum-height Material button in yellow or white, with its own enabled
 * and disabled colors, plus a preview of all four combinations. The colors for both the background
 * and the label are chosen from the type and the enabled flag before the Button is built.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimaryAlpha
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_200
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimaryAlpha
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun FlatButton(
    buttonText: String,
    type: FlatButtonType,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // For example, Yellow with enabled = false gives colorPrimaryAlpha and White with enabled =
    // false gives gray_200, so the disabled look comes from these explicit colors.
    val buttonColor = when (type) {
        FlatButtonType.Yellow -> if (enabled) colorPrimary else colorPrimaryAlpha
        FlatButtonType.White -> if (enabled) white else gray_200
    }

    // The caller's modifier is applied first, and then a 64-unit minimum height and full width are
    // added. defaultMinSize still lets taller content grow the button.
    val buttonModifier = modifier
        .defaultMinSize(minHeight = dimen64)
        .fillMaxWidth()
    // Content color matches the background, but the Text below sets its own color, so the label
    // does not take this contentColor.
    val colors = ButtonDefaults.textButtonColors(
        backgroundColor = buttonColor,
        contentColor = buttonColor
    )

    // Passing enabled here makes a disabled button ignore onClick, while its look still comes from
    // the colors picked above.
    Button(
        shape = MaterialTheme.shapes.large,
        onClick = onClick,
        modifier = buttonModifier,
        colors = colors,
        enabled = enabled
    ) {
        // The label color follows the same enabled flag as the background, alternating between
        // textPrimary and textPrimaryAlpha.
        Text(
            text = buttonText,
            color = if (enabled) textPrimary else textPrimaryAlpha,
            style = typoBody
        )
    }
}

/**
 * Renders both types, each enabled and disabled, inside MainTheme with empty click handlers.
 */
@Preview
@Composable
private fun FlatButtonsPreview() {
    MainTheme {
        Column(
            modifier = Modifier
                .padding(spacing8)
                .fillMaxWidth()
        ) {
            FlatButton(
                buttonText = "dialog button enabled",
                type = FlatButtonType.Yellow
            ) {
            }

            FlatButton(
                buttonText = "dialog button disabled",
                enabled = false,
                type = FlatButtonType.Yellow
            ) {
            }

            FlatButton(
                buttonText = "dialog button white enabled",
                type = FlatButtonType.White
            ) {
            }

            FlatButton(
                buttonText = "dialog button white disabled",
                type = FlatButtonType.White,
                enabled = false
            ) {
            }
        }
    }
}
