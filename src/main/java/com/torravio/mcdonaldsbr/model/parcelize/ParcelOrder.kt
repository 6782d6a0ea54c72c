/*
 * Carries an order between Android components as a Parcelable and converts it to and from the
 * domain Order model. Order.toParcel flattens the domain object and its nested prices, products,
 * option groups, promotions, places and enums into Parcel types, and ParcelOrder.toOrder rebuilds
 * an Order, filling fields the parcel does not hold with fixed values. A Parcel is a flat stream
 * with no field names, so ParcelOrder's secondary constructor must read fields in exactly the
 * order writeToParcel writes them. Each nullable field is written either with a leading 0/1 int
 * flag or through writeParcelable, and the reader must use the same scheme for that field.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable
import arrow.core.None
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelAdvanceSaleDates
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelTax
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDate
import com.norvevex.mcdonalds.core_domain.domain.extensions.toPattern
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPlace
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPos
import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.orders_domain.orders.CancellationDetailsFlex
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderAdvanceSaleDates
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderOption
import com.norvevex.mcdonalds.orders_domain.orders.OrderOptionGroup
import com.norvevex.mcdonalds.orders_domain.orders.OrderPrice
import com.norvevex.mcdonalds.orders_domain.orders.OrderProduct
import com.norvevex.mcdonalds.orders_domain.orders.OrderRating
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSales
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSalesImage
import com.norvevex.mcdonalds.orders_domain.orders.OrderSpecialSalesType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderSubStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderTax
import com.norvevex.mcdonalds.orders_domain.orders.priceZero
import com.norvevex.mcdonalds.promotions_domain.promotion.PromoPrice
import com.norvevex.mcdonalds.promotions_domain.promotion.Promotion
import com.norvevex.mcdonalds.restaurants_domain.mappers.isClosedForPickup
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import kotlinx.parcelize.parcelableCreator

/**
 * The parcel constructor passes its arguments by position, following this property order.
 * Inserting or reordering a property here shifts every later read unless the constructor and
 * writeToParcel change with it.
 */
