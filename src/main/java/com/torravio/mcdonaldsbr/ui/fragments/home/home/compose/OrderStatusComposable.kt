/*
 * Draws the order status card on the home screen from a single OrderStatusDeliveryItem. The public
 * entry point checks the runtime type of the item's currentOrderStatus and hands that narrowed
 * value to a private composable, along with the matching callbacks from OrderSmartCardActions.
 * Delivery, multiple-order and pickup states host existing Android banner views through
 * AndroidView. Advance-sale delivery and pay-on-counter pickup are built in Compose from a title,
 * one or two bordered buttons and an image. The composables keep no state of their own, and the
 * previews at the end render sample items with callbacks that do nothing.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.HomeDeliveryBanner
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.HomeMultipleOrdersBanner
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.HomePickUpBanner
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.CurrentOrderStatus
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.OrderStatusDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.canBeReceivedOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.getStatusText
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen3
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing0
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderSubStatus

/**
 * Passed as the order id and close hour to the preview items at the end of the file.
 */
const val orderId = "123"
const val closeHour = "23:24"

/**
 * Built from five empty lambdas, so clicks in the previews trigger nothing.
 */
val actionsDoNothing =
    OrderSmartCardActions({}, {}, {}, {}, {})

/**
 * Selects one body per order status type inside a shared elevated card. The caller supplies both
 * the data and every callback, so the card itself never changes the order.
 */
@Composable
fun OrderStatusDeliveryItemComposable(
    orderStatusDeliveryItem: OrderStatusDeliveryItem,
    actions: OrderSmartCardActions
) {
    // The card is emitted for every item, including statuses that fall into the empty else branch
    // below. For those, a blank white card remains, holding only the spacing8 vertical padding of
    // the Box.
    ElevatedCard(
        modifier = Modifier.padding(horizontal = spacing16),
        colors = CardDefaults.elevatedCardColors(containerColor = white),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = dimen8),
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacing8),
        )
        {
            // Each branch gets the status already cast to its subtype. Advance-sale delivery and
            // pay-on-counter pickup take their second callback from helpers that receive both the
            // actions and the whole item. The other branches pass the action lambdas through
            // unchanged.
            when (orderStatusDeliveryItem.currentOrderStatus) {
                is CurrentOrderStatus.Delivery -> DeliveryOrderStatusComposable(
                    orderStatusDeliveryItem.currentOrderStatus,
                    onSeeOrderDetail = actions.onClickOrderDetail
                )

                is CurrentOrderStatus.MultipleOrders -> MultipleOrdersComposable(
                    orderStatusDeliveryItem.currentOrderStatus,
                    onSeeOrders = actions.onSeeOrders
                )

                is CurrentOrderStatus.PickUp -> PickUpOrderStatusComposable(
                    orderStatusDeliveryItem.currentOrderStatus,
                    onSeeOrderDetail = actions.onClickOrderDetail,
                    onSelectPickUpMethod = actions.onSelectPickUpMethod
                )

                is CurrentOrderStatus.AdvanceSaleDelivery -> DeliveryAdvanceSaleOrderStatusComposable(
                    orderStatusDeliveryItem.currentOrderStatus,
                    onSeeOrderDetail = actions.onClickOrderDetail,
                    onReceiveMyOrder = OrderStatusDeliveryReceiveAction(actions, orderStatusDeliveryItem),

                    )

                is CurrentOrderStatus.PayOnCounterPickup -> PickupPayOnCounterOrderStatusComposable(
                    orderStatusDeliveryItem.currentOrderStatus,
                    onSeeOrderDetail = actions.onClickOrderDetail,
                    onArrivedMyOrder = OrderStatusDeliveryArrivedAction(actions, orderStatusDeliveryItem)

                )
                else -> {}

            }
        }
    }
}

/**
 * The factory creates the HomeDeliveryBanner once. The update block then pushes data into that
 * same view after creation and on later recompositions, so new data reaches it without building a
 * new view. Only delivery.status reaches the banner, not the whole Delivery object.
 */
