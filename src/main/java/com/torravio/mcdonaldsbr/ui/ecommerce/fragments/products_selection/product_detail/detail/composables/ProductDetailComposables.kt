/*
 * Draws the product detail screen from a ProductDetailCustomizationContract.UiState and sends
 * every user interaction out through the callbacks in ProductDetailCustomizationViewActions;
 * nothing in these composables changes the state itself. ProductDetailMainContent picks one of two
 * screens: the whole product, or the item of a combo menu the user has opened. Both lay out a top
 * bar, a scrolling body, a gradient shadow and a bottom sheet inside a ConstraintLayout. The body
 * sections read ProductItem fields and draw nothing when their data is missing. Customization rows
 * are chosen by CustomizeState and OptionGroupType, and the bottom sheet footer's buttons depend
 * on selectedItemMenuOfCombo and isEditing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductItem
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import coil.compose.AsyncImage
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.PromoTextsConfigView
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.tags.ProductDetailTags
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyPriceChip
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyPriceChipWeight
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.separateHundredsFromThousands
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.InfoAlertComposable
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.InfoAlertConfig
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen200
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing5
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.draw.clip
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.AlertWithTitleConfig
import com.norvevex.mcdonalds.core_ui.compose.themes.neutral_gray
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.CustomizeState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments.hasAnyCondimentSelected
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments.DetailProductCondimentsCompleted
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments.DetailProductCondimentsDefault
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.yellow_600
import com.norvevex.mcdonalds.core_ui.compose.themes.gold_600
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen90
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing14
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHint
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHint
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupSize
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionState
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.grey
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3Thin
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen50
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.BottomSheet
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.BottomSheetOptions
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary

/**
 * Diameter of the outer coloured circle of each size chip. The inner white circle is this size
 * minus the border, and both are centred, so the coloured ring is what remains around the edge.
 */
private val optionGroupSizeDp = 62.dp
/**
 * Worked numbers: when selected, the inner circle is 62 - 4 = 58dp, which leaves a 2dp coloured
 * band on each side. When unselected it is 60dp, which leaves a 1dp band.
 */
private val optionGroupBorderSelected = 4.dp
private val optionGroupBorderUnselected = 2.dp

/**
 * Routes to one of two screens. A selected combo item wins whatever the product is. The full
 * product screen needs a non-null product and no selected item. With both null, nothing is drawn
 * at all.
 */
@Composable
fun ProductDetailMainContent(
    state: ProductDetailCustomizationContract.UiState,
    actions: ProductDetailCustomizationViewActions
) {
    // Read into a local so that both branches of the when test the same value.
    val selectedItemMenuOfCombo = state.selectedItemMenuOfCombo
    when {
        //Menú principal solo se muestra esta sección
        state.product != null && selectedItemMenuOfCombo == null -> {
            ProductAllItemsContent(state, actions)
        }
        // An item of the combo menu is selected
        selectedItemMenuOfCombo != null -> {
            BodyDetailWithMenuOfComboSelected(state, actions)
        }
    }
}

/**
 * Full product screen. The top bar, the scrolling sections and the bottom sheet are stacked by
 * constraints. Two guidelines measured from the bottom bound the shadow strip. Children of the
 * layout are drawn in declaration order, so the shadow paints over the scrolling content and the
 * bottom sheet paints over the shadow.
 */
@Composable
fun ProductAllItemsContent(
    state: ProductDetailCustomizationContract.UiState,
    actions: ProductDetailCustomizationViewActions
) {
    val productItem = state.product
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // One reference per constrained child. The shadow box uses shadowBox, and the other three
        // wrap the bar, the body and the sheet.
        val (topBar, productContent, bottomSheet, shadowBox) = createRefs()
        // These are distances of the guidelines from the bottom edge, not heights. The shadow
        // strip between them is 180 - 100 = 80dp tall.
        val shadowHeight = 180.dp
        val bottomSheetHeight = 100.dp

        val bottomGuideline = createGuidelineFromBottom(shadowHeight)
        val bottomSheetGuideline = createGuidelineFromBottom(bottomSheetHeight)

        // fillToConstraints together with the start and end links makes the app bar span the full
        // width.
        Box(modifier = Modifier.constrainAs(topBar) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            width = Dimension.fillToConstraints
        }) {
            // A null category name gives an empty title rather than no bar.
            val categoryName = state.categoryName ?: ""
            TopSimpleBackAppBar(categoryName) {
                actions.onBackPressed.invoke()
            }
        }

        // The body is bounded by the bottom of the top bar and the top of the bottom sheet, so
        // scrolling happens only in the space left between them.
        Box(modifier = Modifier.constrainAs(productContent) {
            top.linkTo(topBar.bottom)
            bottom.linkTo(bottomSheet.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }) {

            // The call order below is the on-screen order of the sections. Each section draws
            // nothing when its data is absent. The final Spacer adds room at the end of the scroll
            // so the last row can move clear of the shadow.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = spacing16)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {

                    ProductDetailOverview(productItem)
                    ProductDetailSimpleAlert(productItem)
                    GPayPromoAlert(state.gPayPromoConfig)
                    ProductDetailAdvanceSales(
                        productItem,
                        productItem?.alertWithTitleConfig,
                        actions
                    )
                    ProductDetailSizes(
                        productItem,
                        actions
                    )
                    ComboOfComboOptionGroup(
                        productItem,
                        state.isFlowA,
                        actions
                    )
                    Spacer(modifier = Modifier.size(dimen64))
                }
            )
        }

        // The shadow sits between the two bottom guidelines, just above the bottom sheet
        RoundedShadowBox(
            Modifier.constrainAs(shadowBox) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(bottomGuideline)
                bottom.linkTo(bottomSheetGuideline)
            }
        )

        // Anchored to the parent bottom with its natural height. The body's bottom link to this
        // box's top is what sizes the scroll area.
        Box(modifier = Modifier.constrainAs(bottomSheet) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }) {
            // Arguments are passed by position. Three of them are () -> Unit, so reordering them
            // would still compile but would wire pay now, add to cart and save to the wrong
            // buttons.
            ProductDetailBottomSheet(
                actions.onQuantityProductChanged,
                state,
                actions.onPayNow,
                actions.onAddToCart,
                actions.onSaveMenuOfCombo
            )
        }

    }
}

