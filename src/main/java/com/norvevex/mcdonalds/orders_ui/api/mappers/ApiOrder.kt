package com.norvevex.mcdonalds.orders_ui.api.mappers

import arrow.core.Option
import arrow.core.none
import arrow.core.toOption

import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toProductType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDate
import com.norvevex.mcdonalds.core_ui.utils.isCurrentDayBetweenRangeOfDates
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPlace
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPos
import com.norvevex.mcdonalds.orders_domain.extensions.orDefault
import com.norvevex.mcdonalds.orders_domain.extensions.toOrderPrice
import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.orders_domain.orders.CancellationDetailsFlex
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderAdvanceSaleDates
import com.norvevex.mcdonalds.orders_domain.orders.OrderOption
import com.norvevex.mcdonalds.orders_domain.orders.OrderOptionGroup
import com.norvevex.mcdonalds.orders_domain.orders.OrderProduct
import com.norvevex.mcdonalds.orders_domain.orders.OrderRating
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSales
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSalesImage
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSalesType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderSubStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiDeliveryPlace
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiDeliveryPos
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiFiscalDocuments
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderAdvanceSaleDates
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderOption
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderOptionGroup
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderProduct
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderRating
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderSpecialSales
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderSpecialSalesType
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderStatus
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderSubStatus
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrdersPage
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiSaleTypeMethod
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ErrorMessageKey
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toPromotion
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderSaleTypeMethod
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toRestaurantPickingMethod

/**
 * Builds an Order from one API order. A missing status or subStatus becomes Unknown, and a missing
 * total, subTotal or delivery fee becomes a zero price. Taxes, tip and discounts stay null when
 * absent. canCancel and canPickup default to true when the API omits them, but canRepeat defaults
 * to false. The pin comes from pos.orderPin, not from deliveryPos. createdAt is parsed with the
 * pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
 */
internal fun ApiOrder.toDomain(config: CurrencyConfig?, isPromotionEngine: Boolean): Order =
    Order(
        id = this.id.orEmpty(),
        status = status?.toDomain().orElse { OrderStatus.Unknown },
        subStatus = subStatus?.toDomain().orElse { OrderSubStatus.Unknown },
        type = type?.toOrderDeliveryType().orDefault(),
        restaurantPickingMethod = area?.toRestaurantPickingMethod(),
        total = price?.total.orZero().toOrderPrice(config),
        subTotal = price?.subTotal.orZero().toOrderPrice(config),
        delivery = price?.extras?.delivery.orZero().toOrderPrice(config),
        taxes = price?.taxes?.toOrderPrice(config),
        tip = price?.extras?.tip?.toOrderPrice(config),
        deliveryPlace = this.deliveryPlace?.toDomain(),
        products = this.products?.map { apiProduct -> apiProduct.toDomain(config) }.orEmpty(),
        paymentMethod = this.paymentMethod,
        isYunoPayment = paymentYuno.orFalse(),
        pin = this.pos?.orderPin,
        orderNumber = this.serviceNumber,
        restaurant = this.restaurant?.toDomain(),
        date = createdAt.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true),
        pos = deliveryPos?.toDomain(),
        promotions = if (isPromotionEngine) {
            // With isPromotionEngine true, only promotionV2List is read and promotionList is
            // ignored even if present. A null list gives null promotions, not an empty list.
            promotionV2List?.map { apiPromotion ->
                apiPromotion.toPromotion(config, true)
            }
        } else {
            // With isPromotionEngine false, only the legacy promotionList is read, and toPromotion
            // receives false to match.
            promotionList?.map { apiPromotion ->
                apiPromotion.toPromotion(config, false)
            }
        },
        discounts = price?.extras?.discount?.toOrderPrice(config),
        fiscalFields = fiscalFields?.toDomain(),
        canCancel = canCancel.orTrue(),
        canPickup = canPickup.orTrue(),
        canRepeat = canRepeat.orFalse(),
        isAdvanceSale = orderAdvanceSale.orFalse(),
        advanceSaleDates = advanceSaleDates?.toOrderAdvanceSaleDates(),
        points = price?.points.orZero(),
        rate = rating?.toOrderRating(),
        specialSales = specialSales?.map { it?.toOrderSpecialSales() },
        expectedPoints = estimatedPoints,
        flexDetails = cancellationDetailsFlex?.errorMessageKey.toDomain(),
        orderSaleTypeMethod = saleType.toDomain()
    )

/**
 * The when has no else branch, so adding an ApiOrderStatus value breaks compilation until it is
 * mapped here. Several API statuses share one domain status, so they cannot be told apart after
 * mapping.
 */
