/*
 * Turns parcelable product and option-group models into the product-detail screen items, writes
 * user choices back into the parcel tree, and prices the result. Rendering starts at
 * toProductDetailItems, which builds each group with toOptionGroupItem; that calls toOptionItem on
 * every option, which calls toOptionGroupItem again for nested groups, and
 * computeOptionGroupBounds then limits what can still be picked. Edits go back into the
 * ParcelProduct through the update, setSingleSelectedCustomization and updateItemHierarchy
 * helpers, and the screen is rebuilt from the new product. Quantities from another product or a
 * cart item are applied with updateAllQtyWith, which matches options by calculateCartIdHierarchy.
 * Every step returns a new copy and never mutates its input.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.toPromoProductItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.getPickingMethodText
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.AlertWithTitleConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.checkIfAdvanceSaleIsInDate
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartItemGroup
import com.norvevex.mcdonalds.cart_domain.cart.InPersonPayment
import com.norvevex.mcdonalds.cart_ui.data_mappers.isCombo
import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates
import com.norvevex.mcdonalds.catalog_domain.model.OptionChoiceGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductOrderPickingMethod
import com.norvevex.mcdonalds.catalog_domain.model.ProductSizeId
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import com.norvevex.mcdonalds.catalog_domain.model.calculateCartIdHierarchy
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toPrice
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelAdvanceSaleDates
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOption
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroupType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProductSize
import com.norvevex.mcdonalds.catalog_ui.parcelize.isMandatoryOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.toDomain
import com.norvevex.mcdonalds.catalog_ui.parcelize.update
import com.norvevex.mcdonalds.configuration_domain.app_config.PromoTextsConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.core_domain.domain.extensions.addSpaceBetweenSymbolAndText
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.restaurants_domain.mappers.deliveryIsOpened
import com.norvevex.mcdonalds.restaurants_domain.mappers.isOpenedForPickup
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.isOpenedForPickingMethod
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Only the product's top-level groups are handled; nested option groups keep the quantities they
 * had.
 */
fun ParcelProduct.autoFillRequiredOptionGroups(): ParcelProduct {
    val newOptionGroups = optionsGroups.autoFillRequiredOptionGroups()
    return copy(optionsGroups = newOptionGroups)
}

/**
 * For a group where isMandatoryOptionGroup() holds and which has exactly one option, that option
 * gets qty 1, so a forced choice starts out selected. Groups with two or more options are returned
 * unchanged.
 */
fun List<ParcelOptionGroup>.autoFillRequiredOptionGroups(): List<ParcelOptionGroup> {
    return map { optionGroup ->
        val newOptions = optionGroup.options.map { option ->
            if (optionGroup.isMandatoryOptionGroup() && optionGroup.options.size == 1) option.copy(qty = 1)
            else option
        }

        optionGroup.copy(options = newOptions)
    }
}

/**
 * The promo is mapped only when the product has one; otherwise the item gets null.
 */
fun Product.toProductLiteItem(stringsProvider: StringsProvider): ProductLiteItem {
    return ProductLiteItem(
        name,
        description,
        imageUrl,
        promo?.toPromoProductItem(stringsProvider)
    )
}

/**
 * Builds the full detail item: prices, quantity bounds, size chips, alerts and the customization
 * groups. fromHome changes how the promo price is worked out, and deliveryType decides which alert
 * text is shown.
 */
fun ParcelProduct.toProductDetailItems(
    stringProvider: StringsProvider,
    deliveryType: DeliveryType,
    config: EcommerceConfiguration?,
    fromHome: Boolean,
    pickingMethodsTextFactory: PickingMethodsTextFactory,
): ProductItem {
    // A unified price, when present, is shown instead of the regular price.
    val mainPrice = unifiedPrice ?: price
    // From home, the promo price is the main amount minus promotionAmount. For example, 2500 - 500
    // shows 2000. A missing price counts as 0, so 0 - 500 is negative and gives no promo price.
    // Otherwise promotionAmount is formatted as it is. Both branches need isPromo and a
    // non-negative value.
    val promoPrice = if (fromHome) {
        mainPrice?.amount.orZero().let { total ->
            total - promotionAmount
        }.takeIf { isPromo.orFalse() && it >= 0 }
            ?.toPrice(config?.toCurrencyConfig())
            ?.formatted
    } else {
        promotionAmount.takeIf {
            isPromo.orFalse() && it >= 0
        }?.formatCurrency(
            config?.toCurrencyConfig()
        )
    }
    // Promo items lock the stepper to their current qty (min = max = qty). Other items range from
    // 1 to maxQuantity.
    val (minQty, maxQty) =
        if (isPromo.orFalse()) listOf(qty, qty) else listOf(1, maxQuantity)

    // Groups of Unknown type are dropped, and so are Main choice groups whose options have no
    // nested groups. Groups that toOptionGroupItem empties out come back as null and are removed
    // before their bounds are computed.
    val optionGroups =
        optionsGroups
            .filter { it.type != ParcelOptionGroupType.Unknown }
            .filterNot { optionGroup ->
                optionGroup.options.all { it.optionGroups.isEmpty() } && (optionGroup.choiceGroup == OptionChoiceGroup.Main)
            }
            .mapNotNull { optionGroup ->
                optionGroup.toOptionGroupItem(
                    config = config,
                    isRedeemable = isRedeemable
                )?.computeOptionGroupBounds(isRedeemable)
            }

    val isLoyalty = isRedeemable
    // Sizes are hidden for redeemable products, and also when any size has the product's own
    // identifier as its code with id None. Otherwise None sizes map to null and are dropped, and
    // null sizes give an empty list.
    val sizes = sizes?.takeUnless { isLoyalty }?.takeIf { sizes ->
        sizes.none { it.code == identifier && it.id == ProductSizeId.None }
    }?.mapNotNull { size ->
        size.toOptionGroupSize(identifier.orEmpty(), stringProvider)
    }.orEmpty()

    return ProductItem(
        id = id,
        identifier = identifier,
        name = name,
        description = description,
        imageUrl = imageUrl,
        categoryName = categoryName,
        quantity = qty,
        minCount = minQty,
        maxCount = maxQty,
        priceInfo = calculateTotalPrice(currencyConfig = config?.toCurrencyConfig()),
        isUnifiedPrice = unifiedPrice != null,
        promotionPrice = promoPrice,
        price = mainPrice?.formatted.orEmpty(),
        simpleAlert = getSimpleAlertText(stringProvider, deliveryType, pickingMethodsTextFactory),
        alertWithTitleConfig = advanceSaleDates?.toAlertWithTitleConfig(),
        isAdvanceSale = advanceSaleDates != null,
        isPromo = isPromo,
        isRedeemable = isRedeemable,
        points = points,
        optionGroupSize = sizes,
        optionGroupCustomization = optionGroups,
    )
}

