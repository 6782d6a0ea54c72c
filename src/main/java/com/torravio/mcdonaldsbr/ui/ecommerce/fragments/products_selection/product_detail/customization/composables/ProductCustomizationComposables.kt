/*
 * Renders a product-customization bottom sheet with Jetpack Compose. ProductDetailCustomization
 * builds a BottomSheet whose header, scrolling content and footer all read the same list of option
 * groups from a CustomizeOptionGroup. The content walks each group's visible options, and
 * SelectionFactory sends each option, by its runtime type, to a row composable: a tappable
 * single-choice item, a checkbox, a quantity stepper or a radio choice. Nothing here holds
 * selection state. Every gesture goes out through a callback on ProductDetailCustomizationAction,
 * and the sheet only shows a change once the caller supplies a rebuilt CustomizeOptionGroup and it
 * recomposes. The footer shows either the total price with a save button or a "view more" row that
 * asks for hidden options.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customization.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.CustomizeOptionGroup
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.CustomizeState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionCustomizationItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionalOptionItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.QuantityOption
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.SelectableMandatoryOption
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.SelectableOption
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.areMandatoryOptions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.filterMandatoryOptionGroup
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.AddItemButtonConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.AddItemButton
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.tags.ProductDetailTags
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen30
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen38
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen48
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing28
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_600
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleRoundedBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.checkbox.DefaultCheckBox
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.BottomSheet
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.BottomSheetOptions
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.Dimensions
import com.norvevex.mcdonalds.core_ui.compose.widgets.radio.DefaultRadioButton

/**
 * Sheet configuration handed to BottomSheet by ProductDetailCustomization. It is a top-level
 * value, so it is built once and shared by every composition. The meaning of its positional
 * arguments is defined by BottomSheetOptions.
 */
val options = BottomSheetOptions(
    true,
    false,
    5,
    typeDimension = Dimensions.Preferred
)

/**
 * Public entry point of the sheet. It computes one flag, title, and passes it to both the header
 * and the content so they agree on where group titles appear. When the header shows the first
 * group's title, the content drops its per-group headings.
 */
@Composable
fun ProductDetailCustomization(
    customizeOptionGroup: CustomizeOptionGroup,
    action: ProductDetailCustomizationAction
) {
    // A null group list becomes empty. With no groups, `all` below is vacuously true, so the
    // header shows an empty title and the content shows only the gradient strip. The footer then
    // falls through to the view-more row unless hidden items are already shown.
    val optionGroups = customizeOptionGroup.optionGroups.orEmpty()
    // Remembered so the scroll position survives recompositions caused by selection changes.
    val scrollState = rememberScrollState()
    // When every group is mandatory, the first group's title is shown in the header
    val title = optionGroups.all { it.areMandatoryOptions }
    // Closing the sheet goes to onClose. The header's back arrow uses a separate callback,
    // onBackCustomization.
    BottomSheet(
        header = { ProductDetailCustomizationHeader(optionGroups, title, action) },
        content = {
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ProductDetailCustomizationContent(optionGroups, customizeOptionGroup, title, action)
            }
        },
        footer = {
            ProductDetailCustomizationFooter(
                optionGroups, customizeOptionGroup, action)
        },
        onClose = { action.onClose.invoke() },
        options = options
    )
}

@Composable
private fun ProductDetailCustomizationHeader(
    list: List<OptionGroupCustomization>,
    title: Boolean,
    actions: ProductDetailCustomizationAction
) {
    // When the flag is false, a generic localized title is used. When it is true, the first
    // group's mainTitle is used, which falls back to an empty string if the list is empty or
    // mainTitle is null.
    val rawTitle = if (!title) {
        stringResource(id = R.string.ecommerce_product_customization_title)
    } else {
        list.getOrNull(0)?.mainTitle ?: ""
    }
    // The back arrow only reports the tap; the caller decides what going back means.
    TopSimpleRoundedBackAppBar(rawTitle) { actions.onBackCustomization.invoke()
    }
}

/**
 * Lays out every group in list order, each option through SelectionFactory, then a fading strip at
 * the end of the scrolling column.
 */
