package com.torravio.mcdonaldsbr.model.parcelize

import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelAdvanceSaleDates
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelTax
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDate
import com.norvevex.mcdonalds.core_domain.domain.extensions.toPattern
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPlace
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPos
import com.norvevex.mcdonalds.orders_domain.orders.CancellationDetailsFlex
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderAdvanceSaleDates
import com.norvevex.mcdonalds.orders_domain.orders.OrderOption
import com.norvevex.mcdonalds.orders_domain.orders.OrderOptionGroup
import com.norvevex.mcdonalds.orders_domain.orders.OrderPrice
import com.norvevex.mcdonalds.orders_domain.orders.OrderProduct
import com.norvevex.mcdonalds.orders_domain.orders.OrderRating
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSales
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSalesImage
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSalesType
import com.norvevex.mcdonalds.orders_domain.orders.OrderTax
import com.norvevex.mcdonalds.orders_ui.parcelize.toFiscalDocument
import com.norvevex.mcdonalds.orders_ui.parcelize.toParcelFiscalDocument
import com.norvevex.mcdonalds.promotions_domain.promotion.PromoPrice
import com.norvevex.mcdonalds.promotions_domain.promotion.Promotion
import com.norvevex.mcdonalds.promotions_ui.parcelize.toPromoPrice
import com.norvevex.mcdonalds.restaurants_domain.mappers.isClosedForPickup

/**
 * Converts to the parcel form. createdAt becomes text in "dd/MM/yyyy HH:mm", so seconds are
 * dropped: 14:05:37 is stored as "…14:05" and toOrder reads it back as 14:05:00. Missing canCancel
 * and canPickup become true, and a missing canRepeat becomes false.
 */
fun Order.toParcel() = ParcelOrder(
    id = id,
    status = status,
    type = type,
    pickUpMethod = pickUpMethod,
    total = total?.toParcel(),
    subtotal = subtotal?.toParcel(),
    delivery = delivery?.toParcel(),
    taxes = taxes?.toParcel(),
    products = products.map { it.toParcel() },
    paymentMethod = paymentMethod,
    orderPin = orderPin,
    serviceNumber = serviceNumber,
    restaurant = restaurant?.toParcelizeRestaurant(),
    deliveryPlace = deliveryPlace?.toParcel(),
    createdAt = createdAt.toPattern("dd/MM/yyyy HH:mm"),
    deliveryPos = deliveryPos?.toParcel(),
    promotionList = promotionList?.map { it.toParcel() },
    discount = discount?.toParcel(),
    canCancel = canCancel.orTrue(),
    canPickup = canPickup.orTrue(),
    canRepeat = canRepeat.orFalse(),
    fiscalDocuments = fiscalFields?.toParcelFiscalDocument(),
    orderAdvanceSale = isAdvanceSale.orFalse(),
    advanceSaleDates = advanceSaleDates?.toParcelAdvanceSaleDates(),
    tip = tip?.toParcel(),
    points = points,
    rating = rating?.toParcel(),
    specialSales = specialSales?.map { it?.toParcelOrderSpecialSales() },
    paymentYuno = paymentYuno,
    estimatedPoints = estimatedPoints,
    cancellationDetailsFlex = cancellationDetailsFlex?.toCancellationDetailsFlex()
)

/**
 * This when is exhaustive with no else branch. A new CancellationDetailsFlex value will not
 * compile until it is mapped here and in the reverse mapper.
 */
private fun CancellationDetailsFlex.toCancellationDetailsFlex(): ParcelCancellationDetailsFlex =
    when (this) {
        CancellationDetailsFlex.FlexCancelledRefund -> ParcelCancellationDetailsFlex.FlexCancelledRefund
        CancellationDetailsFlex.FlexCancelledErrAddress -> ParcelCancellationDetailsFlex.FlexCancelledErrAddress
        CancellationDetailsFlex.FlexCancelledErrInfo -> ParcelCancellationDetailsFlex.FlexCancelledErrInfo
    }

/**
 * An image wrapper is always built, even when the source image is null. A null image therefore
 * comes back from a round trip as an image whose url and type are null.
 */
fun OrderSpecialSales.toParcelOrderSpecialSales(): ParcelOrderSpecialSales {
    return ParcelOrderSpecialSales(
        type = type?.toParcelOrderSpecialSalesType(),
        image = ParcelOrderSpecialSalesImage(
            url = image?.url,
            type = image?.type
        )
    )
}

/**
 * This when is exhaustive. A new special sales type must be added here and in
 * toOrderSpecialSalesType.
 */
fun OrderSpecialSalesType.toParcelOrderSpecialSalesType(): ParcelOrderSpecialSalesType =
    when (this) {
        OrderSpecialSalesType.Roblox -> ParcelOrderSpecialSalesType.Roblox
    }