@Composable
private fun DeliveryOrderStatusComposable(
    delivery: CurrentOrderStatus.Delivery,
    onSeeOrderDetail: () -> Unit
) {
    AndroidView(
        factory = { context ->
            HomeDeliveryBanner(context)
        },
        modifier = Modifier.fillMaxWidth(),
        update = { view ->
            view.status = delivery.status
            view.onOrderDetail = {
                onSeeOrderDetail.invoke()
            }
        }
    )
}

/**
 * Unlike the delivery banner, this banner receives the whole MultipleOrders value as its status.
 */
@Composable
private fun MultipleOrdersComposable(orders: CurrentOrderStatus.MultipleOrders, onSeeOrders: () -> Unit) {
    AndroidView(
        factory = { context ->
            HomeMultipleOrdersBanner(context)
        },
        modifier = Modifier.fillMaxWidth(),
        update = { view ->
            view.status = orders
            view.onSeeOrders = {
                onSeeOrders.invoke()
            }
        }
    )
}

/**
 * The pickup banner receives two callbacks: one for choosing a pickup method and one for opening
 * the order detail. The update block sets both, together with the PickUp value, on each pass.
 */
@Composable
private fun PickUpOrderStatusComposable(
    pickUp: CurrentOrderStatus.PickUp,
    onSeeOrderDetail: () -> Unit,
    onSelectPickUpMethod: () -> Unit
) {
    AndroidView(
        factory = { context ->
            HomePickUpBanner(context)
        },
        modifier = Modifier.fillMaxWidth(),
        update = { view ->
            view.status = pickUp
            view.onSelectMethod = {
                onSelectPickUpMethod()
            }
            view.onOrderDetail = {
                onSeeOrderDetail()
            }
        }
    )
}

/**
 * Stacks a spacer, a four-segment progress bar and the text-and-buttons body, with spacing8 gaps
 * above and below the bar.
 */
@Composable
private fun DeliveryAdvanceSaleOrderStatusComposable(
    delivery: CurrentOrderStatus.AdvanceSaleDelivery,
    onSeeOrderDetail: () -> Unit,
    onReceiveMyOrder: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(spacing8))
        // The step is fixed at 2 here, whatever the sub-status. With maxLevel 4, segments 1 and 2
        // are drawn in colorPrimary and segments 3 and 4 in light_grey.
        StepProgressViewCompose(2)
        Spacer(modifier = Modifier.height(spacing8))
        BodyDeliveryAdvanceSale(
            status = delivery.subStatus,
            onSeeOrderDetail,
            onReceiveMyOrder,
        )
    }
}

/**
 * Draws maxLevel thin bars of equal width. A bar is highlighted when its level is less than or
 * equal to progress. A progress of 0 or below leaves every bar grey, and a progress of 4 or above
 * colours every bar.
 */
@Composable
private fun StepProgressViewCompose(progress: Int) {
    // Sets how many segments the loop draws. A change here also changes which progress values fill
    // the whole bar.
    val maxLevel = 4

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Segments up to the current progress are highlighted
        for (level in 1 until maxLevel + 1) {
            // weight(1f) on each bar splits the width left after the unweighted spacers into four
            // equal parts. The height is the fixed dimen3.
            Box(
                modifier = Modifier
                    .height(dimen3)
                    .fillMaxWidth()
                    .weight(1f)
                    .background(if (level > progress) light_grey else colorPrimary)
            )
            // A spacer follows every bar, including the last, so the end of the row has an extra
            // spacing8 gap inside the spacing16 padding.
            Spacer(modifier = Modifier.width(spacing8))
        }
    }
}

/**
 * Lays out the sub-status title and the buttons in a weighted column, with a decorative image and
 * a fixed spacer at the end. The caller's callbacks are passed straight to the buttons.
 */