/**
 * Draws the combo customization section of the product: a single title, then one row per option
 * group. Groups flagged isComboOfCombo go to DetailItemComboOfCombos, and all others go to the
 * ingredient dispatcher, which decides by customize state.
 */
@Composable
private fun ComboOfComboOptionGroup(
    product: ProductItem?,
    isFlowA: Boolean,
    actions: ProductDetailCustomizationViewActions

) {
    // A null product or a null list both become an empty list, and an empty list hides the whole
    // section, title included.
    val optionGroupCustomization = product?.optionGroupCustomization.orEmpty()

    // The early return also skips the forEach below, so no rows are drawn without the title.
    if (optionGroupCustomization.isNotEmpty()) {
        Text(
            text = stringResource(R.string.ecommerce_product_combo_customization_title),
            modifier = Modifier.padding(top = spacing16, bottom = spacing24),
            style = typoH3
        )
    } else return

    // Rows keep the order of optionGroupCustomization.
    optionGroupCustomization.forEach { customization ->
        if (customization.isComboOfCombo) {
            DetailItemComboOfCombos(
                    customization,
                    isFlowA,
                    onOpenMenuOfCombo = actions.onOpenMenuOfCombo,
                    onCustomizeItem = actions.onCustomizeItem
            )
        } else {
            ProductDetailCustomizeIngredients(
                    customization,
                    isFlowA,
                    onCustomizeItem = actions.onCustomizeItem,
                    onCustomizeSecondLevel = actions.onCustomizeSecondLevel
            )
        }
    }
}


/**
 * Draws the size picker: a title and a horizontal row of size chips. It also reports the currently
 * selected size back through saveSelectedSizeByDefault. Nothing is drawn or reported when the
 * product has no sizes.
 */
@Composable
private fun ProductDetailSizes(
    product: ProductItem?,
    actions: ProductDetailCustomizationViewActions

) {
    // Null product or null size list both end up empty, and an empty list skips both the UI and
    // the report.
    val sizeList = product?.optionGroupSize.orEmpty()

    if (sizeList.isNotEmpty()) {
        Text(
            stringResource(R.string.ecommerce_product_size_selection_title),
            modifier = Modifier.padding(top = spacing16, bottom = spacing24),
            style = typoH3
        )

        // Lazy list keys must be unique within the list. The key is each size's hashCode, so every
        // size in the list needs a distinct hash.
        LazyRow {
            items(
                    sizeList,
                    key = { it.hashCode() }
            ) { size ->
                ProductDetailOptionGroup(size, actions.onClickOptionGroupSize)
            }
        }

        // Reports the preselected size (or null when none is selected)
        actions.saveSelectedSizeByDefault(sizeList.firstOrNull { it.isSelected })
    }
}

/**
 * Image, name, price, loyalty points and description of the product. The ColumnScope receiver lets
 * the image use align(CenterHorizontally). A null item still draws the image placeholder slot, an
 * empty name and an empty description.
 */
