package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType

/**
 * Footer for the product detail sheet: a single Save button while customizing a combo option
 * group, otherwise the cart actions. All buttons share areButtonsEnabled.
 */
@Composable
private fun ProductDetailBottomSheetFooter(
    customization: OptionGroupCustomization?,
    areButtonsEnabled: Boolean,
    isEditing: Boolean,
    onSaveMenuOfCombo: () -> Unit,
    onPayNow: () -> Unit,
    onAddToCart: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One-dimen1-high grey divider separating the footer from the sheet content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(light_grey)
                .height(dimen1)
        )
        // The run block yields a non-null Unit only when customization is present, so the orElse
        // branch is the one that renders the cart buttons when customization is null.
        customization?.run {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With weight(1f) as the only child, Save fills the full row width.
                FlatButton(
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(1f)
                        .defaultMinSize(
                            minHeight = dimen64
                        ),
                    content = stringResource(id = R.string.product_detail_save),
                    type = FlatButtonType.Yellow,
                    enabled = areButtonsEnabled,
                    onClick = { onSaveMenuOfCombo() },
                )
            }
        }.orElse {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Pay now is hidden while editing, so an edited item can only be saved back, not
                // paid for directly.
                if (!isEditing) {
                    FlatButton(
                        modifier = Modifier
                            .padding(0.dp)
                            .weight(1f)
                            .defaultMinSize(
                                minHeight = dimen64
                            ),
                        content = stringResource(id = R.string.product_detail_pay_now),
                        type = FlatButtonType.White,
                        enabled = areButtonsEnabled,
                        onClick = { onPayNow() },
                    )
                }
                // Both buttons carry weight(1f), so they split the row evenly; when editing, this
                // one takes the whole width. Its label becomes Save while editing, but it still
                // calls onAddToCart.
                FlatButton(
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(1f)
                        .defaultMinSize(
                            minHeight = dimen64
                        ),
                    content = stringResource(id = if (isEditing) R.string.product_detail_save else R.string.product_detail_add),
                    type = FlatButtonType.Yellow,
                    enabled = areButtonsEnabled,
                    onClick = { onAddToCart() },
                )
            }
        }
    }
}
