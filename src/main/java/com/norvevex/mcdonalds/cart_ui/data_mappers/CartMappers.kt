/*
 * Builds price-calculation request bodies from a cart in two API shapes, and converts parcelized
 * catalog products into cart items and back. Cart.toNewCalculatePrices assembles the newer request
 * from restaurant, tip, promotion and product mappers, while toApiTotalPricesCreation builds the
 * older flat request; both reuse the private group and option mappers. The ParcelProduct functions
 * run the other way: toCartItem passes each option group through preSelectGroups, toCartItemGroup
 * and toCartItemOption, and update replays a cart item's options onto a product. Several enum
 * conversions go by ordinal, so the paired enums must declare their constants in the same order.
 */
package com.norvevex.mcdonalds.cart_ui.data_mappers

import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartItemGroup
import com.norvevex.mcdonalds.cart_domain.cart.CartItemOption
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.cart.InPersonPayment
import com.norvevex.mcdonalds.cart_domain.extensions.optionsWithQuantity
import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.cart_domain.tip.CartTipType
import com.norvevex.mcdonalds.cart_ui.api.model.ApiTipCartTotalPricesCreation
import com.norvevex.mcdonalds.cart_ui.api.model.ApiTipTypeTotalCartPrices
import com.norvevex.mcdonalds.cart_ui.api.model.ApiTotalCartPriceCreationOptionGroup
import com.norvevex.mcdonalds.cart_ui.api.model.ApiTotalCartPricesCreationOption
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartCalculatePrices
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartCalculatePricesProducts
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartCalculatePricesPromotion
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartCatalogProduct
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartCatalogProductOption
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartCatalogProductOptionsGroup
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartPermittedAreas
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartPrice
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartPromotionCriteria
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartPromotionEngVersion
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartPromotionV1
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartPromotionV2
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartPromotionV2BasicProperties
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartPromotionV2Discount
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartPromotionV2Product
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartRestaurant
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartRestaurantDelivery
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartTax
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiInPersonPayment
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.old.ApiCalculateTotalCartPricesCreation
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.old.ApiTotalPricesCartCreationProduct
import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionChoiceGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductOrderPickingMethod
import com.norvevex.mcdonalds.catalog_domain.model.Tax
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOption
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroupType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.isMandatoryOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.toProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.update
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.core_ui.datasource_imp.models.ApiNewPromotionType
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProductRequired
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProductResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionSubType
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionType
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toData

import kotlin.math.max

/**
 * Items are split on isPromo: promo items are sent only inside the promotion block and the rest in
 * products, so no item appears twice. When promotion is null the promo items are not sent at all.
 */
fun Cart.toNewCalculatePrices(
    promotion: PromotionItem?,
    tip: CartTipCreation?,
    isNewEngineOnline: Boolean,
    areaId: String,
): ApiCartCalculatePrices {
    return ApiCartCalculatePrices(
        false,
        areaCode = type.toData(),
        areaId = areaId,
        restaurantData = restaurantData.toApi(),
        tip = tip?.toApi(),
        promotions = promotion?.toApi(isNewEngineOnline, items.filter { it.isPromo }),
        products = items.filterNot { it.isPromo }.map { it.toApiCartCalculatePricesProducts() },
    )
}

/**
 * Delivery is sent only when the fee or the free amount is non-null; when both are null the
 * delivery field is null rather than an object with two nulls.
 */
internal fun CartRestaurant.toApi(): ApiCartRestaurant =
    ApiCartRestaurant(
        id = id,
        delivery = ApiCartRestaurantDelivery(
            deliveryFee,
            deliveryFreeAmount
        ).takeIf { deliveryFee != null || deliveryFreeAmount != null },
        inPersonPayment = inPersonPayment?.toApi()
    )

internal fun InPersonPayment.toApi(): ApiInPersonPayment =
    ApiInPersonPayment(
        mop = mop,
        ealm = ealm,
        curb = curb,
        aut = aut,
        dlv = dlv
    )

/**
 * The first three and the four after groups are positional, so their order must match the
 * ApiCartCalculatePricesProducts constructor. Groups go through the same private CartItemGroup
 * mapper as the older request.
 */