@Composable
private fun ColumnScope.ProductDetailOverview(item: ProductItem?) {
    // Unified products show the formatted price text, others the raw price info
    val unifiedPriceTextValue = stringResource(
        R.string.ecommerce_unifiedprice_text,
        item?.priceInfo.orEmpty()
    )
        .takeIf { item?.isUnifiedPrice.orFalse() }
        .orElse {
            // takeIf returns null when the product is not unified-price, and orElse then supplies
            // the raw priceInfo instead. Example: isUnifiedPrice false and priceInfo null give "",
            // and the price row below is skipped. When unified, the formatted resource text is
            // used even if priceInfo is empty.
            item?.priceInfo.orEmpty()
        }

    // The promotion price only appears inside the price row. When the price text is blank it is
    // hidden along with that row.
    val isPromo = item?.isPromo.orFalse()

    // Fixed height with ContentScale.Inside, so large images are scaled down to fit and small ones
    // are not enlarged. A failed load shows the placeholder drawable.
    AsyncImage(
        model = item?.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .padding(
                top = spacing24,
                bottom = spacing12
            )
            .fillMaxWidth()
            .height(dimen200)
            .align(Alignment.CenterHorizontally),
        error = painterResource(id = R.drawable.ic_ecommerce_placeholder),
        contentScale = ContentScale.Inside
    )

    // The tag lets this text be found by ProductDetailTags.PRODUCT_NAME_TEXT.
    Text(
        modifier = Modifier
            .padding(
                bottom = spacing8
            )
            .setTag(ProductDetailTags.PRODUCT_NAME_TEXT),
        text = item?.name.orEmpty(),
        style = typoH2
    )

    // isNotBlank also hides the row when the text is whitespace only.
    if (unifiedPriceTextValue.isNotBlank()) {
        Row(
            modifier = Modifier
                .padding(
                    bottom = spacing8,
                )
        ) {
            Text(
                modifier = Modifier.setTag(ProductDetailTags.PRODUCT_PRICE_TEXT),
                text = unifiedPriceTextValue,
                style = typoBodySecondary.copy(textDecoration = TextDecoration.Underline)
            )
            // The spacer's padding on all sides gives the horizontal gap between the regular price
            // and the promotion price.
            if (isPromo) {
                Spacer(modifier = Modifier.padding(spacing8))
                Text(
                    text = item?.promotionPrice.orEmpty(),
                    style = typoBodyBold,
                )
            }
        }
    }
    // Redeemable products show a points chip. Null points are treated as 0, then formatted by
    // separateHundredsFromThousands before being inserted into the loyalty string.
    if (item?.isRedeemable.orFalse()){
        Box(
            modifier = Modifier.padding(bottom = spacing8),
            contentAlignment = Alignment.TopStart
        ) {
            val pointsText = stringResource(
                R.string.loyalty_user_points,
                item?.points.orZero().separateHundredsFromThousands()
            )
            LoyaltyPriceChip(
                price = pointsText,
                backGroundColor = colorPrimary,
                drawableSize = dimen24,
                drawablePadding = spacing4,
                paddingValues = PaddingValues(
                    horizontal = spacing8,
                    vertical = spacing4
                ),
                fontWeight = LoyaltyPriceChipWeight.BOLD_MORE_SIZE
            )
        }
    }

    // Drawn even when the description is empty, so its vertical padding is always present.
    Text(
        modifier = Modifier
            .padding(
                vertical = spacing5
            )
            .setTag(ProductDetailTags.PRODUCT_DESCRIPTION_TEXT),
        text = item?.description.orEmpty(),
        style = typoBodySecondary
    )
}

/**
 * Promo alert with an icon. A null config draws nothing. A link tap goes to the config's own
 * linkClick lambda, not to the screen actions.
 */
@Composable
private fun GPayPromoAlert(view: PromoTextsConfigView?) {
    view?.let {
        InfoAlertComposable(
            config =
            InfoAlertConfig(
                title = it.title,
                message = it.message,
                linkText = it.linkText,
                linkUrl = it.linkUrl,
                imageRes = R.drawable.gpay_icon
            ),
            onClickUrl = { url -> it.linkClick(url) }
        )
    }
}

/**
 * Warning banner for the product's simpleAlert text. Null, empty or whitespace-only text draws
 * nothing.
 */
@Composable
private fun ProductDetailSimpleAlert(item: ProductItem?) {
    val text = item
        ?.simpleAlert
        ?.takeIf { it.isNotBlank() }
    text?.let {
        // Modifier order matters here: the first padding is the outer margin, clip and background
        // shape the grey box, and the last padding insets the icon and text inside it.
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

/**
 * Advance sale notice. It is shown only when isAdvanceSale is true and the item has an
 * alertWithTitleConfig. The texts come from the config parameter, which the caller passes as that
 * same item's alertWithTitleConfig. Null title or message become empty text.
 */
@Composable
private fun ProductDetailAdvanceSales(
    item: ProductItem?,
    config: AlertWithTitleConfig?,
    actions: ProductDetailCustomizationViewActions
) {
    item
        ?.isAdvanceSale
        ?.orFalse()
        ?.takeIf { it }
        ?.let {
            item.alertWithTitleConfig?.let {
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

                    // The link row appears only for a non-blank textUrl. Tapping it calls
                    // onAdvanceSaleClicked with linkUrl, and does nothing when linkUrl is null.
                    config
                        ?.textUrl
                        ?.takeIf { it.isNotBlank() }
                        ?.let {
                            DrawableText(
                                text = it,
                                drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                                    drawableEnd = R.drawable.arrow_right_basic,
                                    setColorImage = true
                                ),
                                onClick = {
                                    config
                                        ?.linkUrl
                                        ?.run {
                                            actions.onAdvanceSaleClicked.invoke(this)
                                        }
                                }
                            )
                        }
                }
            }
        }
}

/**
 * Screen for one opened combo item. The top bar shows its selectedTitle, the body shows its image,
 * a title and its option groups, and the same bottom sheet as the full screen sits below. Because
 * selectedItemMenuOfCombo is non-null here, the footer shows the save button.
 */