/**
 * Only direct children count toward the limit, meaning options whose parents equal this group's
 * idHierarchy. For example, with max 3 and children at quantities 1 and 2, the sum is 3, which is
 * not below 3. Unselected selectable options then turn unselectable, and quantity options are
 * capped at their current quantity.
 */
fun OptionGroupCustomization.computeOptionGroupBounds(isLoyalty: Boolean): OptionGroupCustomization {
    val predicate: (child: OptionalOptionItem) -> Boolean =
        { child -> child.parents == this.idHierarchy }
    var copy = this
    // An empty group is returned as it is.
    if (copy.options.isNotEmpty()) {
        val isAllowedToAddMore =
            copy.options.filter(predicate).sumOf { it.quantity } < max
        // Whether more can be added is decided once for the whole group, then applied to each
        // direct child.
        val isMappedItem: (OptionalOptionItem) -> OptionalOptionItem = getItemEnablerMapper(isAllowedToAddMore, isLoyalty)
        copy = this.copy(
            options = copy.options
                .map { child ->
                    if (child is OptionalOptionItem && predicate(child))
                        isMappedItem(child)
                    else child
                }
                .map {
                    // The recursion runs after the children are mapped, and only into
                    // OptionCustomizationItem nested groups. Nested groups of other option kinds
                    // keep the bounds they got when toOptionItem built them.
                    if (it is OptionCustomizationItem)
                        it.copy(
                            optionGroups = it.optionGroups.map { optionGroupCustomization ->
                                optionGroupCustomization.computeOptionGroupBounds(
                                    isLoyalty
                                )
                            },
                        ) else it
                }
        )
    }

    return copy
}

/**
 * A selectable option stays selectable if it is already selected or there is room left. For
 * loyalty quantity options, a price amount of exactly 0 restores originalMax and any other value
 * caps at originalQty. Otherwise originalMax applies while there is room, and the current quantity
 * once the group is full. Mandatory and customization items are not changed.
 */
private fun getItemEnablerMapper(isAllowedToAddMore: Boolean, isLoyalty: Boolean): (OptionalOptionItem) -> OptionalOptionItem = { item ->
    when (item) {
        is SelectableOption -> item.copy(
            isSelectable = item.isSelected || isAllowedToAddMore
        )
        is QuantityOption -> item.copy(max = when {
            isLoyalty -> when (item.priceAmount) {
                0L -> item.originalMax
                else -> item.originalQty
            }
            else -> {
                if (isAllowedToAddMore) item.originalMax
                else item.quantity
            }
        })
        is SelectableMandatoryOption -> item
        is OptionCustomizationItem -> item
    }
}

/**
 * Maps Small, Medium and Large to their localized title and letter, and marks the size selected
 * when its code equals the product identifier. None yields null, which the caller drops.
 */
private fun ParcelProductSize.toOptionGroupSize(
    identifier: String,
    stringProvider: StringsProvider
): OptionGroupSize? {
    val code = code
    return when (id) {
        ProductSizeId.Small -> OptionGroupSize(
            id,
            stringProvider(R.string.ecommerce_product_size_small_title),
            stringProvider(R.string.ecommerce_product_size_small_letter),
            code,
            isSelected = code == identifier,
        )
        ProductSizeId.Medium -> OptionGroupSize(
            id,
            stringProvider(R.string.ecommerce_product_size_medium_title),
            stringProvider(R.string.ecommerce_product_size_medium_letter),
            code,
            isSelected = code == identifier,
        )
        ProductSizeId.Large -> OptionGroupSize(
            id,
            stringProvider(R.string.ecommerce_product_size_large_title),
            stringProvider(R.string.ecommerce_product_size_large_letter),
            code,
            isSelected = code == identifier,
        )
        ProductSizeId.None -> null
    }
}

/**
 * Returns null when no option survives filtering, and callers drop the group with mapNotNull.
 * isFirstLevel is true for top-level groups and is set from isParentCombo for nested ones.
 */
