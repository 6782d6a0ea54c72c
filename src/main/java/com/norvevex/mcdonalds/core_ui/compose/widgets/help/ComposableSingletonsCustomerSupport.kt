/*
 * Keeps one prebuilt composable lambda that draws a thin vertical divider between support options.
 * It is a box dimen1 wide and dimen48 tall, filled light grey, with spacing16 of bottom padding.
 * Padding comes first in the modifier chain, so the padding lies outside the painted background.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.help

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen48
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16

object ComposableSingletonsCustomerSupport {

    internal val supportOptionDivider = @Composable {
        Box(
            modifier = Modifier
                .padding(bottom = spacing16)
                .width(dimen1)
                .height(dimen48)
                .background(light_grey),
        )
    }
}