internal fun CartItem.toApiCartCalculatePricesProducts(): ApiCartCalculatePricesProducts =
    ApiCartCalculatePricesProducts(
        idProduct,
        identifier,
        quantity,
        groups.map { it.toApi() },
        catalogProduct.toApiCartCatalogProduct(),
        isPromo,
        isRedeemable,
        isPromoApplied,
        productType = productType.type,
    )

/**
 * The API's available flag comes from the product's active flag, and option groups are mapped
 * recursively through the two mappers below.
 */
internal fun Product.toApiCartCatalogProduct(): ApiCartCatalogProduct =
    ApiCartCatalogProduct(
        isRedeemable = isRedeemable,
        points = points,
        identifier = identifier,
        id = id,
        combo = combo,
        permittedAreas = permittedAreas?.map { it.toApi() },
        price = price?.toApi(),
        unifiedPrice = unifiedPrice?.toApi(),
        available = active,
        isPromo = isPromo,
        optionGroups = optionsGroups.map { it.toApiCartCatalogProductOptionsGroup() }
    )

internal fun OptionGroup.toApiCartCatalogProductOptionsGroup(): ApiCartCatalogProductOptionsGroup =
    ApiCartCatalogProductOptionsGroup(
        id = id,
        options = options.map { it.toApiCartCatalogProductOption() }
    )

/**
 * Missing max and min become zero. Nested option groups call back into
 * toApiCartCatalogProductOptionsGroup, so option trees of any depth are mapped.
 */
internal fun Option.toApiCartCatalogProductOption(): ApiCartCatalogProductOption =
    ApiCartCatalogProductOption(
        id = id,
        price = price?.toApi(),
        available = available,
        qty = qty,
        max = max.orZero(),
        min = min.orZero(),
        optionGroups = optionGroups.map { it.toApiCartCatalogProductOptionsGroup() }
    )

internal fun Price.toApi(): ApiCartPrice =
    ApiCartPrice(
        amount,
        tax = tax?.toApi()
    )

internal fun Tax.toApi(): ApiCartTax =
    ApiCartTax(
        rule = rule,
        id = id,
        type = type
    )

/**
 * Maps by position: the constant at ordinal n becomes the API constant at index n. An ordinal past
 * the API enum's size throws ArrayIndexOutOfBoundsException.
 */
internal fun ProductOrderPickingMethod.toApi(): ApiCartPermittedAreas =
    ApiCartPermittedAreas.values()[ordinal]

/**
 * Exactly one of promotionV1 and promotionV2 is set, chosen by isNewEngineOnline, and the engine
 * version marks which one. The products passed in are the cart's promo items.
 */
internal fun PromotionItem.toApi(
    isNewEngineOnline: Boolean,
    products: List<CartItem>,
): ApiCartCalculatePricesPromotion =
    ApiCartCalculatePricesPromotion(
        products = products.map { cart -> cart.toApiCartCalculatePricesProducts() },
        promotionId = promotionId,
        promotionEngVersion = if (isNewEngineOnline) ApiCartPromotionEngVersion.V2 else ApiCartPromotionEngVersion.V1,
        promotionV1 = if (isNewEngineOnline) null else toApiCartPromotionV1(),
        promotionV2 = if (isNewEngineOnline) toApiCartPromotionV2() else null,
        coupon = code,
    )

/**
 * Same ordinal mapping as the picking-method conversion, into ApiNewPromotionType.entries.
 */
internal fun NewPromotionType.toApiPromotionV2(): ApiNewPromotionType =
    ApiNewPromotionType.entries[ordinal.orZero()]

/**
 * Folds the six promotion types into two subtypes: the three percentage types become TotalPercent
 * and the amount and fixed-price types become TotalCash. The when is exhaustive, so a new
 * NewPromotionType constant needs a branch here.
 */
internal fun NewPromotionType.toApiPromotionV1(): ApiPromotionSubType =
    when (this) {
        NewPromotionType.OrderPercentage, NewPromotionType.ShippingPercentage,
        NewPromotionType.ProductPercentage -> ApiPromotionSubType.TotalPercent

        NewPromotionType.OrderAmount, NewPromotionType.ProductAmount,
        NewPromotionType.ProductFixedPrice -> ApiPromotionSubType.TotalCash
    }

/**
 * Both type and subType are sent as uppercased enum names, so a constant named TotalCash is sent
 * as "TOTALCASH". The type goes through ordinal lookup into ApiPromotionType; subType is null when
 * the promotion has no type.
 */
