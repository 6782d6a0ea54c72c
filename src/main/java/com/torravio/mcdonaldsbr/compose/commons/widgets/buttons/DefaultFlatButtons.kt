/*
 * Draws a full-width button at least dimen64 tall, whose background and label colours switch
 * between the theme's primary values and their alpha variants according to enabled. A preview
 * places one enabled and one disabled instance in a Column inside MainTheme.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimaryAlpha
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimaryAlpha
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody

@Composable
fun YellowFlatButton(
    buttonText: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Both backgroundColor and contentColor get this value. The label stays readable because the
    // Text below sets its own colour. The disabled look comes from choosing the alpha variant
    // here.
    val colorBackground = if (enabled) colorPrimary else colorPrimaryAlpha
    Button(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minHeight = dimen64)
            .fillMaxWidth(),
        enabled = enabled,
        shape = MaterialTheme.shapes.large,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = colorBackground,
            contentColor = colorBackground
        ),
    ) {
        val colorText = if (enabled) textPrimary else textPrimaryAlpha
        Text(text = buttonText, color = colorText, style = typoBody)
    }
}

@Preview
@Composable
fun FlatButtonsPreview() {
    MainTheme {
        Column() {
            YellowFlatButton(buttonText = "Button", onClick = {})
            // The positional false fills enabled, and the trailing lambda fills onClick.
            YellowFlatButton(buttonText = "Button Disabled", false) {}
        }
    }
}
