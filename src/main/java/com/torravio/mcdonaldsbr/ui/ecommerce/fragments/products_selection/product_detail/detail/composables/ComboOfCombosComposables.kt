/*
 * Renders the detail row for a combo-of-combos option group, choosing between an unselected prompt
 * and a completed summary based on the group's customizeState. The public DetailItemComboOfCombos
 * dispatches to one of two private composables, and any other state renders nothing. The default
 * row shows a title with a select button that passes the group to onOpenMenuOfCombo, or, when the
 * group is not flagged isComboOfCombo, hands the group to DetailItemCondimentsDefault with
 * onCustomizeItem. The completed row shows the image, the chosen title, a button and a
 * comma-joined summary of nested selections, and its button reopens the menu through the same
 * callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.CustomizeState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments.DetailItemCondimentsDefault
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen90
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_600
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing14
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize10
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHint
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHint
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton

/**
 * Entry point for one option group; isFlowA only affects the completed row's button label.
 */
@Composable
fun DetailItemComboOfCombos(
    item: OptionGroupCustomization,
    isFlowA: Boolean,
    onOpenMenuOfCombo: (OptionGroupCustomization) -> Unit,
    onCustomizeItem: (OptionGroupCustomization) -> Unit
) {
    // States are compared by equality, so any state other than RequiredInitilized or
    // RequiredChanged emits no UI and the row is absent.
    if (item.customizeState == CustomizeState.RequiredInitilized) {
        DetailItemComboOfCombosDefault(item, onOpenMenuOfCombo, onCustomizeItem)
    } else if (item.customizeState == CustomizeState.RequiredChanged) {
        // onCustomizeItem is not passed here, so once the group is completed its only action is
        // reopening the combo menu.
        DetailItemComboOfCombosCompleted(item, onOpenMenuOfCombo, isFlowA)
    }
}

@Composable
private fun DetailItemComboOfCombosDefault(
    customization: OptionGroupCustomization,
    onOpenMenuOfCombo: (OptionGroupCustomization) -> Unit,
    onCustomizeItem: (OptionGroupCustomization) -> Unit
) {
    // Groups not flagged isComboOfCombo fall to the else branch and are rendered as a condiment
    // group instead.
    if (customization.isComboOfCombo) {
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column all width the button does not need, so long titles
                // wrap instead of squeezing the button at the row's end.
                Column(
                    modifier = Modifier
                        .padding(top = spacing14)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = customization.mainTitle,
                        style = typoBodyBold
                    )
                    Text(
                        text = stringResource(R.string.ecommerce_product_combo_option_label),
                        modifier = Modifier.padding(top = spacing8),
                        style = typoBodyHint,
                    )
                }
                // defaultMinSize keeps the button at least dimen90 by dimen24 even with a short
                // label, and the click hands the whole customization to onOpenMenuOfCombo.
                YellowBorderButton(
                    modifier = Modifier.defaultMinSize(
                        minWidth = dimen90,
                        minHeight = dimen24
                    ),
                    buttonText = stringResource(R.string.ecommerce_product_select_option_button),
                    buttonBorderConfiguration = BorderButtonConfiguration(
                        textSize = { textSize10 },
                        roundedCornerDimen = { dimen4 },
                        borderWidth = { dimen1 }
                    ),
                    onClick = { onOpenMenuOfCombo(customization) }
                )
            }
        }
    } else {
        // The condiment composable takes over all rendering for this group, including its own use
        // of onCustomizeItem.
        DetailItemCondimentsDefault(
            item = customization,
            onCustomizeItem = onCustomizeItem
        )
    }
}

@Composable
private fun DetailItemComboOfCombosCompleted(
    customization: OptionGroupCustomization,
    onOpenMenuOfCombo: (OptionGroupCustomization) -> Unit,
    isFlowA: Boolean
) {
    // Flattens one level in order; for example, options holding [A] and [B, C] give [A, B, C], and
    // an empty options list gives an empty list.
    val comboCustomizationList =
        customization.options.flatMap { option -> option.optionGroups }

    // Nested selections [Coke, Fries] become "Coke, Fries"; an empty list yields an empty string,
    // so the caption below shows no text.
    val modifiedOptionTitles = comboCustomizationList.joinToString(", ") {
        it.selectedTitle
    }

    // The label is resolved during composition, so a change in isFlowA switches between the change
    // and customize strings on recomposition.
    val buttonLabel = stringResource(
        if (isFlowA) R.string.ecommerce_product_change_option_button
        else R.string.ecommerce_product_customize_button
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the image as decorative for accessibility, and the
        // placeholder drawable is painted if loading fails. Because size comes before padding, the
        // 64 box includes the 8 end padding.
        AsyncImage(
            model = customization.image,
            contentDescription = null,
            modifier = Modifier
                .size(dimen64)
                .padding(end = spacing8),
            error = painterResource(id = R.drawable.ic_ecommerce_placeholder)
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) inside this inner row lets the title take the space left beside the
                // button.
                Text(
                    text = customization.selectedTitle,
                    modifier = Modifier
                        .padding(start = spacing8, top = spacing14)
                        .weight(1f),
                    style = typoBodyBold
                )
                // Unlike the default row's button, this border is drawn from an explicit gray_600
                // stroke rather than a borderWidth.
                WhiteBorderButton(
                    modifier = Modifier
                        .defaultMinSize(minWidth = dimen90, minHeight = dimen24)
                        .align(Alignment.Top),
                    buttonText = buttonLabel,
                    buttonBorderConfiguration = BorderButtonConfiguration(
                        textSize = { textSize10 },
                        roundedCornerDimen = { dimen4 },
                        borderStroke = { BorderStroke(dimen1, gray_600) }
                    ),
                    onClick = { onOpenMenuOfCombo(customization) }
                )
            }
            // Long summaries are cut after two lines with an ellipsis, so many nested selections
            // never grow the row beyond that height.
            Text(
                text = modifiedOptionTitles,
                modifier = Modifier.padding(start = spacing8),
                style = typoCaptionHint,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
