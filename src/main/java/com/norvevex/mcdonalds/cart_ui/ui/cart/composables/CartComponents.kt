/*
 * Renders the cart screen in Jetpack Compose: CartScreen walks the cart item list in order and
 * draws a restaurant header, a product row or an empty-cart message for each item, then appends a
 * cross-selling carousel. These composables hold no cart state except each product row's
 * remembered expanded-description flag. User actions leave through the callbacks that CartScreen
 * receives and passes down to the row composables. A product row combines image, name, price, edit
 * link, optional promotional price, options text and a quantity stepper whose add button respects
 * a per-item cap. Cross-selling prices come from the ProductLite extension at the end, which
 * prefers a non-zero price over the unified one.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norvevex.mcdonalds.cart_ui.R
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.CartUiItem
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.EmptyCartUiItem
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.ProductCartUiItem
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.RestaurantHeaderCartUiItem
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen132
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen14
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen2
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen20
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen3
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen30
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen34
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen56
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen6
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_800
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing15
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize17
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoButton
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText

/**
 * Entry point for the cart content. One Column scrolls vertically over everything, so header,
 * products and carousel scroll together. Nothing here changes the list; new contents arrive only
 * as a new items argument after the callbacks have been handled upstream.
 */
@Composable
fun CartScreen(
    items: List<CartUiItem>,
    showCrossSelling: Boolean,
    crossSellingProducts: List<ProductLite>,
    onEdit: (id: String, isLoyalty: Boolean) -> Unit,
    onQtyChanged: (id: String, newQuantity: Int) -> Unit,
    onChange: () -> Unit,
    crossSellingProductSelected: (ProductLite) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items render in list order with no key, so remembered state inside a row, such as the
        // options expanded flag, is tied to position in the loop and may land on a different row
        // when earlier items are removed or reordered.
        for (item in items) {
            when (item) {
                is RestaurantHeaderCartUiItem -> RestaurantHeaderCart(
                    item,
                    onChange = onChange
                )
                is ProductCartUiItem -> ProductCart(
                    item,
                    onEdit = onEdit,
                    onQtyChanged = onQtyChanged
                )
                is EmptyCartUiItem -> EmptyCart()
            }
        }
        // The carousel comes after all items, even when the list holds only the empty-cart item;
        // whether it shows depends on showCrossSelling alone.
        SetupCrossSellingCarrousel(
            showCrossSelling,
            crossSellingProducts,
            onClickProduct = { product: ProductLite ->
                crossSellingProductSelected(product)
            })
    }
}

/**
 * Draws one product row: image and text block side by side, then the options and quantity row
 * beneath, closed by a divider. Both the Edit link and the promotional price call onEdit with the
 * item id and isRedeemable, so a redeemable item opens its editor with the loyalty flag set.
 */
@Composable
fun ProductCart(
    item: ProductCartUiItem,
    onEdit: (id: String, isLoyaltyItem: Boolean) -> Unit,
    onQtyChanged: (id: String, newQuantity: Int) -> Unit
) {

    Column(
        modifier = Modifier.padding(top = spacing12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The same placeholder painter is used while the image loads and when loading fails,
            // so a missing or bad imageUrl still fills the 56dp slot.
            val painterPlaceholder = painterResource(id = R.drawable.ic_ecommerce_placeholder)

            AsyncImage(
                model = item.imageUrl,
                contentDescription = "ivProductImage",
                modifier = Modifier
                    .size(dimen56),
                placeholder = painterPlaceholder,
                error = painterPlaceholder
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the name all width left after the price, so a long name is
                    // cut to one line with an ellipsis instead of pushing the price off the row.
                    Text(
                        text = item.name,
                        modifier = Modifier
                            .padding(start = spacing8, end = spacing12)
                            .weight(1f)
                            .semantics { },
                        style = typoBodyBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Price(item = item)
                }

                Row(
                    modifier = Modifier.padding(top = spacing4, end = spacing16),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The click passes isRedeemable as the loyalty flag, matching what the
                    // promotional price sends.
                    DrawableText(
                        text = stringResource(id = R.string.action_edit),
                        modifier = Modifier
                            .padding(start = spacing8, end = spacing12)
                            .semantics { }
                            .clickable {
                                onEdit(item.id, item.isRedeemable.orFalse())
                            },
                        drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                            com.norvevex.mcdonalds.core_ui.R.drawable.ic_arrow_delivery
                        )
                    )

                    // The weighted spacer pushes the promotional price to the right edge of the
                    // row, under the regular price.
                    Spacer(modifier = Modifier.weight(1f))

                    PromotionalPrice(
                        item,
                        onEdit
                    )
                }
            }
        }
        // Placed outside the image Row, so the options text and the quantity card span the full
        // width below the image.
        DescriptionAndQuantity(item, onQtyChanged = onQtyChanged)
        Divider()
    }
}