fun OrderAdvanceSaleDates.toParcelAdvanceSaleDates() = ParcelAdvanceSaleDates(
    dateFrom = dateFrom,
    dateTo = dateTo,
    title = title,
    message = message,
    textUrl = textUrl,
    linkUrl = linkUrl
)

fun OrderRating.toParcel() = ParcelOrderRating(
    orderRating = orderRating,
    deliveryRating = deliveryRating
)

/**
 * Reverses toParcel. createdAt must be parsed with the same pattern toParcel used to write it.
 * canPickup is worked out again here: it stays true only when a restaurant is present and
 * isClosedForPickup() returns false. With no restaurant it becomes false.
 */
fun ParcelOrder.toOrder() = Order(
    id = id,
    status = status,
    type = type,
    pickUpMethod = pickUpMethod,
    total = total?.toOrderPrice(),
    subtotal = subtotal?.toOrderPrice(),
    delivery = delivery?.toOrderPrice(),
    taxes = taxes?.toOrderPrice(),
    tip = tip?.toOrderPrice(),
    deliveryPlace = deliveryPlace?.toDeliveryPlace(),
    products = products.map { it.toOrderProduct() },
    paymentMethod = paymentMethod,
    paymentYuno = paymentYuno.orFalse(),
    orderPin = orderPin,
    serviceNumber = serviceNumber,
    restaurant = restaurant?.toOrderRestaurant(),
    createdAt = createdAt.toDate("dd/MM/yyyy HH:mm", true),
    deliveryPos = deliveryPos?.toDeliveryPos(),
    promotionList = promotionList?.map { it.toPromotion() },
    discount = discount?.toOrderPrice(),
    canCancel = canCancel.orTrue(),
    // Pickup is only kept while the restaurant is open for pickup
    canPickup = canPickup!!.takeIf { restaurant?.toRestaurant()?.isClosedForPickup() == false }
        .orFalse(),
    canRepeat = canRepeat,
    fiscalFields = fiscalDocuments?.toFiscalDocument(),
    isAdvanceSale = orderAdvanceSale.orFalse(),
    advanceSaleDates = advanceSaleDates?.toOrderAdvanceSaleDates(),
    points = points,
    rating = rating?.toOrderRating(),
    specialSales = specialSales?.map { it?.toOrderSpecialSales() },
    estimatedPoints = estimatedPoints,
    cancellationDetailsFlex = cancellationDetailsFlex?.toCancellationDetailsFlex()
)

/**
 * This mirrors the forward mapper one to one. Keep both in step so a value survives a round trip.
 */
private fun ParcelCancellationDetailsFlex.toCancellationDetailsFlex(): CancellationDetailsFlex =
    when (this) {
        ParcelCancellationDetailsFlex.FlexCancelledRefund -> CancellationDetailsFlex.FlexCancelledRefund
        ParcelCancellationDetailsFlex.FlexCancelledErrAddress -> CancellationDetailsFlex.FlexCancelledErrAddress
        ParcelCancellationDetailsFlex.FlexCancelledErrInfo -> CancellationDetailsFlex.FlexCancelledErrInfo
    }

/**
 * Like toParcelOrderSpecialSales, this always builds an image wrapper, so a null image turns into
 * one with null url and type.
 */
fun ParcelOrderSpecialSales.toOrderSpecialSales(): OrderSpecialSales {
    return OrderSpecialSales(
        type = type?.toOrderSpecialSalesType(),
        image = OrderSpecialSalesImage(
            url = image?.url,
            type = image?.type
        )
    )
}

/**
 * This mirrors toParcelOrderSpecialSalesType. Keep both lists of cases in step.
 */
fun ParcelOrderSpecialSalesType.toOrderSpecialSalesType(): OrderSpecialSalesType =
    when (this) {
        ParcelOrderSpecialSalesType.Roblox -> OrderSpecialSalesType.Roblox
    }

private fun ParcelAdvanceSaleDates.toOrderAdvanceSaleDates() = OrderAdvanceSaleDates(
    dateFrom = dateFrom,
    dateTo = dateTo,
    title = title,
    message = message,
    textUrl = textUrl,
    linkUrl = linkUrl
)

fun ParcelOrderRating.toOrderRating() = OrderRating(
    orderRating = orderRating,
    deliveryRating = deliveryRating
)

/**
 * discountAmount is a ParcelPrice here and goes back to a PromoPrice. Any tax on it is not carried
 * over.
 */
fun ParcelPromotion.toPromotion() = Promotion(
    id = id,
    name = name,
    code = code,
    type = type,
    subType = subType,
    userTag = userTag,
    discountAmount = discountAmount.toPromoPrice()
)