@Composable
fun BodyDetailWithMenuOfComboSelected(
    state: ProductDetailCustomizationContract.UiState,
    actions: ProductDetailCustomizationViewActions
) {

    val selectedItem = state.selectedItemMenuOfCombo

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val (topBar, content, footer, shadow) = createRefs()
        Box(modifier = Modifier.constrainAs(topBar) { top.linkTo(parent.top) }) {
          // A null selected item gives an empty title. Back goes to the same onBackPressed as the
          // full product screen.
          TopSimpleBackAppBar(
              title = selectedItem?.selectedTitle ?: "",
              onBackClick = { actions.onBackPressed() }
          )
        }

        Box(modifier = Modifier.constrainAs(content) {
            top.linkTo(topBar.bottom)
            bottom.linkTo(footer.top)
        }) {

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = spacing16)
                    .fillMaxWidth()
            ) {
                AsyncImage(
                    modifier = Modifier
                        .padding(
                            top = spacing24,
                            bottom = spacing12
                        )
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    error = painterResource(id = R.drawable.ic_ecommerce_placeholder),
                    contentDescription = null,
                    model = selectedItem?.image
                )
                Text(
                    text = stringResource(id = R.string.ecommerce_product_combo_customization_title),
                    modifier = Modifier
                        .padding(bottom = spacing8),
                    style = typoH2
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the option groups of the first entry in options are listed. A null or
                    // empty options list, or null optionGroups, leaves this column empty.
                    selectedItem?.options?.firstOrNull()?.optionGroups?.forEach { customization ->
                        DetailProductCustomizationFactory(customization, state.isFlowA, actions)
                    }
                }

                Spacer(modifier = Modifier.size(dimen64))
            }
        }
        // The shadow sits between these two guidelines, behind the bottom sheet
        val shadowTop = createGuidelineFromBottom(180.dp)
        val shadowBottom = createGuidelineFromBottom(100.dp)
        // Same 180dp to 100dp from bottom strip as on the full product screen, so it is 80dp tall.
        RoundedShadowBox(
            modifier = Modifier.constrainAs(shadow) {
                top.linkTo(shadowTop)
                bottom.linkTo(shadowBottom)
            }
        )
        Box(
            modifier = Modifier
                .constrainAs(footer) { bottom.linkTo(parent.bottom) }
        ) {
            // Named arguments here, unlike the positional call on the full product screen.
            ProductDetailBottomSheet(
                onQuantityProductChanged =
                    actions.onQuantityProductChanged,
                state = state,
                onPayNow = actions.onPayNow,
                onAddToCart = actions.onAddToCart,
                onSaveMenuOfCombo = actions.onSaveMenuOfCombo
            )
        }
    }
}

/**
 * Picks the row for one option group of the opened combo item. RequiredInitilized gets the default
 * row with a select button. RequiredMain, RequiredChanged and NoRequired get the completed row.
 * Any other state draws nothing. Unlike ProductDetailCustomizeIngredients, condiment groups are
 * not treated separately here.
 */
@Composable
private fun DetailProductCustomizationFactory(
    customization: OptionGroupCustomization,
    isFlowA: Boolean,
    actions: ProductDetailCustomizationViewActions
) {
    when (customization.customizeState) {
        CustomizeState.RequiredInitilized -> DetailProductCustomizationDefault(customization, actions.onCustomizeItem)
        CustomizeState.RequiredMain,
        CustomizeState.RequiredChanged, CustomizeState.NoRequired ->
            DetailProductCustomizationCompleted(
                customization,
                isFlowA,
                actions.onCustomizeItem,
                actions.onCustomizeSecondLevel
            )
        else -> {}
    }
}

/**
 * Box with no content, so its size comes entirely from the modifier or constraints it is given.
 * The gradient runs from transparent at the top to 20% black at the bottom. Percent corners are
 * relative to the smaller side, so the 80dp strip used above gets 16dp top corners.
 */
@Composable
fun RoundedShadowBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.Black.copy(alpha = 0.2f) // Ajusta la opacidad de la sombra según necesites
                    )
                ),
                shape = RoundedCornerShape(topStartPercent = 20, topEndPercent = 20)
            )
    )
}

/**
 * Routes a non-combo option group by customize state. Initialized groups show the default row,
 * required main or changed groups show the completed row, and optional groups show completed or
 * default depending on the group. Any other state draws nothing. Each branch then splits condiment
 * groups from the rest.
 */
@Composable
fun ProductDetailCustomizeIngredients(item: OptionGroupCustomization, isFlowA: Boolean,
                                      onCustomizeItem : (OptionGroupCustomization) -> Unit,
                                      onCustomizeSecondLevel : (OptionGroupCustomization) -> Unit,) {
    when (item.customizeState) {
        CustomizeState.RequiredInitilized -> {
            ProductDetailIngredientsInitialized(item, onCustomizeItem)
        }
        CustomizeState.RequiredMain, CustomizeState.RequiredChanged -> {
            ProductDetailIngredientsRequiredChanged(item, isFlowA, onCustomizeItem, onCustomizeSecondLevel)
        }
        CustomizeState.NoRequired -> {
            ProductDetailIngredientsNotRequired(item, isFlowA, onCustomizeItem, onCustomizeSecondLevel)
        }
        else -> {}
    }
}

/**
 * Condiment groups use the condiment default row; all other types use the generic default row.
 */
