/*
 * Extension functions on AnalyticsManager that turn product-detail customization actions into
 * Firebase ecommerce events. Each one builds FirebaseAnalyticsData from the product's name and
 * identifier and sends a single event through sendFirebaseEcommerceEvents. A null product leaves
 * those fields null rather than skipping the event. The save handler differs from the others: it
 * looks up the product's current customization to find which option changed, and it sends nothing
 * for condiment groups.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero

fun AnalyticsManager.onCustomizeItemAnalytics(
    optionGroup: OptionGroupCustomization,
    product: ParcelProduct?
) {
    // Condiment groups are reported as AdditionalComponent; every other group type is reported as
    // CustomizeItem.
    val isCondiments = optionGroup.type == OptionGroupType.Condiments
    val eventName = if (isCondiments) FirebaseAnalyticsEvents.AdditionalComponent else FirebaseAnalyticsEvents.CustomizeItem
    sendFirebaseEcommerceEvents(
        event = eventName,
        data = FirebaseAnalyticsData(productName = product?.name, productId = product?.identifier)
    )
}

/**
 * Reports CustomizeIngredients. If the product or its option groups are null, orZero makes the
 * count 0, so both option fields are sent as null.
 */
fun AnalyticsManager.onCustomizeSecondLevelAnalytics(
    optionGroup: OptionGroupCustomization,
    product: ParcelProduct?
) {
    // The option group is only reported when the product has more than one option group
    val hasNestedLevels = product?.optionsGroups?.count().orZero() > 1
    sendFirebaseEcommerceEvents(
        event = FirebaseAnalyticsEvents.CustomizeIngredients,
        data = FirebaseAnalyticsData(
            productName = product?.name,
            productId = product?.identifier,
            optionItemName = if (hasNestedLevels) optionGroup.selectedTitle else null,
            optionItemId = if (hasNestedLevels) optionGroup.id else null
        )
    )
}

fun AnalyticsManager.onSaveCustomizationAnalytics(
    customizeOptionGroups: CustomizeOptionGroup?,
    product: ParcelProduct?,
    config: EcommerceConfiguration?,
    isComboOfCombos: Boolean
) {
    val optionGroup = customizeOptionGroups?.optionGroups?.firstOrNull()
    // Combos of combos look two levels deep, other products one level. For example, an idHierarchy
    // of [a, b, c] becomes [a, b] or [a].
    val levels = optionGroup?.idHierarchy?.take(if (isComboOfCombos) 2 else 1).orEmpty()
    val isCondiments = optionGroup?.type == OptionGroupType.Condiments
    // Condiment saves send no event, so the customization lookup below never runs for them.
    if (isCondiments) return
    val updatedOptions = product?.findCurrentCustomization(
        idHierarchy = levels,
        config = config,
        isRedeemable = false,
    )?.options

    // Only the first option whose quantity differs from its original is sent as the item id and
    // name.
    val updatedOption = updatedOptions?.firstOrNull { option ->
        option.quantity != option.originalQty
    }

    val eventName = FirebaseAnalyticsEvents.SaveIngredients
    sendFirebaseEcommerceEvents(
        event = eventName,
        data = FirebaseAnalyticsData(
            productName = product?.name,
            productId = product?.identifier,
            optionItemId = updatedOption?.id,
            optionItemName = updatedOption?.name,
            optionItemNameQty = customizeOptionGroups?.optionGroups?.flatMap { option ->
                option.options.mapNotNull { option ->
                    if (option.originalQty != option.quantity) {
                        "${option.name}_${option.quantity}"
                    } else null
                }
            }?.joinToString(separator = ";"){ it }?.takeIf { it.isNotBlank() }
        )
    )
}

/**
 * Unlike the product, the item is non-null, so its id and name are always sent with
 * SelectComponent.
 */
fun AnalyticsManager.sendSelectComponentAnalyticsEvent(
    item: OptionalOptionItem,
    product: ParcelProduct?
) {
    val eventName = FirebaseAnalyticsEvents.SelectComponent
    sendFirebaseEcommerceEvents(
        event = eventName,
        data = FirebaseAnalyticsData(
            productName = product?.name,
            productId = product?.identifier,
            optionItemId = item.id,
            optionItemName = item.name
        )
    )
}
