package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.McBorderYellow
import com.norvevex.mcdonalds.core_ui.compose.themes.McGold
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen90
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing14
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHint
import com.norvevex.mcdonalds.core_ui.compose.themes.typoSmallBold
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton

/*
 * Draws the customization row of one option group, with its title,
 * hint text (only when the group has no image) and select button.
 */
@Composable
fun DetailProductCustomizationDefault(
    item: OptionGroupCustomization,
    onCustomizeItem: (OptionGroupCustomization) -> Unit
) {
    // The hint only shows for groups without an image; otherwise the subtitle is emptyString(), so
    // the second Text below still renders, just with no visible text.
    val subtitle = if (item.image == null) stringResource(id = R.string.ecommerce_product_choice_option_label) else emptyString()
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all width left over after the button, so long titles
        // wrap instead of pushing the button off the row.
        Column(horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(start = 0.dp,
                    top = spacing14,
                    end = spacing8,
                    bottom = 0.dp)
                .weight(1f)) {
            // The Text shows selectedTitle rather than a fixed group name, so it changes to match
            // whatever is currently chosen for the group.
            Text(text = item.selectedTitle,
                style = typoBodyBold)
            // The top padding is applied even when the subtitle is empty, so rows with and without
            // an image keep the same spacing.
            Text(
                text = subtitle,
                style = typoBodyHint,
                modifier = Modifier.padding(start = 0.dp, top = spacing8, end = 0.dp, bottom = 0.dp)
            )
        }
        // With the button hidden, no call to onCustomizeItem exists in this row, so the group
        // can't be opened from here.
        if (item.showSelectionItemButton) {
            // The button passes the same item it was drawn with to onCustomizeItem, not a copy
            // built on click.
            YellowBorderButton(
                text = stringResource(R.string.ecommerce_product_select_option_button),
                onClick = { onCustomizeItem(item) },
                modifier = Modifier.defaultMinSize( minWidth = dimen90, minHeight = dimen24),
                configuration = BorderButtonConfiguration(
                    border = { BorderStroke(1.dp, McBorderYellow) },
                    contentPadding = { PaddingValues(vertical = 2.dp) },
                    textStyle = { typoSmallBold.copy(McGold) }
                )
            )
        }
    }
}