fun ParcelDeliveryPos.toDeliveryPos() = DeliveryPos(
    id = id,
    trackingUrl = trackingUrl,
    pinCode = pinCode
)

/**
 * price and priceWithDiscount are mapped without null checks, so both must be present in the
 * parcel.
 */
fun ParcelOrderProduct.toOrderProduct() = OrderProduct(
    id = id,
    identifier = identifier,
    name = name,
    price = price.toOrderPrice(),
    unit = unit,
    categoryId = categoryId,
    categoryName = categoryName,
    imageUrl = imageUrl,
    optionGroups = optionGroups.map { it.toOrderOptionGroup() },
    priceWithDiscount = priceWithDiscount.toOrderPrice(),
    isPromo = isPromo,
    size = size,
    productType = productType,
    isRedeemable = isRedeemable,
    gPayPromo = gPayPromo,
    loyaltyImg = loyaltyImg,
    points = points
)

fun ParcelOrderOptionGroup.toOrderOptionGroup() = OrderOptionGroup(
    id = id,
    unit = unit,
    options = options.map { it.toOrderOption() }
)

/**
 * Options can hold option groups, which hold options again. The mapping recurses through the same
 * pair of functions until it reaches empty lists.
 */
fun ParcelOrderOption.toOrderOption() = OrderOption(
    id = id,
    name = name,
    imageUrl = imageUrl,
    price = price.toOrderPrice(),
    unit = unit,
    optionsGroups = optionsGroups.map { it.toOrderOptionGroup() }
)

fun ParcelDeliveryPlace.toDeliveryPlace() = DeliveryPlace(
    address = address,
    postalCode = postalCode,
    city = city,
    state = state,
    neighborhood = neighborhood,
    latitude = latitude,
    longitude = longitude,
    favoriteId = favoriteId,
    alias = alias,
    complement = complement
)

fun Promotion.toParcel() = ParcelPromotion(
    id = id,
    name = name,
    code = code,
    type = type,
    subType = subType,
    userTag = userTag,
    discountAmount = discountAmount.toParcel()
)

/**
 * A PromoPrice carries no tax, so the resulting ParcelPrice has no tax. Converting it back with
 * toPromoPrice gives amount and formatted only.
 */
fun PromoPrice.toParcel() = ParcelPrice(amount = amount, formatted = formatted)

fun OrderPrice.toParcel() = ParcelPrice(
    amount = amount,
    formatted = formatted,
    tax = tax?.toParcel()
)

/**
 * tax is optional and stays null when absent. Amount and formatted text are copied unchanged.
 */
fun ParcelPrice.toOrderPrice() = OrderPrice(
    amount = amount,
    formatted = formatted,
    tax = tax?.toOrderTax()
)

fun OrderTax.toParcel() = ParcelTax(id = id, rule = rule, type = type)

fun ParcelTax.toOrderTax() = OrderTax(id = id, rule = rule, type = type)

/**
 * Every product keeps its full option tree and both prices, so the product can be rebuilt by
 * toOrderProduct with no loss.
 */
fun OrderProduct.toParcel() = ParcelOrderProduct(
    id = id,
    identifier = identifier,
    name = name,
    price = price.toParcel(),
    unit = unit,
    categoryId = categoryId,
    categoryName = categoryName,
    imageUrl = imageUrl,
    optionGroups = optionGroups.map { it.toParcelOrderOptionGroup() },
    priceWithDiscount = priceWithDiscount.toParcel(),
    isPromo = isPromo,
    size = size,
    productType = productType,
    isRedeemable = isRedeemable,
    gPayPromo = gPayPromo,
    loyaltyImg = loyaltyImg,
    points = points
)

fun OrderOptionGroup.toParcelOrderOptionGroup() = ParcelOrderOptionGroup(
    id = id,
    unit = unit,
    options = options.map { it.toParcelOrderOption() }
)

/**
 * This is the recursive counterpart of toOrderOption, so nesting depth is kept on both sides.
 */
fun OrderOption.toParcelOrderOption() = ParcelOrderOption(
    id = id,
    name = name,
    imageUrl = imageUrl,
    price = price.toParcel(),
    unit = unit,
    optionsGroups = optionsGroups.map { it.toParcelOrderOptionGroup() }
)

fun DeliveryPlace.toParcel() = ParcelDeliveryPlace(
    address = address,
    postalCode = postalCode,
    city = city,
    state = state,
    neighborhood = neighborhood,
    latitude = latitude,
    longitude = longitude,
    favoriteId = favoriteId,
    alias = alias,
    complement = complement
)

fun DeliveryPos.toParcel() = ParcelDeliveryPos(
    id = id,
    trackingUrl = trackingUrl,
    pinCode = pinCode
)