@Composable
private fun ProductDetailIngredientsInitialized(customization: OptionGroupCustomization, onCustomizeItem : (OptionGroupCustomization) -> Unit){
    if (customization.type == OptionGroupType.Condiments) {
        DetailProductCondimentsDefault(customization, onCustomizeItem)
    }else{
        DetailProductCustomizationDefault(customization, onCustomizeItem)
    }
}

/**
 * Condiment groups use the condiment completed row; all other types use the generic completed row
 * with its second-level customize link.
 */
@Composable
private fun ProductDetailIngredientsRequiredChanged(customization: OptionGroupCustomization, isFlowA: Boolean,
                                                    onCustomizeItem : (OptionGroupCustomization) -> Unit,
                                                    onCustomizeSecondLevel : (OptionGroupCustomization) -> Unit,){
    if (customization.type == OptionGroupType.Condiments) {
        DetailProductCondimentsCompleted(customization, onCustomizeItem)
    }else{
        DetailProductCustomizationCompleted(customization, isFlowA, onCustomizeItem, onCustomizeSecondLevel)
    }
}

/**
 * Only optional condiment groups fall back to the default row; optional groups of any other type
 * always show the completed row.
 */
@Composable
private fun ProductDetailIngredientsNotRequired(customization: OptionGroupCustomization, isFlowA: Boolean,
                                                onCustomizeItem : (OptionGroupCustomization) -> Unit,
                                                onCustomizeSecondLevel : (OptionGroupCustomization) -> Unit,){
    if (customization.type == OptionGroupType.Condiments) {
        // Optional condiments show the completed view once any of them is selected
        if (customization.hasAnyCondimentSelected()) {
            DetailProductCondimentsCompleted(customization, onCustomizeItem)
        } else {
            DetailProductCondimentsDefault(customization, onCustomizeItem)
        }
    }else{
        DetailProductCustomizationCompleted(customization, isFlowA, onCustomizeItem, onCustomizeSecondLevel)
    }
}

/*
 * Draws the customization row of one option group, with its title,
 * hint text (only when the group has no image) and select button.
 */
@Composable
fun DetailProductCustomizationDefault(
    item: OptionGroupCustomization,
    onCustomizeItem: (OptionGroupCustomization) -> Unit
) {
    // The hint appears only for groups without an image. With an image the Text is still drawn
    // with an empty string, so its top padding remains.
    val subtitle = if (item.image == null) stringResource(id = R.string.ecommerce_product_choice_option_label) else emptyString()
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the texts all the width the button does not take, keeping the button at
        // the row's end.
        Column(horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(start = 0.dp,
                    top = spacing14,
                    end = spacing8,
                    bottom = 0.dp)
                .weight(1f)) {
            Text(text = item.selectedTitle,
                style = typoBodyBold)
            Text(
                text = subtitle,
                style = typoBodyHint,
                modifier = Modifier.padding(start = 0.dp, top = spacing8, end = 0.dp, bottom = 0.dp)
            )
        }
        // Without showSelectionItemButton the row is informational only and offers no way to open
        // the customization.
        if (item.showSelectionItemButton) {
            YellowBorderButton(
                buttonText = stringResource(R.string.ecommerce_product_select_option_button),
                onClick = { onCustomizeItem(item) },
                modifier = Modifier.defaultMinSize( minWidth = dimen90, minHeight = dimen24),
                buttonBorderConfiguration = BorderButtonConfiguration(
                    borderStroke = { BorderStroke(1.dp, yellow_600) },
                    contentPadding = PaddingValues(vertical = 2.dp),
                    textColor = { gold_600 }
                )
            )
        }
    }
}

/**
 * Completed option group row. The image sits at top start, the title to its right, the change
 * button at top end, an optional customize link under the title and an optional two-line extras
 * text. The extras string is built once here and shared: its blankness decides the title's padding
 * and bottom link, and its content fills the extras text.
 */
@Composable
fun DetailProductCustomizationCompleted(
    item: OptionGroupCustomization,
    isFlowA: Boolean,
    onCustomizeItem: (OptionGroupCustomization) -> Unit,
    onCustomizeSecondLevel: (OptionGroupCustomization) -> Unit
) {

    // getStringExtras is composable because it reads string resources.
    val extras = getStringExtras(item)
    // An empty optionsString in a state other than RequiredInitilized yields a blank string, so no
    // extras text is drawn.
    val isThereExtras = extras.isNotBlank()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing8)
    ) {
        val (image, titleText, changeButton, customizeTextButton, ingredients) = createRefs()
        // The references are passed by position, so their order must match the
        // CustomizationCompleted constructor. The helpers read them as image, titleText,
        // changeButton, customizeButton and extraText.
        val refs = CustomizationCompleted(image, titleText, changeButton, customizeTextButton, ingredients)

        // 64dp square anchored to the top start. The end padding separates it from the texts that
        // link to its end.
        AsyncImage(
            model = item.image,
            contentDescription = null,
            modifier = Modifier
                .padding(end = spacing8)
                .size(dimen64)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
        )
        DetailProductCustomizationCompletedTitle(refs, item, isThereExtras)
        DetailProductCustomizationCompletedButton(refs, item, isFlowA, onCustomizeItem)
        DetailProductCustomizationCompletedCustomize(refs, item, onCustomizeSecondLevel)
        DetailProductCustomizationCompletedIngredients(refs, isFlowA, isThereExtras, extras)
    }
}

