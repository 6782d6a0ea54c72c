/*
 * Turns a parcelable product into the ordered item list for the product detail screen: one
 * overview item first, then one item per first-level option group, then a single customize entry
 * when any group is not first-level or nests such a group. The overview price prefers the unified
 * price, and unavailable-area text is built only for pick-up. Advance-sale dates are read as
 * strings split on "-", year first and month second. They pick one of four localized message
 * templates depending on whether the years, the months and the whole dates match.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.torravio.domain.data_extensions.emptyString
import com.torravio.domain.data_extensions.isNotZero
import com.torravio.domain.data_extensions.orElse
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.toAdvanceSaleDay
import com.torravio.mcdonaldsbr.model.parcelize.ParcelAdvanceSaleDates
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOption
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOptionGroup
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import com.torravio.mcdonaldsbr.model.parcelize.isFirstLevel
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.getPickingMethodText

fun ParcelProduct.toProductDetailItems(
    stringProvider: StringsProvider,
    deliveryType: DeliveryType?
): List<ProductDetailItem> {
    // A null delivery type is replaced with PickUp here, so the overview still gets its
    // unavailable-areas text.
    val overviewItem = toOverview(stringProvider, deliveryType.orElse { DeliveryType.PickUp })
    // Only first-level groups become items; deeper groups only decide, below, whether
    // CustomizeOptionsItem is appended.
    val groupsItems = optionsGroups.filter(ParcelOptionGroup::isFirstLevel).map(ParcelOptionGroup::toOptionGroupItem)
    val items = mutableListOf<ProductDetailItem>(overviewItem)
    items.addAll(groupsItems)
    // The customize entry is always last and is added at most once, however many groups qualify.
    if (optionsGroups.any(ParcelOptionGroup::hasOptionalGroups)) {
        items.add(CustomizeOptionsItem)
    }
    return items
}

/**
 * Field 1 after splitting on "-" is the month, so a date with no "-" throws
 * IndexOutOfBoundsException. Month fields 05 and 06 give two names in order. Because the localized
 * names are compared, the same month in different years collapses to one entry, and so do two
 * unrecognised months.
 */
fun ParcelAdvanceSaleDates.toMonth(stringsProvider: StringsProvider): List<String> {
    val dateFromMonth = toMonthName(dateFrom.split("-")[1], stringsProvider)
    val dateToMonth = toMonthName(dateTo.split("-")[1], stringsProvider)

    return if (dateFromMonth != dateToMonth) {
        listOf(dateFromMonth, dateToMonth)
    } else {
        listOf(dateFromMonth)
    }
}

/**
 * The text before the first "-" is the year, compared as a plain string; equal years give a
 * one-element list.
 */
fun ParcelAdvanceSaleDates.toYears(): List<String> {
    val dateFromYear = dateFrom.split("-")[0]
    val dateToYear = dateTo.split("-")[0]

    return if (dateFromYear != dateToYear) {
        listOf(dateFromYear, dateToYear)
    } else {
        listOf(dateFromYear)
    }
}

/**
 * Only the exact two-digit forms "01" to "12" map to entries 0 to 11 of months_of_year; "5" or
 * "13" yields an empty string.
 */
private fun toMonthName(month: String, stringsProvider: StringsProvider) = when (month) {
    "01" -> stringsProvider.getStringArray(R.array.months_of_year, 0)
    "02" -> stringsProvider.getStringArray(R.array.months_of_year, 1)
    "03" -> stringsProvider.getStringArray(R.array.months_of_year, 2)
    "04" -> stringsProvider.getStringArray(R.array.months_of_year, 3)
    "05" -> stringsProvider.getStringArray(R.array.months_of_year, 4)
    "06" -> stringsProvider.getStringArray(R.array.months_of_year, 5)
    "07" -> stringsProvider.getStringArray(R.array.months_of_year, 6)
    "08" -> stringsProvider.getStringArray(R.array.months_of_year, 7)
    "09" -> stringsProvider.getStringArray(R.array.months_of_year, 8)
    "10" -> stringsProvider.getStringArray(R.array.months_of_year, 9)
    "11" -> stringsProvider.getStringArray(R.array.months_of_year, 10)
    "12" -> stringsProvider.getStringArray(R.array.months_of_year, 11)
    else -> emptyString()
}


private fun ParcelProduct.toOverview(stringProvider: StringsProvider, deliveryType: DeliveryType?): ProductOverviewItem {
    // The price falls back from the unified price to the regular price, then to empty. The minimum
    // quantity is fixed at 1, and any delivery type other than PickUp leaves unavailableAreas
    // null.
    return ProductOverviewItem(
        name = name.orEmpty(),
        price = unifiedPrice?.formatted ?: price?.formatted.orEmpty(),
        description = description.orEmpty(),
        imageUrl = imageUrl,
        defaultQuantity = qty,
        minimumQuantity = 1,
        maximumQuantity = maxQuantity,
        hasUnifiedPrice = unifiedPrice != null,
        unavailableAreas = if (deliveryType == DeliveryType.PickUp) getUnavailableAreas(stringProvider) else null,
        advanceSaleText = advanceSaleDates?.text,
        advanceSaleMessage = advanceSaleDates?.toAdvanceSaleMessage(stringProvider),
        hasAdvanceSale = advanceSaleDates != null,
    )
}