@Suppress("LongMethod")
fun ApiOrderStatus.toDomain(): OrderStatus = when (this) {
    ApiOrderStatus.PendingValidation -> OrderStatus.PendingValidation
    ApiOrderStatus.Error -> OrderStatus.Error
    ApiOrderStatus.PaymentPending -> OrderStatus.PaymentPending
    ApiOrderStatus.PaymentDone -> OrderStatus.PaymentDone
    ApiOrderStatus.Accepted -> OrderStatus.Accepted
    ApiOrderStatus.Preparing -> OrderStatus.Preparing
    ApiOrderStatus.Ready -> OrderStatus.Ready
    ApiOrderStatus.Finished -> OrderStatus.Finished
    ApiOrderStatus.Sending -> OrderStatus.Sending
    // Received is shown as Accepted, and Staging on the next line as Preparing.
    ApiOrderStatus.Received -> OrderStatus.Accepted
    ApiOrderStatus.Staging -> OrderStatus.Preparing
    ApiOrderStatus.PickUpExpired -> OrderStatus.PickUpExpired
    ApiOrderStatus.Delivering -> OrderStatus.Delivering
    ApiOrderStatus.Delivered -> OrderStatus.Delivered
    // CancelledUser and CancelledFlex both become Cancelled. The flex cause is kept separately in
    // Order.flexDetails.
    ApiOrderStatus.CancelledUser -> OrderStatus.Cancelled
    ApiOrderStatus.CancelledFlex -> OrderStatus.Cancelled
}

/**
 * Maps each sub-status one-to-one by name. The when is exhaustive, so a new API value must be
 * added here.
 */
fun ApiOrderSubStatus.toDomain(): OrderSubStatus = when (this) {
    ApiOrderSubStatus.PaymentPendingCounter -> OrderSubStatus.PaymentPendingCounter
    ApiOrderSubStatus.PaymentDoneMcDia -> OrderSubStatus.PaymentDoneMcDia
    ApiOrderSubStatus.PaymentDoneMcDia3Days -> OrderSubStatus.PaymentDoneMcDia3Days
    ApiOrderSubStatus.PaymentDoneMcDiaInDate -> OrderSubStatus.PaymentDoneMcDiaInDate
    ApiOrderSubStatus.PaymentDoneMcDiaExpired -> OrderSubStatus.PaymentDoneMcDiaExpired
}

/**
 * Copies the delivery place field by field, with nulls passed through unchanged. Some fields are
 * renamed: postalCode becomes zipCode, specialInstructions becomes instructions, and
 * latitude/longitude become lat/lon.
 */
fun ApiDeliveryPlace.toDomain(): DeliveryPlace = DeliveryPlace(
    address = this.address,
    zipCode = postalCode,
    city = this.city,
    state = this.state,
    neighborhood = neighborhood,
    instructions = this.specialInstructions,
    lat = this.latitude,
    lon = this.longitude,
    favoriteId = this.favoriteId,
    alias = this.alias,
    complement = this.complement
)

/**
 * Used only for Order.fiscalFields. It copies the four fields without changing them.
 */
private fun ApiFiscalDocuments.toDomain() = FiscalDocuments(
    document = this.document,
    type = this.type,
    name = this.name,
    email = this.email
)

/**
 * Missing ratings become 0, so an unrated order and a zero score look the same after mapping.
 */
fun ApiOrderRating.toOrderRating() = OrderRating(
    orderScore = this.orderRating.orZero(),
    delivery = this.deliveryRating.orZero()
)

fun ApiOrderProduct.toDomain(config: CurrencyConfig?): OrderProduct =
    OrderProduct(
        id = this.id.orEmpty(),
        identifier = this.identifier.orEmpty(),
        name = this.name.orEmpty(),
        price = this.price.orZero().toOrderPrice(config),
        unit = this.unit.orZero(),
        categoryId = this.categoryId.orEmpty(),
        categoryName = this.categoryName.orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        options = optionsGroups?.map { it.toDomain(config) }.orEmpty(),
        priceWithDiscount = priceWithDiscount.orZero().toOrderPrice(config),
        isPromo = isPromo,
        points = points.orZero(),
        loyaltyImg = this.loyaltyImg.orEmpty(),
        isRedeemable = this.isRedeemable.orFalse(),
        isChoiceSixEligible = false,
        null,
        productType = productType.toProductType(),
    )

fun ApiOrderOptionGroup.toDomain(config: CurrencyConfig?): OrderOptionGroup =
    OrderOptionGroup(
        identifier = this.identifier.orEmpty(),
        unit = this.unit.orZero(),
        options = options?.map { it.toDomain(config) }.orEmpty()
    )