/**
 * Chooses between points and money by isRedeemable: redeemable items get LoyaltyPrice, others the
 * formatted price. When a promotionPrice exists, the regular price is struck through here, and
 * PromotionalPrice draws the promotional amount separately.
 */
@Composable
fun Price(item: ProductCartUiItem) {
    Visible(visible = item.isRedeemable) {
        LoyaltyPrice(model = item)
    }

    Visible(visible = !item.isRedeemable) {
        Text(
            text = item.formattedPrice,
            modifier = Modifier
                .padding(end = spacing16)
                .semantics { },
            style = typoBody,
            textDecoration = if (item.promotionPrice != null) TextDecoration.LineThrough else null,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Renders nothing when promotionPrice is null; otherwise shows it with a tag icon, and a tap opens
 * the editor just like the Edit link. It does not check isRedeemable, so a redeemable item with a
 * promotion price gets both its points and this text.
 */
@Composable
fun PromotionalPrice(
    item: ProductCartUiItem,
    onEdit: (id: String, isLoyaltyItem: Boolean) -> Unit,
) {

    item.promotionPrice?.let {
        DrawableText(text = it, modifier = Modifier
            .semantics { }
            .clickable {
                onEdit(item.id, item.isRedeemable.orFalse())
            },
            drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                drawableStart = com.norvevex.mcdonalds.core_ui.R.drawable.ic_promotion_tag
            ),
            textConfig = DrawableTextConfiguration.TextConfiguration({ typoBody })
        )
    }
}

/**
 * Lays out the options text and the quantity card in one row. Weights 2.5 and 1.2 split the width
 * roughly 68 to 32 percent (2.5/3.7 and 1.2/3.7). isExpanded is kept with remember, so it survives
 * recomposition but not a configuration change.
 */
@Composable
fun DescriptionAndQuantity(
    item: ProductCartUiItem,
    onQtyChanged: (id: String, newQuantity: Int) -> Unit
) {

    var isExpanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.padding(vertical = spacing12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Collapsed text is capped at two lines; expanding lifts the cap to Integer.MAX_VALUE so
        // every option line shows. The click toggles isExpanded even for blank options, where
        // nothing visible changes.
        DrawableText(text = item.options, modifier = Modifier
            .semantics { }
            .clickable { isExpanded = !isExpanded }
            .padding(start = dimen16, top = dimen2, end = dimen34, bottom = dimen2)
            .weight(2.5f),
            drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                when {
                    // Blank options get no arrow because there is nothing to expand; otherwise the
                    // arrow points up while expanded and down while collapsed.
                    item.options.isBlank() -> null
                    isExpanded -> R.drawable.ic_arrow_up_black
                    else -> R.drawable.ic_arrow_down_black
                }
            ),
            textConfig = DrawableTextConfiguration.TextConfiguration(
                { typoBody },
                textMaxLines = if (isExpanded) Integer.MAX_VALUE else 2
            )
        )
        val shapeCard = RoundedCornerShape(dimen16)
        val borderCard = BorderStroke(dimen1, gray_800)

        Card(
            modifier = Modifier
                .semantics { }
                .padding(end = spacing16)
                .weight(1.2f),
            shape = shapeCard,
            border = borderCard
        ) {
            QuantityComposable(item = item, onQtyChanged = onQtyChanged)
        }
    }
}

/**
 * Stepper with a minus or bin button, the current count and a plus button. It never changes the
 * quantity itself and only reports the requested new value through onQtyChanged.
 */
@Composable
fun QuantityComposable(
    item: ProductCartUiItem,
    onQtyChanged: (id: String, newQuantity: Int) -> Unit
) {
    // Promo items can't be raised above their current quantity
    val maxQuantity = if (item.isPromo) item.quantity.orZero() else item.maxQuantity

    // Example: a regular item at quantity 4 with maxQuantity 5 can still be raised. A promo item
    // at quantity 3 gets a cap of 3, so 3 < 3 is false and the add button stays disabled.
    val isAddButtonEnabled = item.quantity < maxQuantity

    Row(
        modifier = Modifier
            .padding(horizontal = dimen6)
            .wrapContentWidth()
            .height(dimen30),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // At quantity 1 the minus icon becomes a bin, because the next tap sends 0 (1 minus 1).
        // The value sent is always quantity minus one, so deciding what 0 means is left to the
        // caller.
        Icon(
            painter = painterResource(id = if (item.quantity == 1) R.drawable.ic_bin_small else R.drawable.ic_minus),
            contentDescription = "btnQtyDec",
            modifier = Modifier
                .size(dimen20)
                .alpha(1f)
                .padding(dimen3)
                .clickable { onQtyChanged(item.id, item.quantity.minus(1)) })

        Text(
            text = item.quantity.toString(),
            modifier = Modifier
                .padding(horizontal = dimen14)
                .semantics { },
            style = typoCaption,
            fontSize = textSize17
        )

        // A disabled add button is still drawn and clickable, at 25 percent alpha. The
        // isAddButtonEnabled check inside the click swallows the tap, so no callback fires.
        Icon(painter = painterResource(id = R.drawable.ic_add),
            contentDescription = "btnQtyAdd",
            modifier = Modifier
                .alpha(if (isAddButtonEnabled) 1f else 0.25f)
                .clickable {
                    if (isAddButtonEnabled) {
                        onQtyChanged(item.id, item.quantity.plus(1))
                    }
                })
    }
}

/**
 * Shows the points cost as a negative figure beside a loyalty icon; for example, 150 points render
 * as "-150". A null model or null points falls back through orZero, which gives "-0".
 */
@Composable
fun LoyaltyPrice(model: ProductCartUiItem?) {
    val text = "-${model?.points.orZero()}"

    DrawableText(text = text, modifier = Modifier
        .padding(end = spacing16)
        .semantics { },
        drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
            drawableStart = R.drawable.loyalty_icon_black,
            startDrawableSize = { dimen16 },
            setColorImage = true
        ),
        textConfig = DrawableTextConfiguration.TextConfiguration({ typoBody })
    )
}

