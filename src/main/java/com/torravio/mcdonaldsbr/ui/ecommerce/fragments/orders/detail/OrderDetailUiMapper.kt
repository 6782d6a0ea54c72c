/*
 * Turns a domain Order into the ordered list of OrderDetailItem rows that an order-detail screen
 * renders. toPresentation is the entry point: it calls the private toX builders in display order
 * and skips any optional row whose builder returns null. The constructor's config is shared by the
 * builders for currency formatting of product prices and for the support actions. After the list
 * is built, updateWithPickUpMethodState can swap the state of the pickup-method row without
 * rebuilding the others.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import android.text.SpannableStringBuilder
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.canBePickedUp
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.trackingUrl
import com.norvevex.mcdonalds.catalog_domain.model.priceZero
import com.norvevex.mcdonalds.configuration_domain.app_config.PromoTextsConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.MessagesAdvanceSalesDates
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.toPattern
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.InfoAlertConfig
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.utils.isCurrentDayBeforeDateOrToday
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPlace
import com.norvevex.mcdonalds.orders_domain.mappers.toDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderOptionGroup
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSalesType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_ui.mappers.toOrderAdvanceSaleMessage
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod

/**
 * config may be null; product prices are then formatted with a null currency config, and the
 * support actions hide the FAQ and chat links and get an empty phone number.
 */