fun ParcelOptionGroup.toOptionGroupItem(
    config: EcommerceConfiguration?,
    isRedeemable: Boolean,
    isFirstLevel: Boolean = true,
): OptionGroupCustomization? {
    // For redeemable products, minPrice is the cheapest option price, with a missing price
    // counting as 0. Otherwise it is 0.
    val minPrice = if (isRedeemable) options.let {
        it.minOfOrNull { o -> o.price?.amount.orZero() }
    }.orZero() else 0L
    // Redeemable groups keep only the cheapest options plus those included by default. For
    // example, prices 0/300/500 with originalQty 0/1/0 keep the 0 and 300 options.
    val validOptions = options.filter { o ->
        if (isRedeemable) (o.price?.amount == minPrice || o.originalQty > 0) else true
    }
    // The cheapest price among the kept options becomes the base from which each option's price
    // increment is worked out.
    val baseAmount = validOptions.minOfOrNull { o -> o.price?.amount.orZero() }.orZero()
    val isMain = isMandatoryOptionGroup()
    val isDefaultMainOption = validOptions.size == 1 && isMain && isFirstLevel
    // hasChildren is true when the first kept option has no nested groups. It is false when that
    // option has nested groups or there is no option at all.
    val hasChildren = validOptions.firstOrNull()?.optionGroups?.isEmpty().orFalse()
    // Applies only to a single-option mandatory group at first level. Such a group is marked as
    // filtered when its option has no nested groups, or when the remote flag
    // customizeSecondLevelInDetail is true or missing.
    val shouldFilterMain = if(isDefaultMainOption) hasChildren || config?.remoteConfig?.customizeSecondLevelInDetail.orTrue() else false
    // Set as a side effect inside the map below, and later read by getCustomizeState to report
    // RequiredMain.
    var isMainOptionPresent = false
    val customizationItems = validOptions.map {
        // A lone option in a mandatory group is forced to qty 1 at any depth, not just the first
        // level.
        if (isMandatoryOptionGroup() && validOptions.size == 1) {
            isMainOptionPresent = true
            it.copy(qty = 1)
        } else it
    }.map {
        // shouldFilterMain is passed as hasSelectedOptionItem, so the single main option renders
        // as selected even before a choice is made.
        it.toOptionItem(
            config,
            isRedeemable,
            areAllMandatoryOptions = isMandatoryOptionGroup(),
            isFirstLevel = isFirstLevel,
            minPrice = baseAmount,
            hasSelectedOptionItem = shouldFilterMain,
            isParentCombo = isCombo()
        )
    }.let { list ->
        if (isRedeemable) list.filterNot { it is QuantityOption && it.originalQty <= 0 } else list
    }
    if (customizationItems.isEmpty()) return null
    val customizeItems = customizationItems.filterIsInstance<OptionCustomizationItem>()
    val customizeState = getCustomizeState(customizeItems, isMainOptionPresent)
    val customizeItem = customizeItems.firstOrNull { it.isSelected }
    val extraDescription = customizationItems.calculateOptionTextList()
    // The second-level customize button needs three things: the remote flag true or missing, a
    // selected customization item that has nested groups, and at least one of those nested groups
    // that is not areMandatoryOptions.
    val isComboWithConfig =
        config?.remoteConfig?.customizeSecondLevelInDetail.orTrue() && customizeItem?.optionGroups.orEmpty().isNotEmpty()
                && customizeItem?.optionGroups?.any { !it.areMandatoryOptions }.orTrue()
    // The title is the selected item's name followed by each of its 1..1 nested group titles in
    // parentheses. For example, "Menu" with groups "Drink" and "Side" gives "Menu(Drink)(Side)".
    // It is null when isCombo() holds or nothing is selected.
    val title = customizeItem?.run {
        if (isCombo()) null
        else name + (
                optionGroups?.filterMandatoryOptionGroup()?.joinToString(
                    separator = emptyString(),
                    transform = { "(${it.mainTitle})" }
                ) ?: emptyString()
                )
    }
    val customizationTitle = title.orElse { this.title.orEmpty() }
    // The selection button is hidden exactly when shouldFilterMain is true, because the only
    // choice is already applied.
    return OptionGroupCustomization(
        id = id,
        idHierarchy = idHierarchy,
        parents = parents,
        image = customizeItem?.imageUrl,
        mainTitle = this.title.orEmpty(),
        selectedTitle = customizationTitle,
        min = min,
        max = max,
        customizeState = customizeState,
        options = customizationItems,
        optionsString = extraDescription,
        showSelectionItemButton = !shouldFilterMain,
        showCustomizeSecondLevelButton = isComboWithConfig,
        type = toOptionGroupType(type),
        isComboOfCombo = isCombo(),
    )
}

/**
 * The order of the checks matters. With no customization items the state is NoRequired. Combos are
 * checked next, so they never reach the selection branch. A combo is RequiredChanged only when
 * every nested group of its first item has some option with quantity above 0.
 */
private fun ParcelOptionGroup.getCustomizeState(
    optionCustomizationItems: List<OptionCustomizationItem>,
    isMainOptionPresent: Boolean
): CustomizeState {
    return when {
        optionCustomizationItems.isEmpty() -> CustomizeState.NoRequired
        isCombo() -> {
            val hasPlaceholder = optionCustomizationItems.firstOrNull()?.optionGroups?.all { it.options.any { o -> o.quantity > 0 } }.orFalse()
            if (hasPlaceholder) CustomizeState.RequiredChanged else CustomizeState.RequiredInitilized
        }
        // A selection counts as RequiredMain only when it came from the automatic single-option
        // fill. A user selection counts as RequiredChanged.
        optionCustomizationItems.any { it.isSelected } -> {
            if (isMainOptionPresent) CustomizeState.RequiredMain
            else CustomizeState.RequiredChanged
        }
        else -> CustomizeState.RequiredInitilized
    }
}

/**
 * A one-to-one enum mapping. The when is exhaustive, so a new ParcelOptionGroupType value fails to
 * compile until it is mapped here.
 */
private fun toOptionGroupType(type: ParcelOptionGroupType): OptionGroupType {
    return when (type) {
        ParcelOptionGroupType.CanAdd -> OptionGroupType.CanAdd
        ParcelOptionGroupType.Choice -> OptionGroupType.Choice
        ParcelOptionGroupType.Combo -> OptionGroupType.Combo
        ParcelOptionGroupType.Component -> OptionGroupType.Component
        ParcelOptionGroupType.Condiments -> OptionGroupType.Condiments
        ParcelOptionGroupType.Unknown -> OptionGroupType.Unknown
    }
}

/**
 * The increment is the price minus the group's base price and is shown only when positive. For
 * example, 700 - 500 shows 200, while 500 - 500 shows nothing. First-level mandatory groups
 * produce OptionCustomizationItem. All other options are split by type, and areAllMandatoryOptions
 * decides between mandatory and plain selectable options.
 */
