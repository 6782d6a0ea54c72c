/*
 * Converts nullable API response models for loyalty configuration, customer points and movement
 * history into domain models, filling absent values with fallbacks so callers never see nulls
 * except where a domain field keeps them. Top-level converters delegate to nested ones: the
 * configuration maps each opt-in field and the remote configuration, and the movements page maps
 * its pagination and every item. No state is shared between the functions.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.mappers.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.datePastThisTime
import com.norvevex.mcdonalds.core_domain.domain.extensions.firstDayNextMonth
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.ChangeTypeIconData
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyRemoteConfiguration
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovement
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementAction
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementType
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementsPage
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyPageInfo
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiChangeTypeIconData
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiCustomerPoints
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyLastMovement
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyLastMovementAction
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyLastMovementPage
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyLastMovementType
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyOptInField
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyPageInfo
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyRemoteConfiguration

/**
 * Missing strings become empty, missing flags and ages go through orFalse and orZero, and a
 * missing opt-in list becomes empty. defaultNextExpirationDays is passed through unchanged, and
 * the remote configuration stays null when the response omits it.
 */
fun ApiLoyaltyConfiguration.toLoyaltyConfiguration(): LoyaltyConfiguration =
    LoyaltyConfiguration(
        countryCode = this.countryCode ?: "",
        validateMinAge = this.validateMinAge.orFalse(),
        minAge = this.minAge.orZero(),
        validateDocument = this.validateDocument.orFalse(),
        optInFields = this.optInFields?.map {
            it.toLoyaltyOptInField()
        } ?: emptyList(),
        defaultNextExpirationDays = this.defaultNextExpirationDays,
        loyaltyRemoteConfiguration = this.loyaltyRemoteConfiguration?.toLoyaltyRemoteConfiguration()
    )

/**
 * Missing text fields become empty strings, and absent icon data is replaced by a
 * ChangeTypeIconData built with its default constructor rather than left null.
 */
fun ApiLoyaltyRemoteConfiguration.toLoyaltyRemoteConfiguration(): LoyaltyRemoteConfiguration =
    LoyaltyRemoteConfiguration(
        name = this.name ?: "",
        acronymPrefix = this.acronymPrefix ?: "",
        changeTypeIconData = this.changeTypeIconData?.toChangeTypeIconData()
            .orElse { ChangeTypeIconData() },
        changeCurrencyType = this.changeCurrencyType.orZero(),
        changePointsType = this.changePointsType.orZero(),
        faqsUrl = this.faqsUrl ?: ""
    )

fun ApiChangeTypeIconData.toChangeTypeIconData(): ChangeTypeIconData =
    ChangeTypeIconData(
        data = this.data ?: "",
        type = this.type ?: "",
        url = this.url ?: ""
    )

/**
 * Casting name to the nullable enum type lets a null name fall through the safe call to
 * LoyaltyOptIn.None instead of being converted.
 */
fun ApiLoyaltyOptInField.toLoyaltyOptInField(): LoyaltyOptInField =
    LoyaltyOptInField(
        name = (this.name as ApiLoyaltyOptIn?)?.toLoyaltyOptIn() ?: LoyaltyOptIn.None,
        required = this.required.orFalse()
    )

fun ApiLoyaltyOptIn.toLoyaltyOptIn(): LoyaltyOptIn =
    when (this) {
        ApiLoyaltyOptIn.Name -> LoyaltyOptIn.Name
        ApiLoyaltyOptIn.LastName -> LoyaltyOptIn.LastName
        ApiLoyaltyOptIn.Document -> LoyaltyOptIn.Document
        ApiLoyaltyOptIn.BirthDate -> LoyaltyOptIn.BirthDate
        ApiLoyaltyOptIn.Phone -> LoyaltyOptIn.Phone
        // Gender and Email have no distinct domain value here; both collapse to None, the same
        // result as a missing name.
        ApiLoyaltyOptIn.Gender -> LoyaltyOptIn.None
        ApiLoyaltyOptIn.Email -> LoyaltyOptIn.None
    }

/**
 * maxPoints and maxPointsDivider fall back to 1 when absent, while the current and expiring point
 * counts fall back through orZero.
 */
fun ApiCustomerPoints.toLoyaltyUserPoints(): LoyaltyUserPoints {
    val maxPoints: Int = this.maxPoints.orElse { 1 }
    val maxPointsDivider: Int = this.maxPointsDivider.orElse { 1 }
    val currentPoints: Int = this.currentPoints.orZero()
    val nextExpirationPoints: Int = this.nextExpirationPoints.orZero()
    // When nextExpirationDays is present, it is turned into a date through datePastThisTime and
    // then firstDayNextMonth. When it is absent, the result is an empty string, and that string is
    // stored in the domain field still named nextExpirationDays.
    val nextExpirationDate: String = this.nextExpirationDays?.orZero()?.datePastThisTime()
        ?.firstDayNextMonth() ?: ""

    return LoyaltyUserPoints(
        currentPoints = currentPoints,
        maxPoints = maxPoints,
        maxPointsDivider = maxPointsDivider,
        nextExpirationPoints = nextExpirationPoints,
        nextExpirationDays = nextExpirationDate
    )
}

/**
 * Missing pagination becomes a default LoyaltyPageInfo, and a missing item list becomes empty, so
 * the page always has both parts.
 */
fun ApiLoyaltyLastMovementPage.toLoyaltyLastMovementPage(): LoyaltyLastMovementsPage =
    LoyaltyLastMovementsPage(
        pagination = this.pagination?.toLoyaltyPageInfo().orElse { LoyaltyPageInfo() },
        loyaltyLastMovements = this.items?.map {
            it.toLoyaltyLastMovement()
        } ?: emptyList()
    )

/**
 * Absent paging values default to page 1 and limit 10. For example, a response carrying only
 * totalItems = 25 maps to page 1, limit 10, totalItems 25.
 */
fun ApiLoyaltyPageInfo.toLoyaltyPageInfo(): LoyaltyPageInfo =
    LoyaltyPageInfo(
        page = this.page.orElse { 1 },
        limit = this.limit.orElse { 10 },
        totalItems = this.totalItems.orZero()
    )

/**
 * A missing date becomes an empty string, and the nullable-receiver helpers below turn a missing
 * action or type into a concrete value.
 */
fun ApiLoyaltyLastMovement.toLoyaltyLastMovement(): LoyaltyLastMovement =
    LoyaltyLastMovement(
        date = this.date ?: "",
        action = this.action.toLoyaltyLastMovementAction(),
        points = this.points.orZero(),
        type = this.type.toLoyaltyLastMovementType()
    )

/**
 * Only REDEEM is kept; null and every other API action are treated as ADD.
 */
private fun ApiLoyaltyLastMovementAction?.toLoyaltyLastMovementAction(): LoyaltyLastMovementAction {
    return when (this) {
        ApiLoyaltyLastMovementAction.REDEEM -> LoyaltyLastMovementAction.REDEEM
        else -> LoyaltyLastMovementAction.ADD
    }
}

/**
 * Only BONUS is kept; null and every other API type are treated as PURCHASE.
 */
private fun ApiLoyaltyLastMovementType?.toLoyaltyLastMovementType(): LoyaltyLastMovementType{
    return when(this){
        ApiLoyaltyLastMovementType.BONUS -> LoyaltyLastMovementType.BONUS
        else -> LoyaltyLastMovementType.PURCHASE
    }
}
