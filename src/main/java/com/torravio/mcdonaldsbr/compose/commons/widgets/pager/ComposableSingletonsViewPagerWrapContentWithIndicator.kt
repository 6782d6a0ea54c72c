/*
 * Holds three composable lambdas for a wrap-content pager. lambda_1 and lambda_3 each load one
 * remote image at full width, with a local drawable shown as placeholder and on error. lambda_2
 * builds a ViewPagerWrapContentWithIndicator with lineCount 3 and lineSpace 1, passing lambda_1 as
 * its page content.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.pager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.torravio.mcdonaldsbr.R

// Shared composable lambdas used by the wrap content pager preview.
object ComposableSingletonsViewPagerWrapContentWithIndicatorKt {
    /**
     * The page index is ignored, so every page shows the same image. Both painters are resolved
     * again each time this block composes.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: @Composable (Int) -> Unit = composableLambdaInstance(
        key = 177700707,
        tracked = false,
        block = @Composable { _: Int ->
            val placeHolderImage = painterResource(R.drawable.placeholder_mcd2)
            // Placeholder and error reuse one drawable, so a failed load looks the same as one
            // still in progress.
            val errorImage = painterResource(R.drawable.placeholder_mcd2)

            // FillBounds stretches the image to fill its bounds without keeping the aspect ratio.
            AsyncImage(model = "https://cdn.pixabay.com/photo/2014/05/22/22/30/food-351543_960_720.jpg",

                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                placeholder = placeHolderImage,
                error = errorImage,
                contentScale = ContentScale.FillBounds
            )
        }
    ) as @Composable (Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = -594618301,
        tracked = false,
        block = @Composable {
            // lambda_1 is read only when this block composes, not when lambda_2 is created.
            ViewPagerWrapContentWithIndicator(
                lineCount = 3,
                lineSpace = 1,
                content = lambda_1
            )
        }
    ) as @Composable () -> Unit

    /**
     * Draws the same content as lambda_1 but has its own key, so the two stay separate instances.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_3: @Composable (Int) -> Unit = composableLambdaInstance(
        key = 1833112529,
        tracked = false,
        block = @Composable { _: Int ->
            val placeHolderImage = painterResource(R.drawable.placeholder_mcd2)
            val errorImage = painterResource(R.drawable.placeholder_mcd2)

            AsyncImage(model = "https://cdn.pixabay.com/photo/2014/05/22/22/30/food-351543_960_720.jpg",

                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                placeholder = placeHolderImage,
                error = errorImage,
                contentScale = ContentScale.FillBounds
            )
        }
    ) as @Composable (Int) -> Unit
}
