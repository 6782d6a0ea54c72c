package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.AlertWithTitleConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.themes.neutral_gray
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration

@Composable
private fun ProductDetailSimpleAlert(item: ProductItem?) {
    // A null item, a null alert or a blank string all leave text null, so nothing is emitted and
    // no empty grey box appears.
    val text = item
        ?.simpleAlert
        ?.takeIf { it.isNotBlank() }
    text?.let {
        // The padding before clip and background acts as an outer margin that stays uncoloured.
        // The padding after background is the inner spacing inside the grey rounded box, so this
        // order must be kept.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacing24)
                .clip(RoundedCornerShape(dimen4))
                .background(color = neutral_gray)
                .padding(spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative because the text beside it carries the message, so it has no
            // content description.
            Image(
                painter = painterResource(id = R.drawable.warning_outline),
                contentDescription = null
            )

            Text(
                text = it,
                modifier = Modifier
                    .padding(start = spacing12),
                style = typoCaption
            )
        }
    }
}

@Composable
private fun ProductDetailAdvanceSales(
    item: ProductItem?,
    config: AlertWithTitleConfig?,
    actions: ProductDetailCustomizationViewActions
) {
    // A null isAdvanceSale becomes false through orFalse, and takeIf drops false, so only an
    // explicit true renders this section.
    item
        ?.isAdvanceSale
        ?.orFalse()
        ?.takeIf { it }
        ?.let {
            // The box is drawn only when the item carries its own alertWithTitleConfig, but every
            // text inside comes from the config parameter. If config is null, the box still shows
            // with an empty title and message.
            item.alertWithTitleConfig?.let {
                // This uses the same margin, clip, background and padding order as the simple
                // alert, so both boxes look alike.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing24)
                        .clip(RoundedCornerShape(dimen4))
                        .background(color = neutral_gray)
                        .padding(spacing16),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // orEmpty keeps Text from receiving null when config or its title is missing.
                    Text(
                        text = config
                            ?.advanceSaleTitle
                            .orEmpty(),
                        style = typoH3
                    )

                    Text(
                        text = config
                            ?.advanceSaleMessage
                            .orEmpty(),
                        modifier = Modifier
                            .padding(
                                vertical = spacing8
                            ),
                        style = typoBody
                    )

                    // The link row appears only when textUrl is non-blank. Its click does nothing
                    // when linkUrl is null, even though the arrow stays visible.
                    config
                        ?.textUrl
                        ?.takeIf { it.isNotBlank() }
                        ?.let {
                            DrawableText(
                                text = it,
                                textMode = DrawableTextConfiguration.DrawableConfiguration(
                                    drawableResId = R.drawable.arrow_right_basic,
                                    tint = { LocalContentColor.current }
                                ),
                                onDrawableClick = {
                                    config
                                        ?.linkUrl
                                        ?.run {
                                            // The URL passed here is linkUrl, not the textUrl
                                            // shown as the label.
                                            actions.onAdvanceSaleClicked.invoke(this)
                                        }
                                }
                            )
                        }
                }
            }
        }
}
