/*
 * Renders a home-screen carousel of past orders that can be repeated: a header row with a title
 * and an arrow, then a horizontally scrolling row of fixed-width cards, one per
 * RepeatOrderHomeDeliveryItem. RepeatOrderCardListSection builds the layout and hands each item to
 * RepeatOrderCard, passing the caller's click lambdas straight through. None of these composables
 * holds state; they report taps only through those callbacks. Each visible element gets a
 * HomeItemTags tag through setTag so tests can find it, and a preview runs two sample items
 * through the section inside MainTheme.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.fragments.home.tags.HomeItemTags
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen10
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen2
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize12
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHintLight
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2

/**
 * Entry point for the carousel. The header is drawn even when orders is empty, which leaves just
 * the title, the arrow and an empty row below them.
 */
@Composable
fun RepeatOrderCardListSection(
    orders: List<RepeatOrderHomeDeliveryItem>,
    onClickItem: (RepeatOrderHomeDeliveryItem) -> Unit,
    onClickShowMore: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = spacing2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header comes first so it sits above the cards, and only its arrow forwards
        // onClickShowMore.
        RepeatOrderHeader(onClickShowMore = onClickShowMore)
        // The start and end padding of spacing16 is content padding, so at rest the first card
        // lines up with the header text while cards can still scroll into the padded edges.
        // spacedBy puts spacing8 only between neighbouring cards, not before the first or after
        // the last.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = spacing16, end = spacing16),
            horizontalArrangement = Arrangement.spacedBy(spacing8),
        ) {
            // orderId is the item key, so Compose ties each card's state to its order when the
            // list changes. Lazy list keys must be unique, so every order passed in needs a
            // distinct orderId.
            items(
                items = orders,
                key = { order ->
                    order.orderId
                },
            ) { order ->
                RepeatOrderCard(order = order, onClickItem = onClickItem)
            }
        }
    }
}

/**
 * Places the title on the left and a tappable arrow on the right. The title comes from a string
 * resource, not from the orders.
 */
@Composable
private fun RepeatOrderHeader(
    onClickShowMore: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.ecommerce_repeat_order_carousel_title),
            modifier = Modifier
                .padding(horizontal = spacing16)
                .setTag(tag = HomeItemTags.REPEAT_ORDERS_TEXT),
            style = typoH2,
        )

        // The weighted spacer takes all the width left over in the row, which pushes the arrow to
        // the far end whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))
        // Only the arrow has a click modifier, so tapping the title does nothing.
        Image(
            painter = painterResource(id = R.drawable.right_arrow_categories_ic),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    end = spacing16,
                )
                .clickable {
                    onClickShowMore()
                }
                .setTag(tag = HomeItemTags.REPEAT_ORDERS_BUTTON)
        )
    }
}

/**
 * Draws one order as a card: the type icon on the left, the type name and date on one line with
 * the address under them, and a one-line item summary below. A tap hands the same order object
 * back to onClickItem, so the caller decides what to do with it.
 */
@Composable
fun RepeatOrderCard(
    order: RepeatOrderHomeDeliveryItem,
    onClickItem: (RepeatOrderHomeDeliveryItem) -> Unit,
) {
    // The fixed width of 320dp keeps every card in the row the same size whatever its text, which
    // is why the text fields below are held to one line.
    Card(
        modifier = Modifier
            .width(320.dp)
            .clickable { onClickItem(order) }
            .setTag(HomeItemTags.VIEW_ORDER_CARD),
        shape = RoundedCornerShape(dimen8),
        elevation = dimen2,
    ) {
        Box(
            modifier = Modifier
                .clickable {
                    onClickItem(order)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = spacing16, vertical = spacing20),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // typeIcon is a drawable resource id resolved at composition.
                    // contentDescription is null, so accessibility services skip the icon and rely
                    // on the type name beside it.
                    Image(
                        painter = painterResource(id = order.typeIcon),
                        contentDescription = null,
                        modifier = Modifier,
                    )

                    Column(
                        modifier = Modifier.padding(
                            start = spacing16,
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = order.typeName,
                                modifier = Modifier.setTag(tag = HomeItemTags.ORDER_TYPE_TEXT),
                                style = typoBodyBold,
                            )

                            // A fixed dimen10 gap is used here rather than a weighted spacer, so
                            // the date follows directly after the type name instead of being
                            // pushed to the edge.
                            Spacer(modifier = Modifier.width(dimen10))

                            // The date is limited to one line with no overflow setting, so text
                            // too long for the space is cut off rather than ellipsized. The hint
                            // style is reused with its font size overridden to textSize12.
                            Text(
                                text = order.date,
                                modifier = Modifier.setTag(tag = HomeItemTags.ORDER_DATE_TEXT),
                                maxLines = 1,
                                style = typoBodyHintLight.copy(
                                    fontSize = textSize12
                                ),
                            )
                        }

                        Spacer(modifier = Modifier.height(dimen8))

                        // The address and the summary both end in an ellipsis after one line, so
                        // long values never make the card taller.
                        Text(
                            text = order.address,
                            modifier = Modifier.setTag(tag = HomeItemTags.ORDER_ADDRESS_TEXT),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typoCaption,
                        )
                    }
                }
                // The summary sits outside the icon row, so it spans the full inner width of the
                // card rather than only the text column.
                Spacer(modifier = Modifier.height(dimen8))
                Text(
                    text = order.summary,
                    modifier = Modifier.setTag(tag = HomeItemTags.ORDER_SUMMARY_TEXT),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typoCaption,
                )
            }
        }
    }
}


/**
 * This preview renders in both light and dark themes. The two sample items have different orderIds
 * (1234 and 5678), which keeps the lazy row keys unique, and the click lambdas are empty, so taps
 * in the preview have no effect.
 */
@PreviewLightDark
@Composable
fun PreviewRepeatOrderCardList() {
    MainTheme {
        RepeatOrderCardListSection(
            orders = listOf(
                RepeatOrderHomeDeliveryItem(
                    typeName = "CAFÉ DA MANHÃ",
                    address = "RUA EXEMPLO, 100 - CENTRO - CIDADE EXEMPLO - UF",
                    summary = "1x SUPER PLUS, 1x CHEESEBURGER, 1x CAFÉ DA MANHÃ",
                    date = "14 de out.",
                    typeIcon = R.drawable.breakfast_ic,
                    address2 = "",
                    addressCity = "",
                    long_ = 0f,
                    lat = 0f,
                    orderId = "1234",
                    storeId = 5567
                ),
                RepeatOrderHomeDeliveryItem(
                    typeName = "ENTREGA",
                    address = "RUA EXEMPLO, 100 - CENTRO - CIDADE EXEMPLO - UF",
                    summary = "1x SUPER PLUS, 1x CHEESEBURGER, 1x CAFÉ DA MANHÃ",
                    date = "14 de out.",
                    typeIcon = R.drawable.delivery_ic,
                    address2 = "",
                    addressCity = "",
                    long_ = 0f,
                    lat = 0f,
                    orderId = "5678",
                    storeId = 5567
                )
            ),
            onClickItem = {},
            onClickShowMore = {},
        )
    }
}
