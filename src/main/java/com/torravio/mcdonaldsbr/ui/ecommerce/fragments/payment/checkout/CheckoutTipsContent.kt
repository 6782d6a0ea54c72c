/*
 * Shows the checkout's tip options as a full-width horizontal LazyRow inside a BaseScaffold. The
 * row's items come from tipsOptionsRow, and the options list and the fragment are passed through
 * unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.TipConfigurationOrder
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold

/**
 * Holds the options and the fragment for one composition. The invoke operator lets an instance be
 * called like a composable function, which is how TipsOptionsContent uses it.
 */
internal class CheckoutTipsContent(
    private val tipsOptions: List<TipConfigurationOrder>,
    private val fragment: CheckoutFragment
) {

    @Composable
    operator fun invoke() {
        BaseScaffold {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                content = tipsOptionsRow(tipsOptions, this@CheckoutTipsContent.fragment)
            )
        }
    }

}

/** The checkout's tip options, one chip each in a row. */
@Composable
internal fun TipsOptionsContent(tipsOptions: List<TipConfigurationOrder>, fragment: CheckoutFragment) =
    CheckoutTipsContent(tipsOptions, fragment)()

/** The row's items: one editable chip per tip option. */
internal fun tipsOptionsRow(tipsOptions: List<TipConfigurationOrder>, fragment: CheckoutFragment): LazyListScope.() -> Unit =
    TipsLazyRowContent(tipsOptions, fragment)