/**
 * Title of the completed row. Its width fills the space from the image end to either the change
 * button or the parent end, matching whether that button is drawn. With no extras text it is also
 * linked to the parent bottom. Having both top and bottom links centres it vertically in the row.
 */
@Composable
private fun ConstraintLayoutScope.DetailProductCustomizationCompletedTitle(
    refs: CustomizationCompleted,
    item: OptionGroupCustomization,
    hasMessage: Boolean
) {
    // More room above the title when the extras text is shown below it
    val topPadding = if (hasMessage) spacing14 else spacing8
    // Built on every recomposition. It reads item and hasMessage, and both can change.
    val constrainTitle: ConstrainScope.() -> Unit = {
        width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(refs.image.end)
        if (item.showSelectionItemButton) {
            end.linkTo(refs.changeButton.start)
        } else {
            end.linkTo(parent.end)
        }
        if (!hasMessage) {
            bottom.linkTo(parent.bottom)
        }
    }
    Text(
        item.selectedTitle,
        style = typoBodyBold,
        modifier = Modifier
            .padding(top = topPadding, end = spacing16)
            .constrainAs(refs.titleText, constrainTitle)
    )
}

/**
 * Change or customize button at the top end of the completed row, drawn only when
 * showSelectionItemButton is set. A tap sends the item to onCustomizeItem.
 */
@Composable
private fun ConstraintLayoutScope.DetailProductCustomizationCompletedButton(
    refs: CustomizationCompleted,
    item: OptionGroupCustomization,
    isFlowA: Boolean,
    onCustomizeItem: (OptionGroupCustomization) -> Unit
) {
    // Remembered per isFlowA, the only outside value the constraint lambda reads.
    val constrainButton = remember(isFlowA) {
        { constrainScope: ConstrainScope ->
            with(constrainScope) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                // Outside flow A the button is also pinned to the bottom of the parent
                if (!isFlowA) {
                    bottom.linkTo(parent.bottom)
                }
            }
        }
    }

    // Only RequiredChanged shows the change label. Every other state shows the customize label.
    val text = stringResource(
        if (item.customizeState == CustomizeState.RequiredChanged) {
            R.string.ecommerce_product_change_option_button
        } else {
            R.string.ecommerce_product_customize_button
        }
    )

    if (item.showSelectionItemButton) {
        WhiteBorderButton(
            modifier = Modifier.defaultMinSize(dimen90, dimen24).constrainAs(
                refs.changeButton,
                constrainButton
            ),
            buttonText = text,
            buttonBorderConfiguration = BorderButtonConfiguration(
                contentPadding = PaddingValues(horizontal = spacing8)
            ),
            textStyle = typoCaptionGray,
            onClick = { onCustomizeItem(item) }
        )
    }
}

/**
 * Underlined customize link under the title, aligned with the title's start. A tap sends the item
 * to onCustomizeSecondLevel. Without showCustomizeSecondLevelButton nothing is drawn for
 * customizeButton.
 */