@Composable
private fun BodyDeliveryAdvanceSale(
    status: OrderSubStatus,
    onSeeOrderDetail: () -> Unit,
    onReceiveMyOrder: () -> Unit
) {
    // getStatusText maps the sub-status to a string resource id, which is resolved against the
    // current locale on each composition.
    val title = stringResource(id = status.getStatusText())
    // The result of this check is the only input that controls the receive button below.
    val isNearToLocation = status.canBeReceivedOrder()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    )
    {

        // The weighted children share the width left after the unweighted trailing Spacer, in the
        // ratio 0.75 to 0.2. That gives about 79% of the width to this column and 21% to the
        // image.
        Column(
            modifier = Modifier
                .weight(0.75f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = typoBody.copy(
                    fontWeight = FontWeight.Bold
                ),
            )
            // wrapContentWidth lets the button row take only the width its buttons need. The
            // spacing8 bottom padding lifts the buttons above the bottom edge of the card.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = spacing16, bottom = spacing8),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // No icon is drawn. Horizontal padding is kept and
                // vertical padding is zero so the text fits the fixed dimen24 height.
                WhiteBorderButton(
                    onClick = onSeeOrderDetail,
                    buttonText = stringResource(
                        id = R.string.happy_mcday_order_more_info_button
                    ),
                    buttonBorderConfiguration = BorderButtonConfiguration(contentPadding = PaddingValues(start = spacing16, top = spacing0, end = spacing16, bottom = spacing0)),
                    modifier = Modifier
                        .padding(end = spacing0)
                        .height(dimen24),
                )

                // Visible receives the result of canBeReceivedOrder, so the receive button depends
                // on the sub-status alone.
                Visible(isNearToLocation) {
                    // The spacing8 start padding is the gap between this button and the white
                    // button. It shares the same zero-vertical-padding setup and fixed dimen24
                    // height.
                    YellowBorderButton(
                        onClick = onReceiveMyOrder,
                        buttonText = stringResource(
                            id = com.torravio.mcdonaldsbr.R.string.happy_mcday_receive_my_delivery_order
                        ),
                        buttonBorderConfiguration = BorderButtonConfiguration(contentPadding = PaddingValues(start = spacing16, top = spacing0, end = spacing16, bottom = spacing0)),
                        modifier = Modifier
                            .padding(start = spacing8)
                            .height(dimen24),
                    )
                }
            }
        }
        // contentDescription is null, so accessibility services treat the image as decorative. Its
        // 0.2 weight is applied after the trailing spacer has been measured.
        Image(
            painter = painterResource(id = R.drawable.ic_pickup_restaurant),
            contentDescription = null,
            modifier = Modifier
                .weight(0.2f)
                .padding(
                    start = spacing16,
                    bottom = spacing8
                ),
        )
        // This unweighted spacer is measured first and keeps the image spacing24 away from the end
        // of the card.
        Spacer(modifier = Modifier.width(spacing24))
    }
}

/**
 * Unlike the advance-sale layout, this one has no progress bar. Whether the arrived button can
 * show comes from the canBePickUp field rather than from the sub-status.
 */
@Composable
private fun PickupPayOnCounterOrderStatusComposable(
    pickup: CurrentOrderStatus.PayOnCounterPickup,
    onSeeOrderDetail: () -> Unit,
    onArrivedMyOrder: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(spacing8))
        // The call uses named arguments, so the two callback lambdas, which have the same type,
        // cannot be swapped by their order.
        BodyPickupPayOnCounter(
            status = pickup.subStatus,
            isUserIsNearToLocation = pickup.canBePickUp,
            onSeeOrderDetail = onSeeOrderDetail,
            onArrivedMyOrder = onArrivedMyOrder
        )
    }
}

/**
 * Uses the same layout as the advance-sale body, with different text, image and spacing. The
 * weights sum to 1.0 here, so the column gets 65% and the image 35% of the width left after the
 * trailing spacing20 spacer.
 */