fun ParcelOption.toOptionItem(
    config: EcommerceConfiguration?,
    isRedeemable: Boolean,
    areAllMandatoryOptions: Boolean,
    isFirstLevel: Boolean,
    minPrice: Long,
    hasSelectedOptionItem: Boolean,
    isParentCombo: Boolean,
): OptionalOptionItem {
    val defaultOption = (price?.amount.orZero()) - minPrice
    val extraAmount = defaultOption.takeIf { it > 0L }
    val extraAmountFormatted = extraAmount?.formatCurrency(
        config?.toCurrencyConfig()
    )
    // A customization item is selected when the group forces it (hasSelectedOptionItem) or when
    // its qty is 1.
    return if (areAllMandatoryOptions && isFirstLevel) OptionCustomizationItem(
        id = id,
        parents = parents,
        name = name ?: emptyString(),
        imageUrl = imageUrl,
        priceFormatted = price?.formatted ?: emptyString(),
        priceAmount = price?.amount.orZero(),
        parentIsLoyalty = isRedeemable,
        hide = hide,
        optionGroups = optionGroups.mapNotNull {
            // Nested groups count as first level only when the parent group is a combo, so combos
            // of combos get customization items again one level down.
            it.toOptionGroupItem(
                config = config,
                isRedeemable = isRedeemable,
                isFirstLevel = isParentCombo
            )?.computeOptionGroupBounds(isRedeemable)
        },
        originalQty = originalQty,
        quantity = qty,
        priceIncrementAmount = extraAmount,
        priceIncrementFormatted = extraAmountFormatted,
        isSelected = hasSelectedOptionItem || qty == 1,
    ) else when (val type: ParcelOptionType = type) {
        is ParcelOptionType.Selectable
        -> onParcelOptionTypeSelectable(areAllMandatoryOptions, isRedeemable, config, isParentCombo)
        is ParcelOptionType.Quantity
        -> onParcelOptionTypeQuantity(isRedeemable, type, config, isParentCombo)
    }
}

/**
 * The isSelectable parameter receives areAllMandatoryOptions. When it is true the result is a
 * SelectableMandatoryOption, which getItemEnablerMapper never disables. Otherwise it is a plain
 * SelectableOption.
 */
private fun ParcelOption.onParcelOptionTypeSelectable(
    isSelectable: Boolean,
    isRedeemable: Boolean,
    config: EcommerceConfiguration?,
    isParentCombo: Boolean,
): OptionalOptionItem {
    return if (isSelectable) SelectableMandatoryOption(
        id = id,
        parents = parents,
        name = name ?: emptyString(),
        priceFormatted = price?.formatted ?: emptyString(),
        priceAmount = price?.amount.orZero(),
        imageUrl = imageUrl,
        parentIsLoyalty = isRedeemable,
        hide = hide,
        optionGroups = optionGroups.mapNotNull {
            it.toOptionGroupItem(
                config = config,
                isRedeemable = isRedeemable,
                isFirstLevel = isParentCombo
            )?.computeOptionGroupBounds(isRedeemable)
        },
        originalQty = originalQty,
        quantity = qty,
        isSelected = qty == 1,
        isSelectable = true,
    ) else selectableOption(
        isRedeemable,
        config,
        isParentCombo
    )
}

/**
 * An option with min 0 and max 1 is shown as an on/off toggle. Otherwise it becomes a stepper
 * whose price covers only the units beyond the default. For example, originalQty 1, qty 3 and a
 * unit price of 150 show 300. At qty of originalQty or below, no price is shown.
 */
private fun ParcelOption.onParcelOptionTypeQuantity(
    isRedeemable: Boolean,
    selectionType: ParcelOptionType.Quantity,
    config: EcommerceConfiguration?,
    isParentCombo: Boolean,
): OptionalOptionItem {
    // For loyalty products the stepper cannot go above the quantity included by default.
    // originalMax still holds the type's own max, so computeOptionGroupBounds can restore it.
    val maxQuantity = (if (isRedeemable) originalQty else selectionType.max)

    return if (min == 0 && maxQuantity == 1) {
        selectableOption(
            isRedeemable,
            config,
            isParentCombo
        )
    } else {
        val realExtraAmount = (qty - originalQty) * (price?.amount.orZero())
        val extraAmount = realExtraAmount.takeIf { it > 0L }
        val extraAmountFormatted = extraAmount?.formatCurrency(
            config?.toCurrencyConfig()
        )
        QuantityOption(
            id = id,
            parents = parents,
            name = name ?: emptyString(),
            priceFormatted = extraAmountFormatted,
            priceAmount = extraAmount,
            imageUrl = imageUrl,
            parentIsLoyalty = isRedeemable,
            hide = hide,
            optionGroups = optionGroups.mapNotNull {
                it.toOptionGroupItem(
                    config = config,
                    isRedeemable = isRedeemable,
                    isFirstLevel = isParentCombo
                )?.computeOptionGroupBounds(isRedeemable)
            },
            quantity = qty,
            originalQty = originalQty,
            min = selectionType.min,
            max = maxQuantity,
            originalMax = selectionType.max,
        )
    }
}

/**
 * Redeemable products show no price on selectable options, with an empty text and an amount of 0.
 * An option counts as selected only at qty 1.
 */
private fun ParcelOption.selectableOption(
    isRedeemable: Boolean,
    config: EcommerceConfiguration?,
    isParentCombo: Boolean,
): SelectableOption = SelectableOption(
    id = id,
    parents = parents,
    name = name ?: emptyString(),
    priceFormatted = if (!isRedeemable) price?.formatted ?: emptyString() else emptyString(),
    priceAmount = if (!isRedeemable) price?.amount.orZero() else 0,
    imageUrl = imageUrl,
    parentIsLoyalty = isRedeemable,
    hide = hide,
    optionGroups = optionGroups.mapNotNull {
        it.toOptionGroupItem(
            config = config,
            isRedeemable = isRedeemable,
            isFirstLevel = isParentCombo
        )?.computeOptionGroupBounds(isRedeemable)
    },
    originalQty = originalQty,
    quantity = qty,
    isSelected = qty == 1,
    isSelectable = true,
)

/**
 * Returns false for a missing restaurant or delivery type. For delivery it checks only that
 * delivery is open. Otherwise pickup must be open and at least one of the product's areas must be
 * open, so an empty productAreas gives false.
 */
