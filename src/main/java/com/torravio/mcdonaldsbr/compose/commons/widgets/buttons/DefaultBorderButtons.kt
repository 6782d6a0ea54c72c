/*
 * Builds two full-width bordered Material buttons and a preview that shows them. Both buttons
 * share the same sizing: they fill the width with spacing24 horizontal padding, have a minimum
 * height of dimen40 and use dimen3 rounded corners. They differ in colour and content.
 * YellowBorderButton picks its border, background and text colours from its enabled flag, while
 * WhiteBorderButton never passes enabled and can add a bold suffix to its label.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimaryAlpha
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimaryDark
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen3
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_700
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimaryAlpha
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize14
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * The enabled flag is passed to Button, so it controls whether clicks reach onClick as well as
 * which colours are used.
 */
@Composable
fun YellowBorderButton(
    buttonText: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {

    // Padding comes before defaultMinSize, so the minimum height of dimen40 applies to the area
    // inside the horizontal padding. The vertical padding is zero.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacing24, vertical = 0.dp)
        .defaultMinSize(minHeight = dimen40)
    // The 0.5 dp border uses the dark primary colour when enabled and the alpha variant when
    // disabled.
    val borderStroke = BorderStroke(
        0.5.dp,
        if (enabled) colorPrimaryDark else colorPrimaryAlpha
    )
    val shape = RoundedCornerShape(dimen3)
    val colors = ButtonDefaults.buttonColors(backgroundColor = if (enabled) colorPrimary else colorPrimaryAlpha)

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = borderStroke,
        colors = colors
    ) {
        // The text colour is set here from the enabled flag rather than taken from the button's
        // content colour.
        Text(
            text = buttonText,
            color = if (enabled) textPrimary else textPrimaryAlpha,
            style = typoBody
        )
    }
}

@Composable
fun WhiteBorderButton(
    buttonText: String,
    boldText: String? = null,
    onClick: () -> Unit
) {

    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacing24, vertical = 0.dp)
        .defaultMinSize(minHeight = dimen40)
    // This border is thinner than the yellow button's and keeps the same gray whatever the state.
    val borderStroke = BorderStroke(
        0.3.dp,
        gray_700
    )
    val shape = RoundedCornerShape(dimen3)
    val colors = ButtonDefaults.buttonColors(backgroundColor = white)

    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        border = borderStroke,
        colors = colors
    ) {
        // The row centres the label and the optional bold part as a single group.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top

        ) {
            Text(
                text = buttonText,
                fontSize = textSize14
            )

            // The bold text comes straight after buttonText with no separator added, so any space
            // must already be in buttonText. The preview's label ends in ", " for this reason.
            boldText?.let {
                Text(
                    text = it,
                    style = typoBodyBold
                )
            }
        }
    }
}

@Preview(name = "Buttons")
@Composable
fun ButtonsPreview() {
    MainTheme {
        // The white column background lets the white button's gray border show.
        Column(Modifier.background(Color.White)) {
            Spacer(Modifier.height(spacing16))
            YellowBorderButton(buttonText = "Borda amarela", onClick = {})
            Spacer(Modifier.height(spacing16))
            // Shows the disabled colour set of the yellow button.
            YellowBorderButton(buttonText = "Borda amarela", enabled = false, onClick = {})
            Spacer(Modifier.height(spacing16))
            WhiteBorderButton(buttonText = "Caso não seja Brasileiro, por favor, ", boldText = "clique aqui.", onClick = {})
        }
    }
}
