/*
 * Shows a themed, fixed-size Material checkbox that keeps its own checked state, flips it on each
 * tap and passes the new value to onChecked. The checked argument only seeds that state, and a
 * preview stacks an unchecked and a checked box.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun DefaultCheckBox(checked: Boolean = false, modifier: Modifier = Modifier, onChecked: (Boolean) -> Unit) {
    val isChecked = remember {
        mutableStateOf(checked)
    }

    // Keyed on the state holder and the callback, so a new onChecked lambda gets a fresh handler
    // instead of calling a stale one.
    val onCheckStateChange: (Boolean) -> Unit = remember(isChecked, onChecked) {
        {
            // The state is written first, so the box redraws with the new value, and the callback
            // then gets that same value.
            isChecked.value = it
            onChecked(isChecked.value)
        }
    }

    // The fixed size comes before the caller's modifier, so the caller's modifiers follow it in
    // the chain.
    Checkbox(
        checked = isChecked.value,
        onCheckedChange = onCheckStateChange,
        Modifier
            .size(dimen32)
            .then(modifier),
        colors = CheckboxDefaults.colors(
            colorPrimary,
            checkmarkColor = textPrimary
        )
    )
}

@Preview
@Composable
private fun DefaultCheckBoxPreview() {
    Column(
        modifier = Modifier.background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DefaultCheckBox(checked = false) {
            // no-op
        }
        Spacer(modifier = Modifier.height(dimen8))
        DefaultCheckBox(checked = true) {
            // no-op
        }
    }
}