fun Restaurant?.checkIfRestaurantHasAnyAreaOpenedForProduct(
    deliveryType: DeliveryType?,
    productAreas: List<ProductOrderPickingMethod>,
): Boolean {
    if (this == null || deliveryType == null) return false

    return if (deliveryType == DeliveryType.Delivery) {
        this.deliveryIsOpened().orFalse()
    } else {
        if (this.isOpenedForPickup().orFalse()) {
            productAreas.any { this.isOpenedForPickingMethod(it.toRestaurantPickingMethod()) }
        } else {
            false
        }
    }
}

/**
 * Exhaustive one-to-one mapping from the product's picking method to the restaurant's.
 */
fun ProductOrderPickingMethod.toRestaurantPickingMethod(): RestaurantPickingMethod {
    return when (this) {
        ProductOrderPickingMethod.Parking -> RestaurantPickingMethod.Parking
        ProductOrderPickingMethod.Table -> RestaurantPickingMethod.Table
        ProductOrderPickingMethod.Restaurant -> RestaurantPickingMethod.Restaurant
        ProductOrderPickingMethod.McAuto -> RestaurantPickingMethod.McAuto
    }
}

/**
 * The advance-sale date check takes priority over area availability. Only PickUp orders get the
 * unavailable-areas text; other delivery types get null when the date check passes.
 */
private fun ParcelProduct.getSimpleAlertText(
    stringsProvider: StringsProvider,
    deliveryType: DeliveryType,
    pickingMethodsTextFactory: PickingMethodsTextFactory,
): String? {
    return when {
        !advanceSaleDates?.toDomain().checkIfAdvanceSaleIsInDate() -> {
            stringsProvider(R.string.happy_mcday_product_available_error)
        }
        deliveryType == DeliveryType.PickUp -> {
            getUnavailableAreas(stringsProvider, pickingMethodsTextFactory)
        }
        else -> null
    }
}

private fun ParcelAdvanceSaleDates.toDomain(): AdvanceSaleDates {
    return AdvanceSaleDates(dateFrom, dateTo, title, message, textUrl, linkUrl)
}

/**
 * Every picking method not listed in permittedAreas counts as unavailable, and a null
 * permittedAreas makes all of them unavailable. The result is null when every method is permitted.
 */
fun ParcelProduct.getUnavailableAreas(
    stringProvider: StringsProvider,
    pickingMethodsTextFactory: PickingMethodsTextFactory,
): String? {
    val unavailableAreas = ProductOrderPickingMethod.values().filter { pickingMethod -> permittedAreas?.contains(pickingMethod).orFalse() != true }
    return if (unavailableAreas.isNotEmpty()) {
        val unavailableAreasText = unavailableAreas.map {
            it.getPickingMethodText(stringProvider, pickingMethodsTextFactory)
        }
        // For two areas the join with limit 1 gives "A, " and trimming gives "A", so the text
        // reads "A and B". Three areas read "A, B and C".
        if (unavailableAreas.size == 1) {
            stringProvider(R.string.ecommerce_detail_unavailable_areas_message, unavailableAreasText.first())
        } else {
            // All areas but the last are comma separated; the last one is joined with the localized "and"
            val unavailableAreasTextFormatted = "${
                unavailableAreasText.joinToString(
                    limit = unavailableAreasText.size - 1,
                    truncated = ""
                ).removeSuffix(", ")
            } ${stringProvider(R.string.logic_operator_and)} ${unavailableAreasText.last()}"
            stringProvider(R.string.ecommerce_detail_unavailable_areas_message, unavailableAreasTextFormatted)
        }
    } else null
}

/**
 * A missing title or message becomes an empty string; the text and link URLs pass through as they
 * are.
 */
private fun ParcelAdvanceSaleDates.toAlertWithTitleConfig(): AlertWithTitleConfig {
    return AlertWithTitleConfig(title.orEmpty(), message.orEmpty(), textUrl, linkUrl)
}

/**
 * Works like a radio button. The group whose idHierarchy equals item.parents is rebuilt, the
 * chosen option gets qty 1 and every other option in that group gets 0. If no such group is found,
 * the product is returned unchanged.
 */
fun ParcelProduct.setSingleSelectedCustomization(
    item: OptionCustomizationItem,
    configuration: EcommerceConfiguration?,
    isRedeemable: Boolean,
): ParcelProduct {
    val customization =
        findCurrentCustomization(
            idHierarchy = item.parents,
            config = configuration,
            isRedeemable = isRedeemable
        )
    return customization?.options?.fold(this) { viewProduct, option ->
        viewProduct.update(
            idHierarchy = option.idHierarchy,
            qty = if (item.idHierarchy == option.idHierarchy) 1 else 0
        )
    } ?: this
}

/**
 * Descends only into groups whose id lies on the path. The option with exactly this idHierarchy
 * gets qty, and every other option is searched further down.
 */
fun ParcelOptionGroup.update(idHierarchy: List<String>, qty: Int): ParcelOptionGroup {
    return if (idHierarchy.contains(id)) {
        copy(
            options = options.map { option ->
                if (option.idHierarchy == idHierarchy)
                    option.copy(qty = qty)
                else option.copy(
                    optionGroups = option.optionGroups.map {
                        it.update(idHierarchy, qty)
                    }
                )
            }
        )
    } else this
}

/**
 * The matching item becomes selected. Other customization items at the same depth (same hierarchy
 * length) are deselected, and items at other depths are searched recursively. Options that are not
 * customization items stay as they are.
 */
fun OptionGroupCustomization.update(item: OptionCustomizationItem): OptionGroupCustomization {
    if (options.isEmpty()) return this
    return copy(
        options = options.map { optionItem ->
            when (optionItem) {
                is OptionCustomizationItem -> {
                    val optionHierarchy = optionItem.idHierarchy

                    when {
                        optionHierarchy == item.idHierarchy -> optionItem.copy(isSelected = true)
                        optionHierarchy.size == item.idHierarchy.size -> optionItem.copy(isSelected = false)
                        else -> optionItem.copy(optionGroups = optionItem.optionGroups.map { it.update(item) })
                    }
                }
                else -> optionItem
            }

        }
    )
}