internal fun PromotionItem.toApiCartPromotionV1(): ApiCartPromotionV1 =
    ApiCartPromotionV1(
        type = ApiPromotionType.values()[userDiscountType.ordinal].name.uppercase(),
        enabled = enabled,
        subType = type?.toApiPromotionV1()?.name?.uppercase(),
        discountAmount = amount,
    )

/**
 * A null promotionId is sent as an empty id. The required products form the criteria, and the
 * discount carries the products already matched in the cart.
 */
internal fun PromotionItem.toApiCartPromotionV2(): ApiCartPromotionV2 =
    ApiCartPromotionV2(
        id = promotionId ?: "",
        basicProperties = ApiCartPromotionV2BasicProperties(enabled = enabled),
        discount = toDiscount(),
        criteria = ApiCartPromotionCriteria(productsRequired.map { it.toApiPromotionProductRequired() }),
    )

/**
 * Required products are sent with a null amount; only the discount products mapped below carry an
 * amount.
 */
internal fun PromotionProductRequired.toApiPromotionProductRequired(): ApiCartPromotionV2Product =
    ApiCartPromotionV2Product(
        id = id,
        name = name,
        qty = qty,
        amount = null
    )

internal fun PromotionItem.toDiscount(): ApiCartPromotionV2Discount =
    ApiCartPromotionV2Discount(
        type = type?.toApiPromotionV2(),
        amount = amount,
        amountMaxDiscount = amountMaxDiscount,
        products = cartProducts.map { it.toApiCartPromotionV2Product() }
    )

internal fun PromotionProductResponse.toApiCartPromotionV2Product(): ApiCartPromotionV2Product =
    ApiCartPromotionV2Product(
        id = id,
        name = name,
        qty = qty,
        amount = amount,
    )

/**
 * Unlike the newer request, every item, promo or not, goes into one products list. Because orEmpty
 * runs before takeIf, the field matching the engine flag is an empty string, not null, when there
 * is no promotion: with a null promotion and the flag false, promotionId is "" and promotionV2Id
 * is null. The coupon is likewise "" without a promotion.
 */
fun Cart.toApiTotalPricesCreation(
    promotion: PromotionItem?,
    tip: CartTipCreation?,
    isNewEngineOnline: Boolean
): ApiCalculateTotalCartPricesCreation =
    ApiCalculateTotalCartPricesCreation(
        restaurantId = restaurantData.id,
        area = type.toData(),
        products = items.map { item ->
            ApiTotalPricesCartCreationProduct(
                id = item.idProduct,
                unit = item.quantity,
                optionsGroups = item.groups.map { it.toApi() },
                isPromo = item.isPromo,
                isRedeemable = item.isRedeemable
            )
        },
        coupon = promotion?.code.orEmpty(),
        promotionId = promotion?.promotionId.orEmpty().takeIf { !isNewEngineOnline },
        promotionV2Id = promotion?.promotionId.orEmpty().takeIf { isNewEngineOnline },
        tip = tip?.toApi(),
    )

/**
 * Shared by both request shapes. It recurses through each option's nested groups, so deep option
 * trees are kept.
 */
private fun CartItemGroup.toApi(): ApiTotalCartPriceCreationOptionGroup =
    ApiTotalCartPriceCreationOptionGroup(
        id = id,
        options = options.map { it.toApi() },
        name = name,
    )

private fun CartItemOption.toApi(): ApiTotalCartPricesCreationOption =
    ApiTotalCartPricesCreationOption(
        id = id,
        unit = quantity,
        optionsGroups = optionsGroups.map { it.toApi() },
    )

/**
 * Exhaustive over CartTipType, so a new tip type must be added here as well.
 */
private fun CartTipCreation.toApi(): ApiTipCartTotalPricesCreation =
    ApiTipCartTotalPricesCreation(
        amount = amount,
        type = when (type) {
            CartTipType.Amount -> ApiTipTypeTotalCartPrices.Amount
            CartTipType.Percent -> ApiTipTypeTotalCartPrices.Percent
        }
    )

/**
 * A null cartItemId gets a fresh random id. When catalogProduct is null, the receiver's own
 * toProduct result is stored as the catalog product. Missing identifier, name and description
 * become empty strings, and a missing price or tax amount becomes zero.
 */
