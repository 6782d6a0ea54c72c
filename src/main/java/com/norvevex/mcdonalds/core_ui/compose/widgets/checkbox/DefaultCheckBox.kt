/*
 * Draws a Material checkbox that holds its own checked state, seeded from the checked argument.
 * Each tap updates that state and then reports the new value through onChecked. The checkbox is
 * sized to dimen32, coloured from the theme and tagged with ProductDetailTags.BTN_CHECK; a private
 * composable shows both starting states.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.tag.ProductDetailTags
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun DefaultCheckBox(
    checked: Boolean = false,
    modifier: Modifier = Modifier,
    onChecked: (Boolean) -> Unit
) {
    // remember has no key, so checked is read only on first composition; later changes to that
    // argument do not move the box.
    var isChecked by remember {
        mutableStateOf(checked)
    }

    // The fixed dimen32 size comes before the caller's modifier in the chain, so it bounds any
    // size that modifier sets.
    Checkbox(
        checked = isChecked,
        onCheckedChange = {
            isChecked = it
            onChecked(isChecked)
        },
        modifier = Modifier
            .size(dimen32)
            .then(modifier)
            .setTag(ProductDetailTags.BTN_CHECK),
        colors = CheckboxDefaults.colors(
            checkedColor = colorPrimary,
            checkmarkColor = textPrimary
        )
    )
}

@Composable
private fun DefaultCheckBoxPreview() {
    Column(
        modifier = Modifier.background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both sample boxes pass empty callbacks; taps still flip their local state.
        DefaultCheckBox(
            checked = false
        ) {}
        Spacer(modifier = Modifier.height(dimen8))
        DefaultCheckBox(
            checked = true
        ) {}
    }
}