@Composable
private fun ProductDetailCustomizationContent(
    list: List<OptionGroupCustomization>,
    customizeOptionGroup: CustomizeOptionGroup,
    title: Boolean,
    actions: ProductDetailCustomizationAction
) {
    list.forEach { customization ->
        if (!title) {
            // The group's selectedTitle heading is skipped when the header already shows a group
            // title, to avoid showing it twice.
            Text(
                modifier = Modifier.padding(horizontal = spacing16, vertical = spacing28),
                text = customization.selectedTitle,
                style = typoH3
            )
        }
        // An option is dropped only when it is hidden and hidden items are not being shown. For
        // example, hide=true with showHiddenItems=false gives !(true && true), so the option is
        // dropped. With showHiddenItems=true it is kept, and an option with hide=false is always
        // kept.
        var items = customization.options.filter {
            !(it.hide && !customizeOptionGroup.showHiddenItems)
        }
        items.forEach { item ->
            SelectionFactory(item, actions)
        }
    }
    // A full-width strip, dimen16 tall, fading from transparent to 8% black. It sits after all
    // groups as the last element of the scrolling column.
    Box(
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = 0.0f),
                        Color.Black.copy(alpha = 0.08f)
                    ),
                )
            )
            .fillMaxWidth()
            .size(dimen16)
    )
}

/**
 * Chooses the row composable from the option's runtime type. An OptionalOptionItem matching none
 * of these four types renders nothing.
 */
@Composable
private fun SelectionFactory(item: OptionalOptionItem, actions: ProductDetailCustomizationAction) {
    when (item) {
        is OptionCustomizationItem -> {
            // Whole-row tap target for picking one item.
            ProductCustomizationSelection(item, actions)
        }

        is SelectableOption -> {
            // Independent on/off option.
            ProductCustomizationCheckbox(item, actions)
        }

        is QuantityOption -> {
            // Option with a bounded count.
            ProductCustomizationQuantity(item, actions)
        }

        is SelectableMandatoryOption -> {
            // Radio-style option.
            ProductCustomizationChoice(item, actions)
        }
    }
}

/**
 * Chooses between a price-and-save row and a view-more row.
 */
@Composable
private fun ProductDetailCustomizationFooter(
    list: List<OptionGroupCustomization>,
    customizeOptionGroup: CustomizeOptionGroup,
    actions: ProductDetailCustomizationAction
) {
    // The save footer is only needed when some option is not a single selection item
    val visible = list.any { group -> group.options.any { it !is OptionCustomizationItem } }
    if (visible) {
        // Only the first group's totalPrice is shown. A null price is shown as empty text.
        val total = list.getOrNull(0)?.totalPrice ?: ""
        // Save is enabled only if each group returned by filterMandatoryOptionGroup has at least
        // one selected SelectableMandatoryOption. A mandatory group whose radio options are all
        // unselected disables it. So does a mandatory group with no SelectableMandatoryOption at
        // all, because `any` on an empty list is false. If no group is mandatory, `all` is true
        // and Save is enabled.
        val enabled = list.filterMandatoryOptionGroup().all { group ->
            group.options
                .filterIsInstance<SelectableMandatoryOption>()
                .any { it.isSelected }
        }
        // The price text takes weight 1f, so it fills the leftover width and pushes the button to
        // the end of the row.
        Row(
            modifier = Modifier
                .padding(horizontal = spacing16, vertical = spacing12)
                .background(white)
                .height(dimen64),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tagged so the final price can be located by its tag.
            Text(
                text = total,
                modifier = Modifier
                    .weight(1f)
                    .setTag(ProductDetailTags.FINAL_PRICE_TEXT),
                style = typoH3
            )
            // The enabled state is carried in BorderButtonConfiguration. A click only reports the
            // save request through onSaveCustomization.
            YellowBorderButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .defaultMinSize(minHeight = dimen40),
                buttonText = stringResource(id = R.string.product_detail_save),
                buttonBorderConfiguration = BorderButtonConfiguration(enabled = enabled),
                onClick = { actions.onSaveCustomization.invoke() }
            )
        }
    } else if(!customizeOptionGroup.showHiddenItems) {
        // Reached when every option is a single-selection item. The view-more row is offered only
        // while hidden items are still hidden; after showHiddenItems turns true, the footer is
        // empty.
        SeeMore{actions.onShowHiddenItems.invoke()}
    }
}

/**
 * A divider followed by a tappable row of at least dimen64 height.
 */
@Composable
private fun SeeMore(onShowHiddenItems: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A one-line gray divider separating the row from the content above.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimen1)
                .background(gray_600)
        )
        // clickable sits on the full-width box, so the whole row reacts to taps, not just the
        // label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen64)
                .clickable(onClick = onShowHiddenItems),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.action_view_more),
                style = typoBody,
            )
        }
    }
}

