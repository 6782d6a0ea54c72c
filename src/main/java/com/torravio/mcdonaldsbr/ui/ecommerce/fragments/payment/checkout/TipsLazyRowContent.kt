/*
 * Supplies tip chips to a lazy list, one editable chip per TipConfigurationOrder. Text edits
 * become view model intents, and clicks go to the fragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.EditableChipTextField

/**
 * The order of tipsOptions sets the order of the chips and decides which chip is first and gets
 * the extra start padding.
 */
internal class TipsLazyRowContent internal constructor(
    private val tipsOptions: List<TipConfigurationOrder>,
    private val fragment: CheckoutFragment
) : (LazyListScope) -> Unit {

    /**
     * Each item reads its tip by index and shows the formatted price. It passes null instead of an
     * empty string when the price is missing or formats to nothing. Only tips with custom set are
     * enabled and editable. Each value change sends OnModifiedTipText, while onTextChanged sends
     * OnDoneChangedTextTip. A click goes to fragment.onTipClicked with a callback that clears
     * focus, as the IME action also does. With three options, item 0 starts with spacing24, items
     * 1 and 2 start with 0.dp, and all three end with spacing16.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = tipsOptions.size,
            // Options without a list key get a random one
            key = { tipsOptions.getOrNull(it)?.listKey.orElse { randomId() } },
            itemContent = {
                val tip = tipsOptions[it]
                val innerTextValue = tip.price?.formatted.orEmpty().takeIf(String::isNotEmpty)
                val focusManager = LocalFocusManager.current

                EditableChipTextField(
                    text = innerTextValue,
                    onValueChange = { text ->
                        fragment.viewModel.sendIntent(
                            BaseCheckoutViewModelWithActions.UiCheckoutIntent.OnModifiedTipText(tip, text)
                        )
                    },
                    placeholderText = stringResource(
                        id = if (tip.type == TipType.Amount) {
                            // Chosen only when the tip's type is exactly TipType.Amount.
                            R.string.ecommerce_payment_other_amount_tip
                        } else {
                            // Any tip type other than Amount gets the percent placeholder.
                            R.string.ecommerce_payment_other_percent_tip
                        }
                    ),
                    modifier = Modifier.padding(
                        start = if (it == 0) spacing24 else 0.dp,
                        end = spacing16
                    ),
                    onImeAction = {
                        focusManager.clearFocus()
                    },
                    readOnly = !tip.custom,
                    enabled = tip.custom,
                    selected = tip.selected,
                    onClick = { fragment.onTipClicked(tip) { focusManager.clearFocus() } },
                    onTextChanged = { text ->
                        fragment.viewModel.sendIntent(
                            BaseCheckoutViewModelWithActions.UiCheckoutIntent.OnDoneChangedTextTip(tip, text)
                        )
                    }
                )
            }
        )
    }
}
