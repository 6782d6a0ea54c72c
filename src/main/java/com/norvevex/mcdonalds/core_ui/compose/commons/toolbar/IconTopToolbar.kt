/*
 * Shows a white, flat top app bar that holds only the logo image; the preview function just
 * renders that bar.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.toolbar

import androidx.compose.foundation.Image
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.R

@Composable
fun IconTopToolbar() {
    TopAppBar(
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {
        // The empty contentDescription leaves the logo without a spoken label for accessibility
        // services.
        Image(
            painter = painterResource(id = R.drawable.ic_mcdonalds_logo),
            contentDescription = ""
        )
    }
}

@Composable
fun PreviewIconTopToolbar() {
    IconTopToolbar()
}
