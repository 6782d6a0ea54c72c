/*
 * Shows a radio button at a fixed size with the app's primary colour when selected. A click is
 * reported as a request to become selected.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.radio

import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32

@Composable
fun DefaultRadioButton(modifier: Modifier = Modifier, isSelected: Boolean = false, onSelected: (Boolean) -> Unit) {
    // The caller's modifier comes after the fixed size, so a size it sets cannot override dimen32.
    val defaultModifiers = Modifier
        .size(dimen32)
        .then(modifier)

    RadioButton(
        selected = isSelected,
        onClick = { onSelected(true) },
        modifier = defaultModifiers,
        colors = RadioButtonDefaults.colors(selectedColor = colorPrimary)
    )
}
