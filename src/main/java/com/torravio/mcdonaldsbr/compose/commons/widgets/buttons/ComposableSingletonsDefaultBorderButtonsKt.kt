/*
 * Holds one composable lambda that lays out sample border buttons in a top-start column on a white
 * background, with a dimen8 spacer before, between and after them. The field is an internal var,
 * so code in the same module can read or replace it.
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

object `ComposableSingletons$DefaultBorderButtonsKt` {
    /**
     * Sample column showing the border button variants.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(dimen8))
            YellowBorderButton("Test Yellow Button") {
            }
            Spacer(Modifier.height(dimen8))
            // This call differs from the one above only by the false second argument, and every
            // click handler here is empty.
            YellowBorderButton("Test Yellow Button", false) {
            }
            Spacer(Modifier.height(dimen8))
            // The white variant takes two string arguments rather than one.
            WhiteBorderButton("Test White ", "Button") {
            }
            Spacer(Modifier.height(dimen8))
        }
    }
}