/**
 * The domain id is taken from the API identifier. The price defaults to zero, so a free option and
 * one with no price both show zero.
 */
fun ApiOrderOption.toDomain(config: CurrencyConfig?): OrderOption =
    OrderOption(
        id = this.identifier.orEmpty(),
        name = this.name.orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        price = this.price.orZero().toOrderPrice(config),
        unit = this.unit.orZero(),
        options = optionsGroups?.map { it.toDomain(config) }.orEmpty()
    )

/**
 * An OrderSpecialSalesImage is always created. When the API image is null, both its url and type
 * are null rather than the image itself being null.
 */
fun ApiOrderSpecialSales.toOrderSpecialSales() = OrderSpecialSales(
    type = type?.toOrderSpecialSalesType(),
    image = OrderSpecialSalesImage(
       url =  image?.url,
        type = image?.type
    )
)

/**
 * Only Roblox exists today. The exhaustive when forces a new API type to be mapped here.
 */
fun ApiOrderSpecialSalesType.toOrderSpecialSalesType(): OrderSpecialSalesType = when (this) {
    ApiOrderSpecialSalesType.Roblox -> OrderSpecialSalesType.Roblox
}

/**
 * Arguments are positional, in the order dateFrom, dateTo, title, message, textUrl, linkUrl. The
 * title and message are chosen when this runs, so a stored Order keeps the text picked at mapping
 * time even after the date window is entered.
 */
fun ApiOrderAdvanceSaleDates.toOrderAdvanceSaleDates() = OrderAdvanceSaleDates(
    dateFrom.orEmpty(),
    dateTo.orEmpty(),
    toAdvanceSaleAlertTitle(),
    toAdvanceSaleAlertMessage(),
    textUrl,
    linkUrl
)

/**
 * If the current day is inside dateFrom..dateTo, titleInDate is used; otherwise titleBeforeDate is
 * used. For example, with a window that opens tomorrow, the before-date title is returned.
 */
fun ApiOrderAdvanceSaleDates.toAdvanceSaleAlertTitle() =
    if (isCurrentDayBetweenRangeOfDates(dateFrom.orEmpty(), dateTo.orEmpty())) {
        titleInDate.orEmpty()
    } else {
        titleBeforeDate.orEmpty()
    }

/**
 * Uses the same date test as the title, so the title and message always come from the same phase.
 */
fun ApiOrderAdvanceSaleDates.toAdvanceSaleAlertMessage() =
    if (isCurrentDayBetweenRangeOfDates(dateFrom.orEmpty(), dateTo.orEmpty())) {
        messageInDate.orEmpty()
    } else {
        messageBeforeDate.orEmpty()
    }

/**
 * Renames pinCode to pin. This pin is separate from Order.pin, which comes from pos.orderPin.
 */
fun ApiDeliveryPos.toDomain() = DeliveryPos(
    id = this.id,
    trackingUrl = trackingUrl,
    pin = pinCode
)

/**
 * A missing order list gives an empty page. Missing paging fields give hasNextPage false and
 * nextPage 0, so a caller stops paging.
 */
internal fun ApiOrdersPage.toDomain(config: CurrencyConfig?, isPromotionEngine: Boolean) = OrdersPage(
    orders = order?.map {
        it.toDomain(config, isPromotionEngine)
    }.orEmpty(),
    hasNextPage = hasNextPage.orFalse(),
    nextPage = nextPage.orZero()
)

/**
 * The receiver is nullable so that cancellationDetailsFlex?.errorMessageKey can be passed
 * directly. A missing key or a missing cancellationDetailsFlex gives null flexDetails.
 */
private fun ErrorMessageKey?.toDomain() = when (this) {
    ErrorMessageKey.FlexCancelledRefund -> CancellationDetailsFlex.FlexCancelledRefund
    ErrorMessageKey.FlexCancelledErrAddress -> CancellationDetailsFlex.FlexCancelledErrAddress
    ErrorMessageKey.FlexCancelledErrInfo -> CancellationDetailsFlex.FlexCancelledErrInfo
    null -> null
}

/**
 * Returns an Arrow Option instead of a nullable value. A missing saleType becomes none, and known
 * values are wrapped with toOption.
 */
private fun ApiSaleTypeMethod?.toDomain(): Option<OrderSaleTypeMethod> = when (this) {
    null -> none<OrderSaleTypeMethod>()
    else -> when (this) {
        ApiSaleTypeMethod.Takeout -> OrderSaleTypeMethod.Takeout
        // The API value Eating maps to the domain value Eatin.
        ApiSaleTypeMethod.Eating -> OrderSaleTypeMethod.Eatin
    }.toOption()
}
