/*
 * Turns a parceled product into the ordered rows of the product detail screen: one overview row,
 * one row per mandatory option group, and a trailing customize row when an optional group exists
 * at any depth. The overview takes its price, image, alert text and promotion price from the
 * product, the delivery type and the from-home flag. Option groups keep only the cheapest options
 * for redeemable products and get a more/fewer toggle when expandable, based on the caller's set
 * of expanded group ids. A separate helper checks open orders against a limit.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.toPromoProductItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.getUnavailableAreas
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory
import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toPrice
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelAdvanceSaleDates
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOption
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.isMandatoryOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.toDomain
import com.norvevex.mcdonalds.configuration_domain.app_config.PromoTextsConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault

/**
 * Every toggle row uses this same id, whatever its group; rows are told apart only by their parent
 * group id.
 */
private const val EXPANDABLE_BUTTON_ID = "183929"

/**
 * With the default empty expandedGroups, every expandable group is built collapsed.
 */
fun ParcelProduct.toProductDetailItems(
    stringProvider: StringsProvider,
    deliveryType: DeliveryType?,
    config: EcommerceConfiguration?,
    fromHome: Boolean,
    gPayPromo: PromoTextsConfig?,
    pickingMethodsTextFactory: PickingMethodsTextFactory,
    expandedGroups: Set<String> = emptySet()
): List<ProductDetailItem> {
    val overview = toOverview(
        stringProvider = stringProvider,
        deliveryType = deliveryType.orDefault(),
        config = config,
        fromHome = fromHome,
        gPayPromo = gPayPromo,
        pickingMethodsTextFactory = pickingMethodsTextFactory
    )

    // Only mandatory groups become rows here; optional groups show up only through the customize
    // row added below.
    val optionGroups = optionsGroups
        .filter { it.isMandatoryOptionGroup() }
        .map { it.toOptionGroupItem(isRedeemable, stringProvider, it.id in expandedGroups) }

    // This check recurses, so a mandatory group also counts when an optional group is nested
    // anywhere beneath its options.
    val hasOptionalGroups = optionsGroups.any { group ->
        group.hasOptionalGroups()
    }

    // The order is fixed: overview first, then groups in source order, then the customize row
    // last.
    return mutableListOf<ProductDetailItem>().apply {
        add(overview)
        addAll(optionGroups)
        if (hasOptionalGroups) {
            add(CustomizeOptionsItem(isRedeemable))
        }
    }
}

private fun ParcelProduct.toOverview(
    stringProvider: StringsProvider,
    deliveryType: DeliveryType,
    config: EcommerceConfiguration?,
    fromHome: Boolean,
    gPayPromo: PromoTextsConfig?,
    pickingMethodsTextFactory: PickingMethodsTextFactory
): ProductOverviewItem {

    return ProductOverviewItem(
        name = name.orEmpty(),
        info = (unifiedPrice ?: price)?.formatted.orEmpty(),
        description = description.orEmpty(),
        imageUrl = loyaltyImg.takeIf { isRedeemable }.orElse { imageUrl },
        count = qty,
        minCount = 1,
        maxCount = maxQuantity,
        isUnifiedPrice = unifiedPrice != null,
        simpleAlert = getSimpleAlertText(stringProvider, deliveryType, pickingMethodsTextFactory),
        alertWithTitleConfig = advanceSaleDates?.toAlertWithTitleConfig(),
        isAdvanceSale = advanceSaleDates != null,
        promotionPrice = if (fromHome) {
            (unifiedPrice ?: price)?.amount.orZero()
                .minus(promotionAmount)
                .takeIf { isPromo && it >= 0 }
                ?.toPrice(config?.toCurrencyConfig())?.formatted
        } else {
            // From home, the shown promotion price is the base amount minus promotionAmount (20.00
            // - 5.00 gives 15.00) and is dropped if negative; elsewhere promotionAmount itself is
            // formatted. Both branches give null when the product is not a promo.
            promotionAmount.takeIf { isPromo && it >= 0 }?.formatCurrency(config?.toCurrencyConfig())
        },
        isPromo = isPromo,
        isRedeemable = isRedeemable,
        points = points,
        gPayPromo = gPayPromo,
        promo = promo?.map { it.toDomain() }?.toPromoProductItem(stringProvider)
    )
}

private fun ParcelProduct.getSimpleAlertText(
    stringsProvider: StringsProvider,
    deliveryType: DeliveryType,
    pickingMethodsTextFactory: PickingMethodsTextFactory
): String? = when {

    // Branches are tried in order, so an inactive product shows the generic error even during
    // pickup or an advance sale.
    active.not() -> stringsProvider(R.string.happy_mcday_product_available_error)

    // Pickup with no advance sale shows the unavailable-areas text instead of the date check.
    deliveryType == DeliveryType.PickUp && advanceSaleDates == null ->
        getUnavailableAreas(stringsProvider, pickingMethodsTextFactory)

    // Reached only when the product is active and the pickup case did not match.
    advanceSaleDates?.toDomain().checkIfAdvanceSaleIsInDate().not() ->
        stringsProvider(R.string.happy_mcday_product_available_error)

    else -> null
}