/**
 * Header for the selected restaurant: logo, name and address, each clipped to one line, plus a
 * Change button that only calls onChange. A missing name or address shows as empty text, and the
 * logo resource id falls back through orZero when image is null.
 */
@Composable
fun RestaurantHeaderCart(
    model: RestaurantHeaderCartUiItem,
    onChange: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(start = spacing16, top = spacing15, end = 0.dp, bottom = spacing16)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = model.image.orZero()),
                contentDescription = "img_logo_delivery_header",
                modifier = Modifier.wrapContentSize()
            )
            // weight(1f) lets the name and address column take the width between the logo and the
            // button, so long text ellipsizes instead of displacing the button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = spacing16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = model.name.orEmpty(),
                    modifier = Modifier.semantics { },
                    style = typoBodyBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = model.address.orEmpty(),
                    modifier = Modifier.semantics { },
                    style = typoBody,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            WhiteBorderButton(
                modifier = Modifier
                    .height(dimen30)
                    .padding(horizontal = spacing16)
                    .semantics { },
                buttonText = stringResource(id = R.string.action_change),
                buttonBorderConfiguration = BorderButtonConfiguration(
                    borderWidth = { dimen1 },
                    borderStroke = { BorderStroke(dimen1, gray_800) },
                    roundedCornerDimen = { dimen16 }
                ),
                textStyle = typoButton,
            ) {
                onChange()
            }
        }
        Divider()
    }
}