@Composable
private fun BodyPickupPayOnCounter(
    status: OrderSubStatus,
    isUserIsNearToLocation: Boolean,
    onSeeOrderDetail: () -> Unit,
    onArrivedMyOrder: () -> Unit
) {
    // Resolves the title through getStatusText in the same way as the delivery body, so one
    // sub-status shows the same title in both cards.
    val title = stringResource(id = status.getStatusText())

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    )
    {
        // The 0.65 weight leaves the column less room than in the delivery body, so long titles or
        // button labels wrap sooner here.
        Column(
            modifier = Modifier
                .weight(0.65f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = typoBody.copy(
                    fontWeight = FontWeight.Bold
                ),
            )
            // The bottom padding is zero, unlike the spacing8 in the delivery body, so these
            // buttons sit on the bottom edge of the row.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = spacing16, bottom = spacing0),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // This button uses the order-detail string rather than the more-info string of the
                // delivery body, with the same fixed height and padding.
                WhiteBorderButton(
                    onClick = onSeeOrderDetail,
                    buttonText = stringResource(id = R.string.ecommerce_show_order_detail),
                    buttonBorderConfiguration = BorderButtonConfiguration(contentPadding = PaddingValues(start = spacing16, top = spacing0, end = spacing16, bottom = spacing0)),
                    modifier = Modifier
                        .padding(end = spacing0)
                        .height(dimen24),
                )

                // Unlike the delivery body, the flag that controls the arrived button is supplied
                // by the caller instead of being computed here.
                Visible(isUserIsNearToLocation) {
                    YellowBorderButton(
                        onClick = onArrivedMyOrder,
                        buttonText = stringResource(id = R.string.my_orders_arrived_button_text),
                        buttonBorderConfiguration = BorderButtonConfiguration(contentPadding = PaddingValues(start = spacing16, top = spacing0, end = spacing16, bottom = spacing0)),
                        modifier = Modifier
                            .padding(start = spacing8)
                            .height(dimen24),
                    )
                }
            }
        }
        // The larger 0.35 weight and zero bottom padding let this image fill more of the card than
        // the delivery image does.
        Image(
            painter = painterResource(id = R.drawable.ic_pickup_arrived),
            contentDescription = null,
            modifier = Modifier
                .weight(0.35f)
                .padding(
                    start = spacing16,
                    bottom = spacing0
                ),
        )
        Spacer(modifier = Modifier.width(spacing20))
    }
}

/**
 * Each preview function below carries three annotations. Two render in the es-rMX locale and one
 * in pt-rBR, and two of them set explicit screen size and density so text wrapping can be checked.
 */
@Preview(
    name = "M1_28",
    showBackground = true,
    locale = "es-rMX"
)
@Preview(
    name = "M1_32",
    showBackground = true,
    locale = "es-rMX",
    device = "spec:width=411dp,height=891dp,dpi=420"
)
@Preview(
    name = "Tecno_30",
    showBackground = true,
    locale = "pt-rBR",
    device = "spec:width=360dp,height=802dp,dpi=480"
)
/**
 * Renders the Delivery branch with a Cancelled status, which goes through the HomeDeliveryBanner.
 */
@Composable
fun ContentPreview() {
    MaterialTheme {
        OrderStatusDeliveryItemComposable(
            OrderStatusDeliveryItem(CurrentOrderStatus.Delivery(OrderStatus.Cancelled), orderId),
            actionsDoNothing
        )
    }
}

@Preview(
    name = "M1_28",
    showBackground = true,
    locale = "es-rMX"
)
@Preview(
    name = "M1_32",
    showBackground = true,
    locale = "es-rMX",
    device = "spec:width=411dp,height=891dp,dpi=420"
)
@Preview(
    name = "Tecno_30",
    showBackground = true,
    locale = "pt-rBR",
    device = "spec:width=360dp,height=802dp,dpi=480"
)
/**
 * Renders the PickUp branch with a Delivering status and the sample close hour.
 */
@Composable
fun ContentPreviewPickup() {
    MaterialTheme {
        OrderStatusDeliveryItemComposable(
            OrderStatusDeliveryItem(CurrentOrderStatus.PickUp(OrderStatus.Delivering, closeHour), orderId),
            actionsDoNothing
        )
    }
}

@Preview(
    name = "M1_28",
    showBackground = true,
    locale = "es-rMX"
)
@Preview(
    name = "M1_32",
    showBackground = true,
    locale = "es-rMX",
    device = "spec:width=411dp,height=891dp,dpi=420"
)
@Preview(
    name = "Tecno_30",
    showBackground = true,
    locale = "pt-rBR",
    device = "spec:width=360dp,height=802dp,dpi=480"
)
/**
 * Renders the advance-sale body with an Unknown sub-status. The title and whether the receive
 * button appears depend on what getStatusText and canBeReceivedOrder return for Unknown. orderId
 * is passed both to the status and to the item.
 */
@Composable
fun ContentPreviewDelivery() {
    MaterialTheme {
        OrderStatusDeliveryItemComposable(
            OrderStatusDeliveryItem(CurrentOrderStatus.AdvanceSaleDelivery(OrderSubStatus.Unknown, orderId), orderId),
            actionsDoNothing
        )
    }
}