/**
 * A missing title or message becomes an empty string, while both URLs are passed through as they
 * are.
 */
private fun ParcelAdvanceSaleDates.toAlertWithTitleConfig() = AlertWithTitleConfig(
    advanceSaleTitle = this.title ?: "",
    advanceSaleMessage = this.message ?: "",
    textUrl = this.textUrl,
    linkUrl = this.linkUrl
)

private fun ParcelOptionGroup.toOptionGroupItem(
    isRedeemable: Boolean,
    stringProvider: StringsProvider,
    isExpandedGroup: Boolean
): OptionGroupItem {

    // Redeemable products only offer the cheapest options of the group
    val options = if (isRedeemable) {
        // Options with no price count as zero. With prices 2.00, 2.00 and 3.50 the minimum is
        // 2.00, and with no options it falls back to zero.
        val minAmount = options.map { it.price?.amount.orZero() }.minOrNull().orZero()
        // Keeps only options whose own amount is present and equals the minimum, so both 2.00
        // options survive.
        options.filter { it.price?.amount?.takeIf { it == minAmount } != null }
    } else {
        options
    }

    val optionProducts = options
        .map { it.toOptionItem(isRedeemable) }

    // The flag is nullable; null and false both leave the options untouched, with no toggle.
    val optionsList = if (isExpandableOption == true) {
        if (isExpandedGroup) {
            // An expanded group shows all options, followed by a "fewer options" toggle.
            optionProducts.addExpandableOption(true, id, stringProvider)
        } else {
            // A collapsed group drops hidden options, but toOptionItem clears hide on selected
            // options, so a selection stays visible.
            optionProducts.filter { it.hide != true }.addExpandableOption(false, id, stringProvider)
        }
    } else {
        optionProducts
    }
    return OptionGroupItem(
        id = id,
        title = title.orEmpty(),
        options = optionsList
    )
}

private fun List<OptionItemProduct>.addExpandableOption(
    isExpanded: Boolean?,
    groupId: String,
    stringProvider: StringsProvider
): List<OptionItemProduct> {

    val options = toMutableList()
    // A null argument returns only a copy of the list with no toggle.
    when (isExpanded) {
        false -> {
            options.add(
                OptionVisibilityItem(
                    id = EXPANDABLE_BUTTON_ID,
                    parents = listOf(groupId),
                    name = stringProvider(R.string.products_options_button_more_options_text),
                    drawableImg = R.drawable.add_options_ic
                )
            )
        }
        true -> {
            options.add(
                OptionVisibilityItem(
                    id = EXPANDABLE_BUTTON_ID,
                    parents = listOf(groupId),
                    name = stringProvider(R.string.products_options_button_fewer_options_text),
                    drawableImg = R.drawable.remove_options_ic
                )
            )
        }
        null -> {}
    }
    return options
}

private fun ParcelOption.toOptionItem(isRedeemable: Boolean): OptionItem {

    return OptionItem(
        id = id,
        parents = parents,
        name = name.orEmpty(),
        imageUrl = imageUrl,
        price = price?.formatted
            ?.takeIf { price?.amount.orZero().isNotZero() },
        isSelected = qty.takeIf { it == 1 } != null,
        isRedeemable = isRedeemable,
        hide = if (qty == 1) false else hide
    )
}

private fun ParcelOption.hasOptionalGroups(): Boolean {
    return optionGroups.any { it.hasOptionalGroups() }
}

/**
 * A non-mandatory group answers true at once. A mandatory group recurses through its options' own
 * groups, and the recursion stops at options with no groups, because any on an empty list is
 * false.
 */
private fun ParcelOptionGroup.hasOptionalGroups(): Boolean {
    return when (isMandatoryOptionGroup()) {
        false -> true
        true -> options.any { it.hasOptionalGroups() }
    }
}

private fun ParcelAdvanceSaleDates.toDomain(): AdvanceSaleDates {
    return AdvanceSaleDates(dateFrom, dateTo, title, message, textUrl, linkUrl)
}

/**
 * Counts every order except delivered ones and McAuto pickup orders still in Preparing. With a
 * limit of 3, three such orders already return true, and a limit of 0 always returns true.
 */
fun List<Order>.hasExceededLimitNumOrder(numLimitOrders: Int): Boolean {
    val ordersNotReadyForPickup = this.filter { order ->
        val isDelivered = order.status == OrderStatus.Delivered
        val isReadyForAutoPickup = order.type == OrderDeliveryType.PickUp
            && order.restaurantPickingMethod == RestaurantPickingMethod.McAuto
            && order.status == OrderStatus.Preparing

        !(isDelivered || isReadyForAutoPickup)
    }

    return ordersNotReadyForPickup.size >= numLimitOrders
}