/**
 * Returns the nested groups of the option whose idHierarchy matches, or null when no option
 * matches.
 */
fun OptionGroupCustomization.findNextOptionGroupCustomization(idHierarchy: List<String>): List<OptionGroupCustomization>? {
    val log = options.firstOrNull { it.idHierarchy == idHierarchy }
    return log?.optionGroups
}

/**
 * Changes only the matching QuantityOption's quantity. Bounds are not recomputed here; that is
 * done separately by computeOptionGroupBounds. A null receiver returns null.
 */
fun OptionGroupCustomization?.update(item: QuantityOption, qty: Int): OptionGroupCustomization? {
    this ?: return null

    return copy(
        options = options.map {
            if (it.idHierarchy == item.idHierarchy && it is QuantityOption) {
                it.copy(
                    quantity = qty
                )
            } else it
        }
    )
}

/**
 * Copies isSelected from the given item onto the matching SelectableOption in this group only;
 * nested groups are not searched.
 */
fun OptionGroupCustomization?.update(item: SelectableOption): OptionGroupCustomization? {
    this ?: return null

    return copy(
        options = options.map {
            if (it.idHierarchy == item.idHierarchy && it is SelectableOption) {
                it.copy(isSelected = item.isSelected)
            } else it
        }
    )
}

/**
 * Tries the top-level groups in order and returns the first match. Each attempt rebuilds that
 * group's full UI tree through toOptionGroupItem.
 */
fun ParcelProduct.findCurrentCustomization(
    idHierarchy: List<String>,
    config: EcommerceConfiguration?,
    isRedeemable: Boolean,
): OptionGroupCustomization? {
    optionsGroups.forEach { optionGroup ->
        val item =
            optionGroup.findCurrentCustomization(
                idHierarchy,
                config,
                isRedeemable
            )
        if (item != null) return item
    }

    return null
}

/**
 * The rebuilt group does not go through computeOptionGroupBounds, so the result carries the bounds
 * toOptionGroupItem gives it. A null receiver yields null.
 */
fun ParcelOptionGroup?.findCurrentCustomization(
    idHierarchy: List<String>,
    config: EcommerceConfiguration?,
    isRedeemable: Boolean,
): OptionGroupCustomization? {
    return this?.toOptionGroupItem(
        config = config,
        isRedeemable = isRedeemable
    )?.findCurrentCustomization(idHierarchy)
}

/**
 * The path is followed through the first option whose idHierarchy ids all appear in the target.
 * containsAll ignores order and duplicates. Only that one option's nested groups are searched,
 * depth first.
 */
fun OptionGroupCustomization.findCurrentCustomization(idHierarchy: List<String>): OptionGroupCustomization? {
    if (this.idHierarchy == idHierarchy) return this

    val optionItem = options.find { item ->
        idHierarchy.containsAll(item.idHierarchy)
    } ?: return null

    // forEach returns Unit, so the elvis returns null only when the option's optionGroups is null.
    optionItem.optionGroups?.forEach { optionGroup ->
        val item = optionGroup.findCurrentCustomization(idHierarchy)
        if (item != null) return item
    } ?: return null

    return null
}

/**
 * Every group marked areMandatoryOptions must have a selection, and other groups always pass. An
 * empty list returns true.
 */
fun List<OptionGroupCustomization>.hasRequiredOptionGroupsFilled(): Boolean {
    return all {
        if (it.areMandatoryOptions) it.options.anyOptionGroupSelected()
        else true
    }
}

/**
 * A combo passes only when its first option exists and all of that option's nested groups are
 * mandatory and have a selection. Every non-combo group needs a selection whether or not it is
 * mandatory. An empty list returns true.
 */
fun List<OptionGroupCustomization>.hasRequiredOptionGroupsFilledInCombos(): Boolean {
    return all {
        if (it.isComboOfCombo) it.options.firstOrNull()?.optionGroups?.all { optionGroup ->
            optionGroup.areMandatoryOptions && optionGroup.options.anyOptionGroupSelected()
        }.orFalse()
        else it.options.anyOptionGroupSelected()
    }
}

/**
 * Builds the "added/removed" summary measured against each option's defaults. For example,
 * originalQty 1 raised to 3 gives ADDED "2 Name", and dropping it to 0 gives REMOVED "Name".
 * Selected customization items add their nested non-1..1 groups recursively. The list is sorted
 * descending by OptionState's enum order.
 */
private fun List<OptionalOptionItem>.calculateOptionTextList(): List<Pair<OptionState, String>> {
    return flatMapTo(mutableListOf()) { option ->
        when (option) {
            is QuantityOption -> {
                getExtraText(
                    isSelected = option.quantity > option.originalQty,
                    isRemoved = option.quantity < option.originalQty,
                    qty = option.quantity - option.originalQty,
                    name = option.name
                )
            }
            is SelectableOption -> getExtraText(
                isSelected = option.isSelected && option.originalQty == 0,
                isRemoved = option.isSelected.not() && option.originalQty == 1,
                qty = 1,
                name = option.name
            )
            is SelectableMandatoryOption -> getExtraText(
                isSelected = option.isSelected && option.originalQty == 0,
                isRemoved = option.isSelected.not() && option.originalQty == 1,
                qty = 1,
                name = option.name
            )
            is OptionCustomizationItem -> {
                if (option.isSelected)
                    option.optionGroups.filterNotMandatoryOptionGroup().flatMap { it.options.calculateOptionTextList() }
                else emptyList()
            }
        }
    }.sortedByDescending { it.first }
}

private fun addExtraText(qty: Int, name: String) = listOf(OptionState.ADDED to "$qty $name")

private fun removeExtraText(name: String) = listOf(OptionState.REMOVED to name)

private fun getExtraText(
    isSelected: Boolean,
    isRemoved: Boolean,
    qty: Int,
    name: String
) = when {
    // If both flags were true, the added text would win over the removed text. Neither flag gives
    // no entry.
    isSelected -> addExtraText(qty, name)
    isRemoved -> removeExtraText(name)
    else -> emptyList()
}

