/*
 * Decides whether a condiment option group has any choice made, and draws the two header rows that
 * such a group can show on the product detail screen. hasAnyCondimentSelected walks the group's
 * options and stops at the first one that counts as chosen. DetailCondimentsCompleted shows a
 * title, a styled message and a change button. DetailCondimentsDefault shows only a title and a
 * button with different text. Both pass a button tap to onCustomizeItem with the group they were
 * given, and a tap does nothing when that group is null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionCustomizationItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.QuantityOption
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.SelectableMandatoryOption
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.SelectableOption
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen90
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_600
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize10
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHint
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton

// True when a selectable option is selected or a quantity option is above its original quantity.
fun OptionGroupCustomization.hasAnyCondimentSelected(): Boolean {
    // Starts false, so a group with an empty options list returns false.
    var hasSelected = false
    for (item in this.options) {
        // The branches are tested in order, so an item that is a SelectableOption is judged by
        // isSelected alone, even if it is also one of the later types.
        if (item is SelectableOption) {
            if (item.isSelected) {
                hasSelected = true
                break
            }
        } else if (item is OptionCustomizationItem) {
            // Items of this type are read through SelectableOption, and only their isSelected flag
            // decides the result.
            if ((item as SelectableOption).isSelected) {
                hasSelected = true
                break
            }
        } else if (item is SelectableMandatoryOption) {
            if ((item as SelectableOption).isSelected) {
                hasSelected = true
                break
            }
        } else if (item is QuantityOption) {
            // Only a rise above the original counts. With originalQty 1, quantity 2 returns true,
            // while quantity 1 or 0 does not, so lowering a condiment below its default is not
            // treated as a selection.
            if (item.quantity > item.originalQty) {
                hasSelected = true
                break
            }
        }
    }

    return hasSelected
}

@Suppress("SpreadOperator")
@Composable
fun DetailCondimentsCompleted(
    uiTitle: String,
    uiMessage: AnnotatedString,
    customization: OptionGroupCustomization?,
    onCustomizeItem: (OptionGroupCustomization) -> Unit,
) {
    // The row spans the full width with vertical padding only. The column's weight makes the text
    // take all the width the button leaves, which pushes the button to the end of the row.
    Row(modifier = Modifier
        .padding(
            horizontal = 0.dp,
            vertical = spacing16
        )
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(text = uiTitle,
                modifier = Modifier
                    .padding(
                        top = spacing8
                    ),
                style = typoCaption)
            // The message is an AnnotatedString, so the caller can pass styled spans. It sits
            // below the title with its own top gap.
            Text(text = uiMessage,
                modifier = Modifier
                    .padding(
                        top = spacing8
                    ),
                style = typoCaptionHint)
        }
        // The button is aligned to the top of the row instead of being centered like the rest.
        // This keeps it level with the title when a long message makes the row taller.
        WhiteBorderButton(modifier = Modifier
            .defaultMinSize(
                minHeight = dimen24,
                minWidth = dimen90
            )
            .size(32.dp)
            .align(Alignment.Top),
            buttonText = stringResource(R.string.ecommerce_product_change_option_button),
            buttonBorderConfiguration = BorderButtonConfiguration(
                textSize = { textSize10 },
                borderStroke = { BorderStroke(dimen1, gray_600) },
                roundedCornerDimen = { dimen4 },
            )) {
            // With a null customization the tap does nothing, and onCustomizeItem is not called.
            customization?.let { onCustomizeItem(it) }
        }
    }
}

@Suppress("SpreadOperator")
@Composable
fun DetailCondimentsDefault(
    uiTitle: String,
    customization: OptionGroupCustomization?,
    onCustomizeItem: (OptionGroupCustomization) -> Unit,
) {
    Row(modifier = Modifier
        .padding(
            horizontal = 0.dp,
            vertical = spacing16
        )
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(text = uiTitle,
                modifier = Modifier
                    .padding(
                        top = spacing8
                    ),
                style = typoCaption)
        }
        // Same layout as the completed row, but without the message, the fixed size or the top
        // alignment, so this button keeps the row's vertical centering.
        WhiteBorderButton(modifier = Modifier
            .defaultMinSize(
                minHeight = dimen24,
                minWidth = dimen90
            ),
            buttonText = stringResource(R.string.mcentrega_product_detail_buton),
            buttonBorderConfiguration = BorderButtonConfiguration(
                textSize = { textSize10 },
                borderStroke = { BorderStroke(dimen1, gray_600) },
                roundedCornerDimen = { dimen4 },
            )) {
            customization?.let { onCustomizeItem(it) }
        }
    }
}