/**
 * Static message for the empty cart: a bag illustration, a title and a hint, centred horizontally.
 * Fixed gaps are 64dp above the image, 24dp below it and 20dp between title and hint. It takes no
 * parameters, so its content never varies.
 */
@Composable
fun EmptyCart() {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(height = dimen64))
        Image(
            painter = painterResource(id = R.drawable.cart_empty_bag),
            contentDescription = "ivEmptyCart",
        )
        Spacer(modifier = Modifier.height(dimen24))
        Text(
            text = stringResource(id = R.string.ecommerce_cart_empty),
            modifier = Modifier
                .padding(horizontal = dimen64)
                .semantics { },
            style = typoH3,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(height = dimen20))
        Text(
            text = stringResource(id = R.string.ecommerce_cart_empty_add_products),
            modifier = Modifier
                .padding(horizontal = dimen24)
                .semantics { },
            style = typoBody,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The whole carousel, title included, is passed to Visible with showCrossSelling. When it shows
 * with an empty productList, the title still sits above an empty row.
 */
@Composable
private fun SetupCrossSellingCarrousel(
    showCrossSelling: Boolean,
    productList: List<ProductLite>,
    onClickProduct: (ProductLite) -> Unit,
) {
    Visible(visible = showCrossSelling) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.ecommerce_crossselling_section_title),
                modifier = Modifier
                    .padding(start = spacing16, top = spacing16, end = 0.dp, bottom = spacing16)
                    .semantics { },
                style = typoH3
            )
            // This row scrolls horizontally inside the screen's vertical scroll. Scrolls in
            // different directions nest without conflict.
            Row(
                modifier = Modifier
                    .padding(start = spacing16)
                    .wrapContentSize()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                for (item in productList) {
                    // Each click lambda captures its own item, so the callback receives the tapped
                    // product.
                    ItemCrossSelling(
                        item = item,
                        onClick = { onClickProduct(item) }
                    )
                    // Each product is followed by a 16dp gap, the last one included, which leaves
                    // trailing space at the end of the scroll.
                    Spacer(modifier = Modifier.padding(end = spacing16))
                }
            }
        }
    }
}

/**
 * A tile with a fixed 132dp width: a 132dp square card with the product image, then a name of up
 * to two lines and the price from crossSellingPrice. The width on the Column keeps names wrapping
 * inside the tile instead of widening it.
 */
@Composable
private fun ItemCrossSelling(
    item: ProductLite,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(dimen132)
            .semantics { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so the same interaction source lives across recompositions and the ripple's
        // press state is not reset mid-press.
        val interactionSource = remember { MutableInteractionSource() }

        // clickable is applied after the size modifiers, so the whole 132dp square is the tap
        // target and shows the ripple.
        Card(modifier = Modifier
            .height(dimen132)
            .width(dimen132)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            ),
            shape = RoundedCornerShape(dimen8),
            border = null,
            elevation = dimen4
        ) {
            AsyncImage(
                model = item.imageUrl,
                contentDescription = null,
                placeholder = painterResource(id = R.drawable.placeholder_mcd2),
                error = painterResource(id = R.drawable.placeholder_mcd2)
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = item.name.orEmpty(),
                modifier = Modifier
                    .padding(top = spacing8)
                    .semantics { },
                style = typoCaption,
                maxLines = 2,
                minLines = 1,
            )

            Text(
                text = item.crossSellingPrice(),
                modifier = Modifier
                    .padding(top = spacing4)
                    .semantics { },
                style = typoCaptionBold,
            )
        }
    }
}

/**
 * Picks the display price for a cross-selling tile: price.formatted when price exists and its
 * amount is non-zero, otherwise unifiedPrice.formatted, otherwise an empty string. Example: a
 * price with amount 0 and a unifiedPrice present skips price and shows the unified text. With both
 * null, the price line is blank.
 */
fun ProductLite.crossSellingPrice(): String {
    return price?.takeIf { it.amount.isNotZero() }?.formatted
        ?: unifiedPrice?.formatted
        ?: ""
}