/**
 * Redeemable products show points with " pts." appended. Otherwise main groups are pre-selected
 * for pricing only, option costs are summed, and the total is multiplied by quantity. For example,
 * a base of 2000, extras of 300 and qty 2 give 4600. Combos always use the regular price, even
 * when a unified price exists.
 */
fun ParcelProduct.calculateTotalPrice(
    currencyConfig: CurrencyConfig?
): String {
    return if (isRedeemable) "${points.toString().addSpaceBetweenSymbolAndText()} pts." else {
        val product = preSelectMainGroups()
        val total = product.optionsGroups.calculateTotalPrice()
        (if (combo.orFalse()) {
            (product.price?.amount.orZero() + total) * qty
        } else {
            (product.unifiedPrice?.amount.orElse { product.price?.amount }.orZero() + total) * product.qty
        }).formatCurrency(currencyConfig)
    }
}

/**
 * Choice groups charge for every selected unit, while other groups charge only for units above the
 * default. For example, originalQty 1, qty 3 and price 100 add 200. Removed units give no
 * discount. Nested groups are added whether or not their parent option is selected.
 */
private fun List<ParcelOptionGroup>.calculateTotalPrice(): Long {
    return this.sumOf { optionGroup ->
        optionGroup.options.sumOf { option ->
            val quantity = if (optionGroup.type == ParcelOptionGroupType.Choice) option.qty else (option.qty - option.originalQty)
            val optionPrice = if (quantity > 0) quantity * option.price?.amount.orZero() else 0L
            optionPrice + option.optionGroups.calculateTotalPrice()
        }
    }
}

private fun ParcelProduct.preSelectMainGroups(): ParcelProduct {
    return copy(
        optionsGroups = optionsGroups.preSelectMainGroups()
    )
}

/**
 * A mandatory group with nothing at qty 1 or more gets its cheapest option set to 1. The sort is
 * stable, so the first of equally priced options wins, and the copy keeps price order.
 * Non-mandatory groups return early, so the groups nested under them are not visited.
 */
private fun List<ParcelOptionGroup>.preSelectMainGroups(): List<ParcelOptionGroup> {
    return map { optionGroup ->
        if (!optionGroup.isMandatoryOptionGroup()) return@map optionGroup

        val options = optionGroup.options
            .takeIf { options -> options.none { it.qty >= 1 } }
            ?.sortedBy { it.price?.amount.orZero() }
            ?.mapIndexed { index, option ->
                if (index == 0) option.copy(qty = 1)
                else option
            }
            ?: optionGroup.options

        optionGroup.copy(
            options = options.map {
                it.copy(optionGroups = it.optionGroups.preSelectMainGroups())
            }
        )
    }
}

/**
 * Here "mandatory" means exactly min 1 and max 1. This can differ from isMandatoryOptionGroup and
 * from areMandatoryOptions.
 */
fun List<OptionGroupCustomization>.filterMandatoryOptionGroup(): List<OptionGroupCustomization> {
    return filter { it.max == 1 && it.min == 1 }
}

fun List<OptionGroupCustomization>.filterNotMandatoryOptionGroup(): List<OptionGroupCustomization> {
    return filter { !(it.max == 1 && it.min == 1) }
}

/**
 * The total price shown comes from the whole product, not from this group alone.
 */
fun OptionGroupCustomization.toCustomizeOptionGroupItem(
    viewProduct: ParcelProduct,
    configuration: EcommerceConfiguration?
): CustomizeOptionGroup {
    val optionGroup = copy(
        totalPrice = viewProduct.calculateTotalPrice(configuration?.toCurrencyConfig())
    )
    return CustomizeOptionGroup(
        optionGroups = listOf(optionGroup),
        showHiddenItems = showHiddenItems()
    )
}

/**
 * True when no option is hidden or when every option is hidden, and false for a mix. An empty
 * group returns true.
 */
fun OptionGroupCustomization.showHiddenItems(): Boolean {
    return options.none { it.hide } || options.all { it.hide }
}

/**
 * Writes each item's quantity into the product, parent before children. A later write to the same
 * hierarchy overwrites an earlier one.
 */
fun List<OptionalOptionItem>.updateItemHierarchy(viewProduct: ParcelProduct): ParcelProduct {
    return fold(viewProduct) { acc, it ->
        acc.updateOptionItemHierarchy(it, it.quantity)
    }
}

private fun ParcelProduct.updateOptionItemHierarchy(
    it: OptionalOptionItem,
    qty: Int
): ParcelProduct {
    // Starts from the product with this item's own quantity applied, then folds the item's nested
    // options into it.
    return it.optionGroups.fold(update(it.idHierarchy, qty)) { acc, optionGroup ->
        optionGroup.options.updateItemHierarchy(acc)
    }
}

/**
 * A combo group is a Choice group whose choiceGroup is Combo.
 */
private fun OptionGroup.isCombo(): Boolean =
    type == OptionGroupType.Choice && choiceGroup == OptionChoiceGroup.Combo

private fun ParcelOptionGroup.isCombo(): Boolean = toDomain().isCombo()

/**
 * Only top-level groups are checked. A null view or null groups give false.
 */
fun ProductV2.isComboOfCombos(): Boolean =
    view?.optionsGroups?.any { it?.isCombo().orFalse() }.orFalse()

/**
 * Collects every group id and option id in the tree. Each recursive call is seeded with the set
 * built so far, and the set removes duplicates.
 */
fun List<ParcelOptionGroup>.getAllUniqueIds(uniqueIds: Set<String> = emptySet()): Set<String> {
    return fold(uniqueIds) { acc, optionGroup ->
        acc.plus(
            optionGroup.options.fold(acc.plus(optionGroup.id)) { acc2, option ->
                acc2.plus(option.id).plus(option.optionGroups.getAllUniqueIds(acc2))
            }
        )
    }
}

/**
 * Copies the quantities chosen in viewProduct onto this product's tree, and also copies
 * viewProduct's overall qty. Cart hierarchies are computed from this product's ids, so options
 * from both trees can be compared.
 */