@Composable
private fun ConstraintLayoutScope.DetailProductCustomizationCompletedCustomize(
    refs: CustomizationCompleted,
    item: OptionGroupCustomization,
    onCustomizeSecondLevel: (OptionGroupCustomization) -> Unit
) {
    if (item.showCustomizeSecondLevelButton) {
        // clickable comes before padding, so the top padding is part of the touch area.
        val modifier = Modifier
            .clickable {
                onCustomizeSecondLevel(item)
            }
            .padding(top = spacing6)
        Text(
            text = stringResource(id = R.string.ecommerce_product_customize_button),
            modifier = modifier.constrainAs(refs.customizeButton) {
                top.linkTo(refs.titleText.bottom)
                start.linkTo(refs.image.end)
            },
            style = typoCaptionGray.copy(textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * Extras text of the completed row, at most two lines with ellipsis. In flow A it sits under the
 * customize link and spans to the parent end and bottom. Otherwise it sits under the title and
 * stops a spacer short of the change button.
 */
@Composable
private fun ConstraintLayoutScope.DetailProductCustomizationCompletedIngredients(
    refs: CustomizationCompleted,
    isFlowA: Boolean,
    hasMessage: Boolean,
    message: AnnotatedString
) {
    val spacer = spacing8

    // Remembered on every value the lambda captures, so it is rebuilt when the references, the
    // flow or the spacing change.
    val constrainExtraText = remember(refs, isFlowA, spacer) {
        { constrainScope: ConstrainScope ->
            with(constrainScope) {
                width = Dimension.fillToConstraints
                start.linkTo(refs.image.end)
                if (isFlowA) {
                    // The same spacer is given as both margin and gone margin.
                    top.linkTo(refs.customizeButton.bottom, spacer, spacer)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                } else {
                    top.linkTo(refs.titleText.bottom, spacer)
                    end.linkTo(refs.changeButton.start, spacer)
                }
            }
        }
    }

    if (hasMessage) {
        Text(
            text = message,
            modifier = Modifier.constrainAs(refs.extraText, constrainExtraText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typoCaptionHint
        )
    }
}

/**
 * Builds the grey extras line for a completed row. RequiredInitilized shows the choice hint. Every
 * other state lists the group's options, with removed ones struck through and an " Extra: " label
 * before the first added one.
 */
@Composable
fun getStringExtras(
    item: OptionGroupCustomization
): AnnotatedString {
    val message = buildAnnotatedString {
        if (item.customizeState == CustomizeState.RequiredInitilized) {
            append(stringResource(id = R.string.ecommerce_product_choice_option_label))
        } else {
            calculateExtraString(this, item)
        }
    }

    return message
}


// Removed options are rendered struck through, added ones as plain text.
@Composable
private fun <R : Any> factoryExtraStringStyle(
    builder: AnnotatedString.Builder,
    state: OptionState,
    function: AnnotatedString.Builder.() -> R
): R {
    // The when is an expression over OptionState with no else, so it lists every OptionState
    // value. Adding a value to OptionState stops this from compiling until a style is chosen for
    // it.
    return when (state) {
        OptionState.REMOVED -> {
            // withStyle pushes the line-through span, runs the block and pops the span, so only
            // the appended text is struck through.
            builder.withStyle(
                SpanStyle(
                    textDecoration = TextDecoration.LineThrough
                )
            ) {
                function(builder)
            }
        }
        OptionState.ADDED -> function(builder)
    }
}

/**
 * Worked example with options [(REMOVED, "A"), (ADDED, "B"), (ADDED, "C")]. indexExtra is 1, and
 * the output is A struck through, then ", ", then " Extra: ", then "B, C". An empty list gives
 * indexOfFirst -1, which takeIf turns into null, and nothing is appended. The label is written
 * once only: with [(ADDED, "A"), (REMOVED, "B")] the result is " Extra: A, B" with B struck
 * through.
 */
@Composable
private fun calculateExtraString(
    builder: AnnotatedString.Builder,
    customization: OptionGroupCustomization
) {
    // " Extra: " goes before the first added option, if any.
    val indexExtra = customization.optionsString.indexOfFirst {
        it.first == OptionState.ADDED
    }.takeIf { it >= 0 }

    customization.optionsString.forEachIndexed { index, pair ->
        if (indexExtra == index) {
            builder.append(" Extra: ")
        }

        factoryExtraStringStyle(builder, pair.first) {
            append(pair.second)
        }

        // Separators go between entries only, never after the last one.
        if (index < customization.optionsString.size - 1) {
            builder.append(", ")
        }
    }
}

/**
 * Round size chip with the size type inside and its text underneath. Selection changes the ring
 * colour, the ring width and the font weight, and adds a check mark. A tap anywhere in the padded
 * column sends the item to onClickOptionGroupSize.
 */
@Composable
fun ProductDetailOptionGroup(
    item: OptionGroupSize,
    onClickOptionGroupSize: (OptionGroupSize) -> Unit
) {
    val borderDp = if (item.isSelected) optionGroupBorderSelected else optionGroupBorderUnselected

    // padding comes before clickable, so the horizontal spacing around the chip does not respond
    // to taps.
    Column(
        modifier = Modifier
            .padding(
                vertical = 0.dp,
                horizontal = spacing16
            )
            .clickable {
                onClickOptionGroupSize(item)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children of the Box are drawn in order: coloured circle, white circle, label, then the
        // check mark. The Box takes the size of the 62dp outer circle, so TopEnd puts the check
        // mark at that square's corner.
        Box(contentAlignment = Alignment.TopStart) {
            Box(
                modifier = Modifier
                    .size(optionGroupSizeDp)
                    .clip(CircleShape)
                    .background(if (item.isSelected) colorPrimary else grey)
                    .align(Alignment.Center)
            )

            // Inner white circle; the visible ring width is the border size.
            Box(
                modifier = Modifier
                    .size(optionGroupSizeDp - borderDp)
                    .clip(CircleShape)
                    .background(white)
                    .align(Alignment.Center)
            )

            // type is drawn in the centre of the circle.
            Text(
                text = item.type,
                modifier = Modifier.align(Alignment.Center),
                style = if (item.isSelected) typoH3 else typoH3Thin
            )

            if (item.isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.ic_delivery_check),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(spacing4)
                        .size(dimen12)
                        .align(Alignment.TopEnd)
                )
            }
        }

        // text is the caption under the circle, bold when selected.
        Text(
            text = item.text,
            modifier = Modifier.padding(
                top = spacing8
            ),
            style = if (item.isSelected) typoBodyBold else typoBody
        )
    }
}

/**
 * Bottom sheet shared by both screens. The header shows the quantity stepper and price of
 * state.product. The footer's buttons depend on the selected combo item, isEditing and
 * areButtonsEnabled.
 */
@Composable
fun ProductDetailBottomSheet(
    onQuantityProductChanged: (Int) -> Unit,
    state: ProductDetailCustomizationContract.UiState,
    onPayNow: () -> Unit,
    onAddToCart: () -> Unit,
    onSaveMenuOfCombo: () -> Unit,
) {
    val product = state.product
    BottomSheet(
        header = { ProductDetailBottomSheetHeader(product, onQuantityProductChanged) },
        footer = {
            ProductDetailBottomSheetFooter(
                customization = state.selectedItemMenuOfCombo,
                areButtonsEnabled = state.areButtonsEnabled,
                isEditing = state.isEditing,
                onSaveMenuOfCombo = onSaveMenuOfCombo,
                onPayNow = onPayNow,
                onAddToCart = onAddToCart
            )
        },
        options = BottomSheetOptions(false, false)
    )
}

@Composable
private fun ProductDetailBottomSheetHeader(
    item: ProductItem?,
    onQuantityProductChanged: (Int) -> Unit
) {
    // The stepper box takes the leftover width through weight(1f), which pushes the price to the
    // end of the row.
    Row(
        modifier = Modifier.padding(horizontal = spacing16, vertical = spacing20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier
            .weight(1f)
            .background(white), contentAlignment = Alignment.TopStart) {
            // Null quantity, min and max all become 0. Example: with all three null, value, min
            // and max are 0, both icons are tinted grey and neither tap emits a change.
            AddItemButton(
                value = item?.quantity.orZero(),
                min = item?.minCount.orZero(),
                max = item?.maxCount.orZero(),
                onChangeValue = { onQuantityProductChanged(it) },
                config = AddItemButtonConfig(
                    height = dimen40,
                    padding = spacing16,
                    iconSize = dimen24,
                    textWidth = dimen50,
                    textStyle = typoH3Thin
                )
            )
        }

        Text(
            text = item?.price.orEmpty(),
            style = typoH2,
        )
    }
}

/**
 * Footer under a thin divider. With a selected combo item there is a single Save button calling
 * onSaveMenuOfCombo. Otherwise there is a pay now button, omitted while editing, next to a yellow
 * button that calls onAddToCart and reads save while editing or add otherwise. All buttons share
 * areButtonsEnabled.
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
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(light_grey)
                .height(dimen1)
        )
        // run returns the Row's Unit when customization is non-null and null otherwise, so the
        // orElse branch runs only when no combo item is selected.
        customization?.run {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                FlatButton(
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(1f)
                        .defaultMinSize(
                            minHeight = dimen64
                        ),
                    buttonText = stringResource(id = R.string.product_detail_save),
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
                // While editing only one button remains, and weight(1f) lets it fill the whole
                // row.
                if (!isEditing) {
                    FlatButton(
                        modifier = Modifier
                            .padding(0.dp)
                            .weight(1f)
                            .defaultMinSize(
                                minHeight = dimen64
                            ),
                        buttonText = stringResource(id = R.string.product_detail_pay_now),
                        type = FlatButtonType.White,
                        enabled = areButtonsEnabled,
                        onClick = { onPayNow() },
                    )
                }
                FlatButton(
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(1f)
                        .defaultMinSize(
                            minHeight = dimen64
                        ),
                    buttonText = stringResource(id = if (isEditing) R.string.product_detail_save else R.string.product_detail_add),
                    type = FlatButtonType.Yellow,
                    enabled = areButtonsEnabled,
                    onClick = { onAddToCart() },
                )
            }
        }
    }
}

/**
 * Stateless quantity stepper. It shows value and emits value - 1 or value + 1, and the caller must
 * pass the new value back for the number to change. Example: value 1, min 1, max 5 tints the minus
 * icon grey and ignores its taps, while a tap on plus emits 2.
 */
@Composable
fun AddItemButton(
    value: Int,
    min: Int = 0,
    max: Int = Int.MAX_VALUE,
    onChangeValue: (Int) -> Unit,
    config: AddItemButtonConfig,
) {

    // The border is applied before height and padding, so it outlines the full row with 20dp
    // rounded corners.
    Row(
        modifier = Modifier
            .border(dimen1, textPrimary, RoundedCornerShape(20.dp))
            .height(config.height)
            .padding(horizontal = config.padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A decrement is emitted only while it stays at or above min. The grey tint marks the same
        // bound visually.
        Image(
            painterResource(id = R.drawable.ic_minus),
            contentDescription = null,
            modifier = Modifier
                .clickable { if (min <= value - 1) onChangeValue(value - 1) }
                .size(config.iconSize)
                .setTag(ProductDetailTags.BT_DEL),
            colorFilter =
            if (value <= min) ColorFilter.tint(grey) else null
        )

        // The fixed width keeps the icons from moving as the number of digits changes.
        Text(
            text = value.toString(),
            modifier = Modifier
                .width(config.textWidth)
                .setTag(ProductDetailTags.CURRENTQ_TEXT),
            textAlign = TextAlign.Center,
            style = config.textStyle
        )

        // An increment is emitted only while it stays at or below max. The grey tint marks the
        // same bound visually.
        Image(
            painterResource(id = R.drawable.ic_add),
            contentDescription = null,
            modifier = Modifier
                .clickable { if (value + 1 <= max) onChangeValue(value + 1) }
                .size(config.iconSize)
                .setTag(ProductDetailTags.BT_ADD),
            colorFilter =
            if (value >= max) ColorFilter.tint(grey) else null
        )
    }
}

/**
 * Renders the main content on a white full-size background for each state the preview parameter
 * provider supplies. The actions object is built with its no-argument constructor.
 */
@Composable
private fun ProductDetailCustomizationPreview(
    @PreviewParameter(ProductDetailCustomizationPreviewProvider::class)
    state: ProductDetailCustomizationContract.UiState,
) {
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        ProductDetailMainContent(
            state,
            ProductDetailCustomizationViewActions()
        )
    }
}