fun ParcelProduct.toCartItem(
    cartItemId: String? = null,
    catalogProduct: ParcelProduct?,
    isRedeemable: Boolean,
): CartItem  {
    // Groups left with no options become null in toCartItemGroup and are dropped here, so the sum
    // below covers only groups that are kept.
    val currentOptions = optionsGroups.mapNotNull(ParcelOptionGroup::toCartItemGroup)
    val totalRedeemAmount = currentOptions.sumOf { it.computePrice() }

    return CartItem(
        optionsPrice = totalRedeemAmount,
        id = cartItemId ?: randomId(),
        idProduct = id,
        identifier = identifier.orEmpty(),
        name = name.orEmpty(),
        description = description.orEmpty(),
        isPromo = isPromo,
        isPromoApplied = false,
        productPrice = price?.amount.orZero(),
        taxesPrice = taxes?.amount.orZero(),
        quantity = qty,
        groups = currentOptions,
        catalogProduct = catalogProduct?.toProduct().orElse { toProduct() },
        categoryName = categoryName,
        promotionAmount = promotionAmount,
        isRedeemable = isRedeemable,
        points = points,
        isCombo = combo,
        size = selectedSize,
        promotions = promo?.map { it.toProduct() },
        productType = productType
    )
}

/**
 * Examples: a mandatory group with quantities [0, 0, 0] becomes [1, 0, 0]; [0, 2, 0] comes back
 * unchanged, as does any optional group. A mandatory group with no options stays empty.
 */
private fun preSelectGroups(optionsGroup: ParcelOptionGroup): List<ParcelOption> {
    // A group counts as already chosen when some option has qty 1 or more.
    val groupContainsSelectedOption = optionsGroup.options.any { it.qty >= 1 }
    return if (groupContainsSelectedOption || !optionsGroup.isMandatoryOptionGroup()) {
        optionsGroup.options
    } else {
        // Mandatory group & not contains selected option
        optionsGroup.options.mapIndexed { index, parcelOption ->
            if (index == 0) {
                parcelOption.copy(qty = 1)
            } else parcelOption
        }
    }
}

/**
 * Pre-selection must run first, or a mandatory Choice group with nothing picked would lose all its
 * options and be dropped. Returns null when no option survives, such as an optional Choice group
 * with every quantity at zero.
 */
fun ParcelOptionGroup.toCartItemGroup(): CartItemGroup? {
    val listFirstSelected = preSelectGroups(this)
    val options = listFirstSelected.mapNotNull { it.toCartItemOption(type) }
    return if (options.isEmpty()) null
    else CartItemGroup(
        id = id,
        parents = parents,
        options = options,
        name = title.orEmpty()
    )
}

/**
 * Zero-quantity options are dropped only in Choice groups; other group types keep them. Only units
 * above originalQty are charged. With qty 3, originalQty 1 and an amount of 50, price is (3 − 1) ×
 * 50 = 100. When qty is at or below originalQty, max keeps price and taxes at zero, never
 * negative.
 */
fun ParcelOption.toCartItemOption(optionGroupType: ParcelOptionGroupType): CartItemOption? =
    if (qty == 0 && optionGroupType == ParcelOptionGroupType.Choice) null
    else CartItemOption(
        id = id,
        parents = parents,
        quantity = qty,
        price = (max(0, qty - originalQty)) * price?.amount.orZero(),
        taxes = (max(0, qty - originalQty)) * taxes?.amount.orZero(),
        name = name.orEmpty(),
        optionsGroups = optionGroups.mapNotNull { it.toCartItemGroup() }
    )

/**
 * Flattens every group's pairs from optionsWithQuantity into one list. It then sets the product
 * quantity from the cart item and applies each pair through the imported update(first, second).
 */
fun ParcelProduct.update(cartItem: CartItem): ParcelProduct {
    val options = cartItem.groups
        .map(CartItemGroup::optionsWithQuantity)
        .flatten()
    return this.copy(qty = cartItem.quantity).run {
        // foldRight starts from the quantity-updated product and applies the pairs from last to
        // first, each step feeding its result into the next.
        options.foldRight(this) { pair, product ->
            product.update(pair.first, pair.second)
        }
    }
}

/**
 * A group is a combo only when it is a Choice group and its choice group is Combo.
 */
val ParcelOptionGroup.isCombo: Boolean
    get() = type == ParcelOptionGroupType.Choice && choiceGroup == OptionChoiceGroup.Combo
