/*
 * Holds one composable lambda that lays out two sample yellow flat buttons in a white, top-start
 * column, with dimen8 spacers around and between them. The field is an internal var, so code in
 * the same module can reassign it.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.white

object `ComposableSingletons$DefaultFlatButtonsKt` {
    /**
     * Sample column showing the flat button variants.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(dimen8))
            YellowFlatButton("Test Flat Yellow Button Enabled") {
            }
            Spacer(Modifier.height(dimen8))
            // This call differs from the previous one only by the false second argument; both
            // click handlers are empty.
            YellowFlatButton("Test Flat Yellow Button Disabled", false) {
            }
            // The trailing spacer leaves dimen8 of white below the last button.
            Spacer(Modifier.height(dimen8))
        }
    }
}