/**
 * The lists from toYears and toMonth are never empty, so the ?: "" fallbacks below are not
 * reached. When months collapsed to one name across two years, first and last give that same name
 * for both ends.
 */
fun ParcelAdvanceSaleDates.toAdvanceSaleMessage(stringsProvider: StringsProvider) : String {
    val dateTitleItem = StringBuilder()
    val years = toYears()
    val months = toMonth(stringsProvider)


    // The branches are checked in order, so each case only sees input the earlier ones rejected.
    // Case 1 needs identical date strings. Case 3 therefore always has two distinct months within
    // one year.
    when {
        //Case 1
        years.size == 1 && months.size == 1 && dateFrom == dateTo -> {
            // dateFrom == dateTo compares the full strings, so the same day written differently
            // falls through to Case 2.
            dateTitleItem.append(
                stringsProvider(
                    R.string.happy_mcday_same_day_product_info_description_and,
                    dateFrom.toAdvanceSaleDay(),
                    months.firstOrNull() ?: "",
                    years.firstOrNull() ?: ""
                )
            )
        }
        //Case 2
        years.size == 1 && months.size == 1 -> {
            dateTitleItem.append(
                stringsProvider(
                    R.string.happy_mcday_one_month_product_info_description_and,
                    dateFrom.toAdvanceSaleDay(),
                    dateTo.toAdvanceSaleDay(),
                    months.firstOrNull() ?: "",
                    years.firstOrNull() ?: ""
                )
            )
        }
        //Case 3
        years.size == 1 -> {
            dateTitleItem.append(
                stringsProvider(
                    R.string.happy_mcday_many_month_same_year_product_info_description_and,
                    dateFrom.toAdvanceSaleDay(),
                    months.firstOrNull() ?: "",
                    dateTo.toAdvanceSaleDay(),
                    months.lastOrNull() ?: "",
                    years.firstOrNull() ?: ""
                )
            )
        }
        //Case 4
        else -> {
            dateTitleItem.append(
                stringsProvider(
                    R.string.happy_mcday_many_month_many_years_product_info_description_and,
                    dateFrom.toAdvanceSaleDay(),
                    months.firstOrNull() ?: "",
                    years.firstOrNull() ?: "",
                    dateTo.toAdvanceSaleDay(),
                    months.lastOrNull() ?: "",
                    years.lastOrNull() ?: ""
                )
            )
        }
    }

    // Exactly one branch appends, so the builder holds a single formatted message.
    return dateTitleItem.toString()
}

/**
 * Every OrderPickingMethod missing from permittedAreas counts as unavailable, so a null
 * permittedAreas marks all methods unavailable. When none are unavailable the result is null.
 */
private fun ParcelProduct.getUnavailableAreas(stringProvider: StringsProvider): String? {
    val unavailableAreas = OrderPickingMethod.values().filter { it !in (permittedAreas ?: emptyList()) }
    if (unavailableAreas.isEmpty()) {
        return null
    }
    val unavailableAreasTexts = unavailableAreas.map { getPickingMethodText(it, stringProvider) }
    return if (unavailableAreasTexts.size == 1) {
        stringProvider(R.string.ecommerce_detail_unavailable_areas_message, unavailableAreasTexts.first())
    } else {
        // With separator ", ", a limit of n-1 and an empty truncation marker, ["A","B","C"] joins
        // to "A, B, ". removeSuffix drops the trailing ", ", and the last area is then joined with
        // the localized "and", giving "A, B and C".
        val areasText = unavailableAreasTexts.joinToString(limit = unavailableAreasTexts.size - 1, truncated = "").removeSuffix(", ")
        val finalAreaText = unavailableAreasTexts.last()
        val connector = stringProvider(R.string.logic_operator_and)
        stringProvider(R.string.ecommerce_detail_unavailable_areas_message, "$areasText $connector $finalAreaText")
    }
}

/**
 * Only the group's direct options are mapped; option groups nested inside those options are not
 * carried into the item.
 */
private fun ParcelOptionGroup.toOptionGroupItem(): OptionGroupItem {
    return OptionGroupItem(
        id = id,
        title = title.orEmpty(),
        options = options.map(ParcelOption::toOptionItem)
    )
}

/**
 * The formatted price is kept only when the amount is non-zero, and a missing amount counts as
 * zero, giving null. An option is default only when its qty is exactly 1.
 */
private fun ParcelOption.toOptionItem(): OptionItem {
    return OptionItem(
        id = id,
        parentId = parents,
        name = name.orEmpty(),
        imageUrl = imageUrl,
        price = price?.formatted?.takeIf { price?.amount.orZero().isNotZero },
        isDefault = qty == 1
    )
}

/**
 * Calls back into the group check for each nested group; the recursion ends at options with no
 * groups.
 */
private fun ParcelOption.hasOptionalGroups(): Boolean {
    return optionGroups.any { it.hasOptionalGroups() }
}

/**
 * A group qualifies when it is itself not first-level or when any of its options holds a
 * qualifying group.
 */
private fun ParcelOptionGroup.hasOptionalGroups(): Boolean {
    return isFirstLevel().not() || options.any { it.hasOptionalGroups() }
}
