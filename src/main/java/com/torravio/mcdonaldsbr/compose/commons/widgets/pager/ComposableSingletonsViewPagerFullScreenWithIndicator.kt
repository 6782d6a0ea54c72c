/*
 * Holds two composable lambdas: lambda_1 draws the same text label whatever scope and page index
 * it receives, and lambda_2 builds a ViewPagerFullScreenWithIndicator with lineCount 3 and
 * lineSpace 1, passing lambda_1 as its page content.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.pager

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas used by the full screen pager preview.
object ComposableSingletonsViewPagerFullScreenWithIndicatorKt {
    /**
     * Both lambda arguments are discarded, so every page index gets the identical label.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: @Composable PagerScope.(Int) -> Unit = composableLambdaInstance(
        key = 807817489,
        tracked = false,
        block = @Composable { _: PagerScope, _: Int ->
            Text("ViewPager test")
        }
    ) as @Composable PagerScope.(Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = -963362939,
        tracked = false,
        block = @Composable {
            // lambda_1 is read only when this block composes, so reassigning that var changes what
            // this pager shows.
            ViewPagerFullScreenWithIndicator(
                lineCount = 3,
                lineSpace = 1,
                content = lambda_1
            )
        }
    ) as @Composable () -> Unit
}