/**
 * Row for a single-selection item. Tapping sends the item to onSingleSelectedCustomization, and
 * the highlight comes only from item.isSelected as supplied by the caller.
 */
@Composable
fun ProductCustomizationSelection(
    item: OptionCustomizationItem,
    action: ProductDetailCustomizationAction
) {
    // When the item is selected, a dimen4 start inset leaves a strip of the outer colorPrimary
    // background visible at the left edge. Unselected, the inset is zero and the inner row covers
    // the primary color completely.
    val leftPadding = if (item.isSelected) dimen4 else 0.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorPrimary)
            .padding(start = leftPadding)
            .clickable(onClick = {
                action.onSingleSelectedCustomization.invoke(item)
            }),
        contentAlignment = Alignment.TopStart
    ) {
        // A selected item also gets a gray_100 background instead of white, so it differs by both
        // the left strip and the fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (item.isSelected) gray_100 else white)
                .padding(spacing20),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is drawn at dimen38 inside a dimen48 gray circle, leaving a ring around
            // it.
            Box(
                modifier = Modifier
                    .size(dimen48)
                    .background(gray_100, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    modifier = Modifier.size(dimen38),
                    model = item.imageUrl,
                    contentDescription = null
                )
            }
            // weight(1f, true) fills the space between the image and the optional price.
            Text(
                text = item.name,
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = spacing16)
                    .setTag(ProductDetailTags.ADDITIONAL_NAME_TEXT),
                style = typoBodyBold
            )
            // The increment shows only when priceIncrementAmount is non-null. It is built from
            // priceIncrementFormatted with a "+" prefix, so an amount of 1500L formatted as "1.5$"
            // reads "+1.5$". If the formatted text is null, only "+" appears.
            if (item.priceIncrementAmount != null) {
                Text(
                    text = "+" + (item.priceIncrementFormatted ?: ""),
                    modifier = Modifier
                        .setTag(ProductDetailTags.ADDITIONAL_PRICE_TEXT),
                    style = typoBodySecondary
                )
            }
        }
    }
}

/**
 * Radio row. The item is passed unchanged to onSelectChoiceCustomization, and the caller decides
 * how choosing it affects the other options.
 */
@Composable
fun ProductCustomizationChoice(
    item: SelectableMandatoryOption,
    action: ProductDetailCustomizationAction
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(spacing20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isSelected is passed so the price appears only for the chosen option.
        ProductCustomizationTitle(item, item.isSelected)
        // The radio shows item.isSelected and changes only when the caller supplies an updated
        // item.
        DefaultRadioButton(
            isSelected = item.isSelected,
            onSelected = { action.onSelectChoiceCustomization.invoke(item) },
        )
    }
}

/**
 * A RowScope extension so `weight` is available inside the caller's Row. Both the radio and
 * checkbox rows use it for their image, name and price.
 */