fun ParcelProduct.updateAllQtyWith(
    viewProduct: ParcelProduct
): ParcelProduct {
    val initialIds = optionsGroups.getAllUniqueIds().toList()
    val levelZeroIds = optionsGroups.map { it.id }
    return copy(
        optionsGroups = optionsGroups.updateAllQtyWith(
            viewProduct.optionsGroups,
            initialIds,
            levelZeroIds
        ),
        qty = viewProduct.qty
    )
}

/**
 * Walks the source groups depth first. Each source option with a non-empty cart hierarchy writes
 * its qty into the target, and its nested groups are walked into the same accumulated target list.
 */
fun List<ParcelOptionGroup>.updateAllQtyWith(
    optionsGroups: List<ParcelOptionGroup>,
    initialIds: List<String>,
    levelZeroIds: List<String>
): List<ParcelOptionGroup> {
    return optionsGroups.fold(this) { acc, parcelOptionGroup ->
        parcelOptionGroup.options.fold(acc) { options, parcelOption ->
            val currentCartIdHierarchy =
                parcelOption.calculateCartIdHierarchy(initialIds, levelZeroIds)
            options.run {
                if (currentCartIdHierarchy.isNotEmpty())
                    update(currentCartIdHierarchy, parcelOption.qty, initialIds, levelZeroIds)
                else
                    this
            }.updateAllQtyWith(
                parcelOption.optionGroups,
                initialIds,
                levelZeroIds
            )
        }
    }
}

/**
 * In each group, a direct match inside a Choice group acts as a radio button: the match gets qty
 * and its siblings get 0. For other group types, or with no direct match, matching options get qty
 * and the rest are searched further down.
 */
private fun List<ParcelOptionGroup>.update(
    currentCartIdHierarchy: List<String>,
    qty: Int,
    initialIds: List<String>,
    levelZeroIds: List<String>
): List<ParcelOptionGroup> {
    return if (isEmpty()) this
    else map { parcelOptionGroup ->
        parcelOptionGroup.options.find {
            it.calculateCartIdHierarchy(initialIds, levelZeroIds) == currentCartIdHierarchy
        }?.let { option ->
            if (parcelOptionGroup.type == ParcelOptionGroupType.Choice) {
                parcelOptionGroup.copy(
                    options = parcelOptionGroup.options.map {
                        it.copy(qty = if (it.idHierarchy == option.idHierarchy) qty else 0)
                    }
                )
            } else null
        } ?: parcelOptionGroup.copy(
            options = parcelOptionGroup.options.map { option ->
                if (option.calculateCartIdHierarchy(initialIds, levelZeroIds) == currentCartIdHierarchy)
                    option.copy(qty = qty)
                else option.copy(
                    optionGroups = option.optionGroups.update(
                        currentCartIdHierarchy,
                        qty,
                        initialIds,
                        levelZeroIds
                    )
                )
            }
        )
    }
}

/**
 * Same as above, but the quantities come from a cart item. Ids come from cartProduct, and a null
 * cartProduct gives empty id lists.
 */
fun ParcelProduct.updateAllQtyWith(
    cartItem: CartItem,
    cartProduct: ParcelProduct?
): ParcelProduct = copy(
    optionsGroups = optionsGroups.updateAllQtyWithCartItem(
        cartItem.groups,
        initialIds = cartProduct?.optionsGroups.orEmpty().getAllUniqueIds().toList(),
        levelZeroIds = cartProduct?.optionsGroups.orEmpty().map { it.id }
    ),
    qty = cartItem.quantity
)

/**
 * Follows the same depth-first walk as the ParcelOptionGroup version, reading quantities from the
 * cart options.
 */
fun List<ParcelOptionGroup>.updateAllQtyWithCartItem(
    optionsGroups: List<CartItemGroup>,
    initialIds: List<String>,
    levelZeroIds: List<String>
): List<ParcelOptionGroup> {
    return optionsGroups.fold(this) { acc, cartGroup ->
        cartGroup.options.fold(acc) { options, cartOption ->
            val currentCartIdHierarchy =
                cartOption.calculateCartIdHierarchy(initialIds, levelZeroIds)
            options.run {
                if (currentCartIdHierarchy.isNotEmpty())
                    update(
                        currentCartIdHierarchy,
                        cartOption.quantity,
                        initialIds,
                        levelZeroIds
                    )
                else
                    this
            }.updateAllQtyWithCartItem(
                cartOption.optionsGroups,
                initialIds,
                levelZeroIds
            )
        }
    }
}

/**
 * Only top-level mandatory groups with no option at qty 1 are filled, and the first option is set
 * to 1. Redeemable products sort by price first, so the cheapest option is picked; otherwise list
 * order decides. Nested groups are not touched.
 */
fun ParcelProduct.preSelectMainGroupsDetail(): ParcelProduct {
    return copy(optionsGroups = optionsGroups.map {
        if (!it.isMandatoryOptionGroup()) return@map it

        if (it.options.none { option -> option.qty == 1 }) {
            it.copy(
                options = (if (isRedeemable)
                    it.options.sortedBy { option -> option.price?.amount.orZero() } else
                    it.options).mapIndexed { index, item ->
                    if (index == 0) item.copy(qty = 1)
                    else item
                }
            )
        } else it
    })
}

/**
 * Copies the config's text fields and attaches the click callback used for the link.
 */
fun PromoTextsConfig.toPromoTextsConfigView(onLinkClicked: (url: String) -> Unit) =
    PromoTextsConfigView(
        title = title,
        message = message,
        linkText = linkText,
        linkUrl = linkUrl,
        linkClick = onLinkClicked,
    )

/**
 * Copies each payment flag field by field from the restaurant model to the cart model.
 */
fun com.norvevex.mcdonalds.restaurants_domain.models.InPersonPayment.toInPersonPayment(): InPersonPayment =
    InPersonPayment(
        mop = mop,
        ealm = ealm,
        curb = curb,
        aut = aut,
        dlv = dlv
    )