data class ParcelOrder(
    val id: String,
    val status: OrderStatus,
    val type: OrderDeliveryType,
    val pickUpMethod: RestaurantPickingMethod?,
    val total: ParcelPrice?,
    val subtotal: ParcelPrice?,
    val delivery: ParcelPrice?,
    val taxes: ParcelPrice?,
    val products: List<ParcelOrderProduct>,
    val paymentMethod: String?,
    val orderPin: String?,
    val serviceNumber: String?,
    val restaurant: ParcelizeRestaurant?,
    val deliveryPlace: ParcelDeliveryPlace?,
    val createdAt: String,
    val deliveryPos: ParcelDeliveryPos?,
    val promotionList: List<ParcelPromotion>?,
    val discount: ParcelPrice?,
    val fiscalDocuments: ParcelFiscalDocuments?,
    val canCancel: Boolean,
    val canPickup: Boolean,
    val canRepeat: Boolean,
    val orderAdvanceSale: Boolean,
    val advanceSaleDates: ParcelAdvanceSaleDates?,
    val tip: ParcelPrice?,
    val points: Int,
    val rating: ParcelOrderRating?,
    val specialSales: List<ParcelOrderSpecialSales?>?,
    val paymentYuno: Boolean?,
    val estimatedPoints: Long?,
    val cancellationDetailsFlex: ParcelCancellationDetailsFlex?,
) :
    Parcelable {
    /**
     * Rebuilds an order from a parcel, one read per property in declaration order. Required
     * strings are forced with !!, so a parcel missing the id, status, type or createdAt throws.
     * Enums are restored from their names, so a name absent from the current enum makes valueOf
     * throw IllegalArgumentException. Objects with their own creators are read right after a 1
     * flag, with no class name. Prices, fiscal documents and sale dates go through readParcelable,
     * which expects the class name that writeParcelable put in front of them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        OrderStatus.valueOf(parcel.readString()!!),
        OrderDeliveryType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else RestaurantPickingMethod.valueOf(parcel.readString()!!),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        List(parcel.readInt()) { ParcelOrderProduct.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ParcelizeRestaurant>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ParcelDeliveryPlace>().createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<ParcelDeliveryPos>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each promotion is read with its own creator. The count is written only for a
            // non-null list, so a null list and an empty list stay distinct.
            ParcelPromotion.CREATOR.createFromParcel(parcel)
        },
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readParcelable(ParcelOrder::class.java.classLoader),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ParcelOrderRating.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<ParcelOrderSpecialSales?>().also {
            // readTypedList reads a count and then, for each element, an int flag followed by the
            // object when the flag is non-zero. This is exactly the layout writeToParcel uses for
            // specialSales, so null entries inside the list survive.
            parcel.readTypedList(
                it,
                ParcelOrderSpecialSales.CREATOR
            )
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else ParcelCancellationDetailsFlex.CREATOR.createFromParcel(parcel)

    )

    /**
     * Mirror image of the Parcel constructor. For pickUpMethod, null writes only 0, while a value
     * writes 1 followed by its enum name, so the reader consumes one or two entries depending on
     * the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status.name)
        parcel.writeString(type.name)
        if (pickUpMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(pickUpMethod.name)
        }
        // writeParcelable stores the class name before the object, or a null marker for null, so
        // these fields need no separate flag.
        parcel.writeParcelable(total, flags)
        parcel.writeParcelable(subtotal, flags)
        parcel.writeParcelable(delivery, flags)
        parcel.writeParcelable(taxes, flags)
        // Products go as a bare count plus items with no null flags, because by type both the list
        // and its items are non-null.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(paymentMethod)
        parcel.writeString(orderPin)
        parcel.writeString(serviceNumber)
        if (restaurant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            restaurant.writeToParcel(parcel, flags)
        }

        if (deliveryPlace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryPlace.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        if (deliveryPos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryPos.writeToParcel(parcel, flags)
        }
        if (promotionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promotionList.size)
            promotionList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeParcelable(discount, flags)
        parcel.writeParcelable(fiscalDocuments, flags)
        // Booleans are written as 1 or 0 ints and read back with != 0.
        parcel.writeInt(if (canCancel) 1 else 0)
        parcel.writeInt(if (canPickup) 1 else 0)
        parcel.writeInt(if (canRepeat) 1 else 0)
        parcel.writeInt(if (orderAdvanceSale) 1 else 0)
        parcel.writeParcelable(advanceSaleDates ,flags)
        parcel.writeParcelable(tip, flags)
        parcel.writeInt(points)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rating.writeToParcel(parcel, flags)
        }
        if (specialSales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialSales.size)
            specialSales.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // Three-state Boolean: a flag of 0 means null, otherwise a second int holds 1 for true or
        // 0 for false.
        if (paymentYuno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paymentYuno) 1 else 0)
        }
        // The nullable Long uses the same pattern, a flag and then the value, so null and 0L stay
        // distinct.
        if (estimatedPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(estimatedPoints)
        }
        if (cancellationDetailsFlex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancellationDetailsFlex.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so the content mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
     * when it unparcels a ParcelOrder.
     */
    companion object CREATOR : Parcelable.Creator<ParcelOrder> {
        override fun createFromParcel(parcel: Parcel): ParcelOrder {
            return ParcelOrder(parcel)
        }

        /**
         * The platform uses this when reading arrays of orders; each slot stays null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<ParcelOrder?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Converts the domain order for parceling. total, subTotal and delivery are converted directly,
 * and the other prices only when present. canCancel and canPickup go through orTrue, and canRepeat
 * and isAdvanceSale through orFalse, before they reach the non-null parcel fields. The date is
 * formatted with the same pattern that toOrder parses, so the two patterns must change together.
 */
fun Order.toParcel() = ParcelOrder(
    id = id,
    status = status,
    type = type,
    pickUpMethod = restaurantPickingMethod,
    total = total.toParcel(),
    subtotal = subTotal.toParcel(),
    delivery = delivery.toParcel(),
    taxes = taxes?.toParcel(),
    products = products.map { it.toParcel() },
    paymentMethod = paymentMethod,
    orderPin = pin,
    serviceNumber = orderNumber,
    restaurant = restaurant?.toParcelizeRestaurant(),
    deliveryPlace = deliveryPlace?.toParcel(),
    createdAt = date.toPattern("dd/MM/yyyy HH:mm"),
    deliveryPos = pos?.toParcel(),
    promotionList = promotions?.map { it.toParcel() },
    discount = discounts?.toParcel(),
    canCancel = canCancel.orTrue(),
    canPickup = canPickup.orTrue(),
    canRepeat = canRepeat.orFalse(),
    fiscalDocuments = fiscalFields?.let { ParcelFiscalDocuments(it.document, it.type, it.name, it.email) },
    orderAdvanceSale = isAdvanceSale.orFalse(),
    advanceSaleDates = advanceSaleDates?.toParcelAdvanceSaleDates(),
    tip = tip?.toParcel(),
    points = points,
    rating = rate?.toParcel(),
    specialSales = specialSales?.map { it?.toParcelOrderSpecialSales() },
    paymentYuno = isYunoPayment,
    estimatedPoints = expectedPoints,
    cancellationDetailsFlex = flexDetails?.toCancellationDetailsFlex()
)

/**
 * Exhaustive when used as an expression. A case added to CancellationDetailsFlex must be mapped
 * here and in the reverse mapper below, or the when stops compiling.
 */
private fun CancellationDetailsFlex.toCancellationDetailsFlex(): ParcelCancellationDetailsFlex =
    when (this) {
        CancellationDetailsFlex.FlexCancelledRefund -> ParcelCancellationDetailsFlex.FlexCancelledRefund
        CancellationDetailsFlex.FlexCancelledErrAddress -> ParcelCancellationDetailsFlex.FlexCancelledErrAddress
        CancellationDetailsFlex.FlexCancelledErrInfo -> ParcelCancellationDetailsFlex.FlexCancelledErrInfo
    }

/**
 * Always builds an image object, even when the source image is null. In that case url and type are
 * both null, so a round trip turns a missing image into an empty one.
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
 * Each side has a single sale type. The exhaustive when forces both enums to stay in step.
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

/**
 * Only the two scores are mapped: orderScore becomes orderRating and delivery becomes
 * deliveryRating.
 */
fun OrderRating.toParcel() = ParcelOrderRating(
    orderRating = orderScore,
    deliveryRating = delivery
)

/**
 * Rebuilds the domain order. When absent, total, subTotal and delivery fall back to priceZero(),
 * while taxes, tip and discounts stay null. A null paymentYuno becomes false. canPickup needs a
 * restaurant whose converted form reports isClosedForPickup() == false. A null restaurant or a
 * null toRestaurant() result makes takeIf return null, which ends up false.
 */
fun ParcelOrder.toOrder() = Order(
    id = id,
    status = status,
    // The parcel carries no sub status nor sale type: they come back unknown.
    subStatus = OrderSubStatus.Unknown,
    type = type,
    restaurantPickingMethod = pickUpMethod,
    total = total?.toOrderPrice() ?: priceZero(),
    subTotal = subtotal?.toOrderPrice() ?: priceZero(),
    delivery = delivery?.toOrderPrice() ?: priceZero(),
    taxes = taxes?.toOrderPrice(),
    tip = tip?.toOrderPrice(),
    deliveryPlace = deliveryPlace?.toDeliveryPlace(),
    products = products.map { it.toOrderProduct() },
    paymentMethod = paymentMethod,
    isYunoPayment = paymentYuno.orFalse(),
    pin = orderPin,
    orderNumber = serviceNumber,
    restaurant = restaurant?.toOrderRestaurant(),
    date = createdAt.toDate("dd/MM/yyyy HH:mm"),
    pos = deliveryPos?.toDeliveryPos(),
    promotions = promotionList?.map { it.toPromotion() },
    discounts = discount?.toOrderPrice(),
    canCancel = canCancel.orTrue(),
    // Pickup is only kept while the restaurant is open for pickup
    canPickup = canPickup!!.takeIf { restaurant?.toRestaurant()?.isClosedForPickup() == false }
        .orFalse(),
    canRepeat = canRepeat,
    fiscalFields = fiscalDocuments?.let { FiscalDocuments(it.document, it.type, it.name, it.email) },
    isAdvanceSale = orderAdvanceSale.orFalse(),
    advanceSaleDates = advanceSaleDates?.toOrderAdvanceSaleDates(),
    points = points,
    rate = rating?.toOrderRating(),
    specialSales = specialSales?.map { it?.toOrderSpecialSales() },
    expectedPoints = estimatedPoints,
    flexDetails = cancellationDetailsFlex?.toCancellationDetailsFlex(),
    orderSaleTypeMethod = None,
)

/**
 * Reverse of the mapper above. The lists of cases on both sides must stay identical.
 */
private fun ParcelCancellationDetailsFlex.toCancellationDetailsFlex(): CancellationDetailsFlex =
    when (this) {
        ParcelCancellationDetailsFlex.FlexCancelledRefund -> CancellationDetailsFlex.FlexCancelledRefund
        ParcelCancellationDetailsFlex.FlexCancelledErrAddress -> CancellationDetailsFlex.FlexCancelledErrAddress
        ParcelCancellationDetailsFlex.FlexCancelledErrInfo -> CancellationDetailsFlex.FlexCancelledErrInfo
    }

/**
 * Like the forward mapper, this always creates an OrderSpecialSalesImage, possibly with null url
 * and type.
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

fun ParcelOrderSpecialSalesType.toOrderSpecialSalesType(): OrderSpecialSalesType =
    when (this) {
        ParcelOrderSpecialSalesType.Roblox -> OrderSpecialSalesType.Roblox
    }

/**
 * Private counterpart of toParcelAdvanceSaleDates that copies all six fields unchanged.
 */
private fun ParcelAdvanceSaleDates.toOrderAdvanceSaleDates() = OrderAdvanceSaleDates(
    dateFrom = dateFrom,
    dateTo = dateTo,
    title = title,
    message = message,
    textUrl = textUrl,
    linkUrl = linkUrl
)

fun ParcelOrderRating.toOrderRating() = OrderRating(
    orderScore = orderRating,
    delivery = deliveryRating
)

/**
 * Only amount and formatted are copied into the PromoPrice for discountAmount.
 */
fun ParcelPromotion.toPromotion() = Promotion(
    id = id,
    name = name,
    code = code,
    type = type,
    subType = subType,
    userTag = userTag,
    discountAmount = PromoPrice(discountAmount.amount, discountAmount.formatted)
)

/**
 * pinCode maps back to pin.
 */
fun ParcelDeliveryPos.toDeliveryPos() = DeliveryPos(
    id = id,
    trackingUrl = trackingUrl,
    pin = pinCode
)

/**
 * Product prices are required here, unlike the order-level ones. Option groups are converted
 * recursively through toOrderOptionGroup, and the parcel's gPayPromo is not carried over.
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
    options = optionGroups.map { it.toOrderOptionGroup() },
    priceWithDiscount = priceWithDiscount.toOrderPrice(),
    isPromo = isPromo,
    size = size,
    productType = productType,
    isRedeemable = isRedeemable,
    // The parcel does not carry the Choice Six flag.
    isChoiceSixEligible = false,
    loyaltyImg = loyaltyImg,
    points = points
)

/**
 * Option groups and options recurse into each other, because an option holds further groups, so
 * the output nests as deep as the input. The parcel side names the group key id and the domain
 * side names it identifier.
 */
fun ParcelOrderOptionGroup.toOrderOptionGroup(): OrderOptionGroup = OrderOptionGroup(
    identifier = id,
    unit = unit,
    options = options.map { it.toOrderOption() }
)

fun ParcelOrderOption.toOrderOption() = OrderOption(
    id = id,
    name = name,
    imageUrl = imageUrl,
    price = price.toOrderPrice(),
    unit = unit,
    options = optionsGroups.map { it.toOrderOptionGroup() }
)

/**
 * postalCode, latitude and longitude are renamed back to zipCode, lat and lon.
 */
fun ParcelDeliveryPlace.toDeliveryPlace() = DeliveryPlace(
    address = address,
    zipCode = postalCode,
    city = city,
    state = state,
    neighborhood = neighborhood,
    // The parcel does not carry the delivery instructions.
    instructions = null,
    lat = latitude,
    lon = longitude,
    favoriteId = favoriteId,
    alias = alias,
    complement = complement
)

/**
 * Mirror of toPromotion. discountAmount passes through PromoPrice.toParcel.
 */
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
 * Only amount and formatted are passed to the ParcelPrice.
 */
fun PromoPrice.toParcel() = ParcelPrice(amount = amount, formatted = formatted)

/**
 * The nested tax is copied only when present. ParcelPrice.toOrderPrice below maps the same three
 * fields back.
 */
fun OrderPrice.toParcel() = ParcelPrice(
    amount = amount,
    formatted = formatted,
    tax = tax?.toParcel()
)

fun ParcelPrice.toOrderPrice() = OrderPrice(
    amount = amount,
    formatted = formatted,
    tax = tax?.toOrderTax()
)

fun OrderTax.toParcel() = ParcelTax(id = id, rule = rule, type = type)

fun ParcelTax.toOrderTax() = OrderTax(id = id, rule = rule, type = type)

/**
 * Mirror of toOrderProduct. isChoiceSixEligible is not copied into the parcel.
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
    optionGroups = options.map { it.toParcelOrderOptionGroup() },
    priceWithDiscount = priceWithDiscount.toParcel(),
    isPromo = isPromo,
    size = size,
    productType = productType,
    isRedeemable = isRedeemable,
    // Order products carry no Google Pay promotion.
    gPayPromo = false,
    loyaltyImg = loyaltyImg,
    points = points
)

/**
 * Recursive counterpart of toOrderOptionGroup: identifier becomes id, and each option converts its
 * own nested groups.
 */
fun OrderOptionGroup.toParcelOrderOptionGroup(): ParcelOrderOptionGroup = ParcelOrderOptionGroup(
    id = identifier,
    unit = unit,
    options = options.map { it.toParcelOrderOption() }
)

fun OrderOption.toParcelOrderOption() = ParcelOrderOption(
    id = id,
    name = name,
    imageUrl = imageUrl,
    price = price.toParcel(),
    unit = unit,
    optionsGroups = options.map { it.toParcelOrderOptionGroup() }
)

/**
 * instructions is left out here. Only the listed address and location fields cross into the
 * parcel.
 */
fun DeliveryPlace.toParcel() = ParcelDeliveryPlace(
    address = address,
    postalCode = zipCode,
    city = city,
    state = state,
    neighborhood = neighborhood,
    latitude = lat,
    longitude = lon,
    favoriteId = favoriteId,
    alias = alias,
    complement = complement
)

/**
 * pin is stored as pinCode, which toDeliveryPos reads back.
 */
fun DeliveryPos.toParcel() = ParcelDeliveryPos(
    id = id,
    trackingUrl = trackingUrl,
    pinCode = pin
)