@Composable
private fun RowScope.ProductCustomizationTitle(item: OptionalOptionItem, isSelected: Boolean) {
    Box(
        modifier = Modifier
            .size(dimen48)
            .background(gray_100, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Same image sizing as the other rows: dimen38 inside a dimen48 gray circle.
        AsyncImage(
            modifier = Modifier.size(dimen38),
            model = item.imageUrl,
            contentDescription = null
        )
    }
    // Takes the remaining width so the price and control stay at the end of the row.
    Text(
        text = item.name,
        modifier = Modifier
            .weight(1f, true)
            .padding(start = spacing16)
            .setTag(ProductDetailTags.OPTION_NAME_TEXT),
        style = typoBodyBold
    )
    // orZero treats a null priceAmount as 0. The price therefore shows only for a selected option
    // that costs more than zero: a selected option at 100L shows priceFormatted, while an
    // unselected or free one shows nothing.
    if (isSelected && item.priceAmount.orZero() > 0L) {
        Text(
            modifier = Modifier.padding(end = spacing16),
            text = item.priceFormatted ?: "",
            style = typoBodyBold
        )
    }
}

/**
 * Checkbox row for an optional item that can be turned on or off independently of the others.
 */
@Composable
fun ProductCustomizationCheckbox(
    item: SelectableOption,
    action: ProductDetailCustomizationAction
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(spacing20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProductCustomizationTitle(item, item.isSelected)
        // The callback gets a copy of the item with isSelected set to the new checkbox value, so
        // the handler receives the requested state rather than the current one.
        DefaultCheckBox(checked = item.isSelected,
            onChecked = { action.onCheckedCustomization.invoke(item.copy(isSelected = it)) })
    }
}

/**
 * Row for an item with an adjustable count. It shows how many units were added beyond the starting
 * amount and a stepper bounded by min and max.
 */
@Composable
fun ProductCustomizationQuantity(
    item: QuantityOption,
    action: ProductDetailCustomizationAction
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(spacing20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(dimen48)
                .background(gray_100, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                modifier = Modifier.size(dimen38),
                model = item.imageUrl,
                contentDescription = null
            )
        }
        Text(
            text = item.name,
            modifier = Modifier
                .weight(1f, true)
                .padding(start = spacing16, end = spacing8)
                .setTag(ProductDetailTags.OPTION_NAME_TEXT),
            style = typoBodyBold
        )
        // Extra units are quantity minus originalQty. With originalQty 1 and quantity 3, "+2" and
        // the price are shown. When quantity is at or below originalQty, both texts are hidden.
        if ((item.quantity - item.originalQty) > 0) {
            Text(
                text = "+" + (item.quantity - item.originalQty),
                modifier = Modifier
                    .padding(horizontal = spacing8)
                    .setTag(ProductDetailTags.ADD_COUNT_TEXT),
                style = typoBodySecondary
            )
            // priceFormatted is shown exactly as provided; this row does not multiply it by the
            // added count.
            Text(
                text = item.priceFormatted ?: "",
                modifier = Modifier
                    .padding(end = spacing16)
                    .setTag(ProductDetailTags.ADD_COST_TEXT),
                style = typoBodyBold
            )
        }
        // The stepper gets item.min and item.max as bounds. Each change is reported with the
        // original item and the new value, and the shown quantity updates only after the caller
        // supplies a rebuilt item.
        AddItemButton(
            value = item.quantity,
            min = item.min,
            max = item.max,
            onChangeValue = {
                action.onChangedQtyCustomization.invoke(
                    item,
                    it
                )
            },
            config = AddItemButtonConfig(
                height = dimen30,
                padding = spacing8,
                iconSize = dimen24,
                textWidth = dimen16,
                textStyle = typoBody
            )
        )
    }
}

/**
 * Design-time preview with one group holding a single-selection item, a checkbox option and a
 * quantity option. All callbacks do nothing. Because the group has options other than
 * single-selection items, the footer shows the price-and-save row.
 */
@Preview
@Composable
private fun PreviewProductCustomizationQuantity() {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The trailing false sets showHiddenItems, so any option marked hidden would be filtered
        // out of this preview.
        ProductDetailCustomization(
            CustomizeOptionGroup(
                listOf(
                    OptionGroupCustomization(
                        "12345",
                        emptyList(),
                        emptyList(),
                        null,
                        "¿Cómo quieres acompañar?",
                        "Papas con Queso",
                        0,
                        10,
                        CustomizeState.RequiredInitilized,
                        listOf(
                            OptionCustomizationItem(
                                "123456",
                                emptyList(),
                                "Papas Tasty Bacon",
                                null,
                                "3.5$",
                                3500L,
                                false,
                                false,
                                emptyList(),
                                1,
                                1,
                                1500L,
                                "1.5$",
                                false
                            ),
                            SelectableOption(
                                "12345",
                                emptyList(),
                                "Cebolla",
                                "$1.00",
                                100L,
                                null,
                                false,
                                false,
                                emptyList(),
                                1,
                                1,
                                true,
                                true
                            ),
                            QuantityOption(
                                "1234556",
                                emptyList(),
                                "Sobre de mayonesa y Ash Ketchup",
                                "3.5$",
                                3500L,
                                null,
                                false,
                                false,
                                emptyList(),
                                2,
                                1,
                                1,
                                5,
                                5
                            )
                        ),
                        emptyList(),
                        null,
                        true,
                        false,
                        OptionGroupType.Unknown,
                        false
                    )
                ),
                false
            ),
            ProductDetailCustomizationAction(
                onCheckedCustomization = { },
                onBackCustomization = { },
                onChangedQtyCustomization = { _, _ -> },
                onClose = { },
                onSaveCustomization = { },
                onShowHiddenItems = { },
                onSelectChoiceCustomization = { },
                onSingleSelectedCustomization = { }
            )
        )
    }
}
