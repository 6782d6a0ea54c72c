package com.norvevex.mcdonalds.cart_ui.ui.cart.composables

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.norvevex.mcdonalds.catalog_domain.model.priceZero
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme

/**
 * Lets XML layouts and views host the Compose progress bar; changes to the two state fields
 * trigger recomposition.
 */
class FlatProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * ```
     * @see FlatProgressBar
     * ```
     */
    var progress: Int by mutableStateOf(0)
    /**
     * Starts as the formatted zero price, so the label is never blank before a real amount is set.
     */
    var amount: String by mutableStateOf(priceZero().formatted)

    @Composable
    override fun Content() {
        // The theme wrapper supplies colours and typography, because a ComposeView gets no theme
        // from its host.
        MainTheme {
            FlatProgressBar(
                progress = progress,
                textLeft = amount
            )
        }
    }
}
