/*
 * Holds one composable lambda that draws a placeholder drawable. ContentScale.FillBounds stretches
 * the image to its bounds, so the image's aspect ratio is not kept.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.carousel.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.torravio.mcdonaldsbr.R

/**
 * Backticks let the object's name contain a dollar sign. Because lambda_1 is a stored value, every
 * caller shares the same lambda instance.
 */
@Suppress("unused")
object `ComposableSingletons$AdKt` {

    // Placeholder image filling the whole item
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.placeholder_mcd2),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}