class OrderDetailUiMapper(
    private val config: EcommerceConfiguration?,
) {

    /**
     * The header, overview header, products, resume, footer and actions rows are always added.
     * Picking method, PIN, advance-sale message, promo and restaurant address are added only when
     * their builders return non-null, so the list length varies with the order.
     */
    fun Order.toPresentation(
        stringsProvider: StringsProvider,
        messagesAdvanceSalesDates: MessagesAdvanceSalesDates?,
        robloxConfig: PromoTextsConfig?,
    ): List<OrderDetailItem> {
        val items = mutableListOf<OrderDetailItem>()
        items.add(toHeader(this))
        toPickingMethod(this, stringsProvider)?.let { items.add(it) }
        toPinCode(this)?.let { items.add(it) }
        items.add(OrderDetailOverviewHeader)
        items.addAll(toProducts(this))

        toOrderDetailAdvanceSale(this, messagesAdvanceSalesDates)?.let { items.add(it) }
        toRobloxConfigPromo(this, robloxConfig)?.let { items.add(it) }

        items.add(toResume(this, config))
        items.add(toFooter(this))
        toRestaurantAddress(this)?.let { items.add(it) }
        items.add(toActions())
        return items
    }

    /**
     * Returns a new list in which each OrderDetailPickupMethod item gets the given state and every
     * other item is kept unchanged. toPresentation adds at most one such item, and if there is
     * none the list is returned as is.
     */
    fun List<OrderDetailItem>.updateWithPickUpMethodState(
        state: OrderDetailPickupMethodState,
    ): List<OrderDetailItem> =
        map { item ->
            if (item is OrderDetailPickupMethod) {
                item.copy(state = state)
            } else {
                item
            }
        }

    private fun toHeader(order: Order): OrderDetailHeader =
        OrderDetailHeader(
            orderId = order.id,
            type = order.type.toDeliveryType(),
            status = order.status,
            address = order.deliveryPlace.fillAddress().orEmpty(),
            createdAt = order.date.toPattern("dd/MM/yyyy HH:mm"),
            trackingUrl = order.trackingUrl().orEmpty(),
            favoriteAddressTitle = when (order.type) {
                // The title for pickup orders is the restaurant name; for delivery orders it is
                // the saved place's alias, and either is empty when missing.
                OrderDeliveryType.PickUp -> order.restaurant?.name.orEmpty()
                OrderDeliveryType.Delivery -> order.deliveryPlace?.alias.orEmpty()
            },
            canBeCancelled = order.canCancel.orTrue(),
            canBePickedUp = order.canBePickedUp,
            orderAdvanceSale = order.isAdvanceSale.orFalse(),
            canBePickedUpAdvanceSale = order.canBePickedUp,
            paymentMethod = order.paymentMethod.orEmpty(),
        )

    private fun toFooter(order: Order): OrderDetailFooter =
        OrderDetailFooter(
            orderId = order.id,
            type = order.type.toDeliveryType(),
            status = order.status,
            trackingUrl = order.trackingUrl().orEmpty(),
            canBeCancelled = order.canCancel.orTrue(),
            pickUpMethod = order.restaurantPickingMethod,
            canBePickedUp = order.canBePickedUp,
            canBePickedUpAdvanceSale = order.canBePickedUp,
            orderAdvanceSale = order.isAdvanceSale.orFalse(),
            isDelivered = order.isDelivered(),
            canRepeat = order.canRepeat.orFalse(),
        )

    fun Order.isDelivered(): Boolean =
        status == OrderStatus.Delivered

    /**
     * Joins the non-blank parts as "address\nstate - city". For example, address "Rua A, 10",
     * state "SP" and city "Centro" give "Rua A, 10\nSP - Centro". A state of "-" is treated as
     * absent. A non-null place with every part blank yields "" rather than null.
     */
    private fun DeliveryPlace?.fillAddress(): String? =
        this?.let { place ->
            val builder = SpannableStringBuilder()
            place.address.takeUnless { it.isNullOrBlank() }?.let {
                builder.append(it).append("\n")
            }
            place.state.takeUnless { it.isNullOrBlank() }?.takeIf { it != "-" }
                ?.let { builder.append(it).append(" - ") }
            place.city.takeUnless { it.isNullOrBlank() }?.let { builder.append(it) }
            builder.toString()
        }

    private fun toPinCode(order: Order): OrderDetailPinCode? {
        return order.pin?.let {
            OrderDetailPinCode(it)
        }
    }

    private fun toPickingMethod(
        order: Order,
        stringsProvider: StringsProvider
    ): OrderDetailPickupMethod? {
        // A picking-method row exists only for pickup orders that have a known picking method.
        if (order.type != OrderDeliveryType.PickUp) return null

        val currentMethod = order.restaurantPickingMethod ?: return null
        return OrderDetailPickupMethod(
            methodText = currentMethod.getPickingMethodText(stringsProvider),
            methodIcon = when (currentMethod) {
                RestaurantPickingMethod.Parking -> R.drawable.ic_parking_lot
                RestaurantPickingMethod.Table -> R.drawable.ic_table
                RestaurantPickingMethod.Restaurant -> R.drawable.ic_counter
                RestaurantPickingMethod.McAuto -> R.drawable.ic_automac
            },
            state = OrderDetailPickupMethodState.Result(
                number = when (currentMethod) {
                    RestaurantPickingMethod.Parking -> order.orderNumber.orEmpty()
                    RestaurantPickingMethod.Table -> order.orderNumber.orEmpty()
                    RestaurantPickingMethod.Restaurant -> order.orderNumber.orEmpty()
                    // Drive-thru orders are identified by the last four characters of the order id
                    RestaurantPickingMethod.McAuto -> order.id.takeLast(4)
                }
            ),
        )
    }

    private fun toOrderDetailAdvanceSale(
        order: Order,
        messagesAdvanceSalesDates: MessagesAdvanceSalesDates?,
    ): OrderDetailAdvanceSaleMessage? {
        // The message is shown only for advance-sale orders that are neither finished nor
        // cancelled. A null isAdvanceSale hides it.
        if (!order.isAdvanceSale.orFalse()
            || order.status == OrderStatus.Finished
            || order.status == OrderStatus.Cancelled
        ) {
            return null
        }

        val message = order.advanceSaleDates?.toOrderAdvanceSaleMessage(messagesAdvanceSalesDates)
        // This is the negation of isCurrentDayBeforeDateOrToday applied to dateTo with the pattern
        // "yyyy-MM-dd", and it is passed on as isExpired. When advanceSaleDates is null it
        // defaults to true, and the message is then null too.
        val enableActions =
            order.advanceSaleDates
                ?.let { !isCurrentDayBeforeDateOrToday(it.dateTo, "yyyy-MM-dd") }
                .orTrue()

        return OrderDetailAdvanceSaleMessage(
            advanceSaleMessage = message,
            isExpired = enableActions
        )
    }

    private fun toRobloxConfigPromo(
        order: Order,
        robloxConfig: PromoTextsConfig?,
    ): OrderDetailRobloxPromo? {
        // The promo is built only when a promo config is present. The image comes from the first
        // Roblox special sale that has one, and it stays null otherwise.
        val robloxPromo = robloxConfig?.let {
            val imageUrl = order.specialSales?.firstOrNull { specialSale ->
                specialSale?.type == OrderSpecialSalesType.Roblox
            }?.image?.url
            OrderDetailRobloxPromo(toInfoAlertConfig(it, imageUrl))
        }
        // The promo is only shown when the order contains a Roblox special sale
        return robloxPromo.takeIf {
            // A null specialSales list counts as containing no Roblox sale, so the promo is
            // dropped.
            order.specialSales?.any { it?.type == OrderSpecialSalesType.Roblox }.orFalse()
        }
    }

    /**
     * All text and link fields are copied unchanged from the promo config; only the image URL
     * comes from the order.
     */
    private fun toInfoAlertConfig(alertConfig: PromoTextsConfig, imageUrl: String?): InfoAlertConfig =
        InfoAlertConfig(
            title = alertConfig.title,
            message = alertConfig.message,
            linkText = alertConfig.linkText,
            linkUrl = alertConfig.linkUrl,
            imageUrl = imageUrl,
            codeText = alertConfig.codeText,
            code = alertConfig.code
        )

    private fun toProducts(order: Order): List<OrderDetailOverviewProduct> =
        order.products.map { product ->
            OrderDetailOverviewProduct(
                id = product.id,
                name = product.name,
                price = if (product.points > 0) {
                    priceZero().amount.formatCurrency(config?.toCurrencyConfig())
                } else {
                    product.price.amount.formatCurrency(config?.toCurrencyConfig())
                },
                unit = product.unit,
                optionNames = calculateOptionTextList(product.options).joinToString(" - "),
                priceWithDiscount = product.priceWithDiscount.amount.formatCurrency(config?.toCurrencyConfig()),
                isPromo = product.isPromo,
                points = product.points,
            )
        }

    /**
     * The restaurant address row appears only for delivery orders that carry a restaurant. Its
     * name or address becomes "" when missing.
     */
    private fun toRestaurantAddress(order: Order) =
        if (
            order.type == OrderDeliveryType.Delivery &&
            order.restaurant != null
        ) {
            OrderDetailRestaurantAddress(
                restaurantName = order.restaurant?.name.orEmpty(),
                restaurantAddress = order.restaurant?.address.orEmpty(),
            )
        } else {
            null
        }

    /**
     * Walks the option tree depth-first. An option with unit > 0 adds its own name followed by the
     * names of its nested selected options. An option with unit 0 is dropped together with its
     * entire subtree. For example, Burger(1) holding No onion(1) and Cheese(0), followed by
     * Fries(2), gives [Burger, No onion, Fries].
     */
    private fun calculateOptionTextList(
        orderOptionGroup: List<OrderOptionGroup>
    ): List<String> =
        orderOptionGroup
            .flatMap { group ->
                group.options
                    .flatMap { option ->
                        if (option.unit > 0) {
                            listOf(option.name) + calculateOptionTextList(option.options)
                        } else {
                            emptyList()
                        }
                    }
            }

    /**
     * Taxes, discounts and tip become null when absent or zero, so the resume can omit them.
     * Subtotal, delivery and total always use their own formatted text rather than config's
     * currency. The coupon code and promo name come only from the first promotion, and
     * discountType is always null.
     */
    private fun toResume(
        order: Order,
        config: EcommerceConfiguration?
    ): OrderDetailOverviewResume =
        OrderDetailOverviewResume(
            type = order.type.toDeliveryType(),
            subtotal = order.subTotal.formatted,
            delivery = order.delivery.formatted,
            taxes = order.taxes?.takeIf { it.amount != 0L }?.formatted,
            total = order.total.formatted,
            couponCode = order.promotions?.firstOrNull()?.code,
            discountAmount = order.discounts?.takeIf { it.amount != 0L }?.formatted,
            tip = order.tip?.takeIf { it.amount != 0L }?.formatted,
            points = order.points,
            discountType = null,
            namePromo = order.promotions?.firstOrNull()?.name,
        )

    /**
     * FAQ and chat entries are enabled only when their URLs are non-blank. The chat flag is set
     * after construction through apply rather than passed to the constructor.
     */
    private fun toActions(): OrderDetailActions =
        OrderDetailActions(
            SupportActions(
                showUrlFaqs = !config?.urlFaqs.isNullOrBlank(),
                sacPhoneNumber = config?.sacPhoneNumber.orEmpty(),
            ).apply { showChatSupportHelp = !config?.urlWhatsApp.isNullOrBlank() }
        )
}
