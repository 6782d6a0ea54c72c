/*
 * Converts loyalty API models into domain objects that have no nulls, putting an empty string or
 * list, false, zero or a fixed default in place of each missing value. The configuration mapper
 * passes each opt-in field that has a name to toLoyaltyOptInField, which calls toLoyaltyOptIn. The
 * movements-page mapper calls toLoyaltyPageInfo, and calls toLoyaltyLastMovement for each item,
 * which uses the private action mapper. The functions keep no state, so they can be called in any
 * order.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.data_extensions.datePastThisTime
import com.torravio.domain.data_extensions.firstDayNextMonth
import com.torravio.domain.loyalty.LoyaltyConfiguration
import com.torravio.domain.loyalty.LoyaltyLastMovement
import com.torravio.domain.loyalty.LoyaltyLastMovementAction
import com.torravio.domain.loyalty.LoyaltyLastMovementsPage
import com.torravio.domain.loyalty.LoyaltyOptIn
import com.torravio.domain.loyalty.LoyaltyOptInField
import com.torravio.domain.loyalty.LoyaltyPageInfo
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiCustomerPoints
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiLoyaltyConfiguration
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiLoyaltyLastMovement
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiLoyaltyLastMovementAction
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiLoyaltyLastMovementPage
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiLoyaltyOptIn
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiLoyaltyOptInField
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiLoyaltyPageInfo
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints

/**
 * A missing country code becomes empty, missing validation flags become false and a missing minAge
 * becomes 0.
 */
fun ApiLoyaltyConfiguration.toLoyaltyConfiguration(): LoyaltyConfiguration {
    return LoyaltyConfiguration(
        countryCode = this.countryCode.orEmpty(),
        validateMinAge = this.validateMinAge.orFalse(),
        minAge = this.minAge.orZero(),
        validateDocument = this.validateDocument.orFalse(),
        // A field whose name Gson left null (missing or unknown) has no opt-in here and is skipped.
        optInFields = this.optInFields.orEmpty().filter { (it.name as ApiLoyaltyOptIn?) != null }.map { it.toLoyaltyOptInField() }
    )
}

/**
 * Expects a non-null name, which toLoyaltyConfiguration guarantees by filtering first. A missing
 * required flag becomes false.
 */
fun ApiLoyaltyOptInField.toLoyaltyOptInField(): LoyaltyOptInField {
    return LoyaltyOptInField(
        field = this.name.toLoyaltyOptIn(),
        required = this.required.orFalse()
    )
}

/**
 * Maps each API opt-in one to one. Because this when is an expression with no else branch, a new
 * ApiLoyaltyOptIn constant will not compile until it gets a branch here.
 */
fun ApiLoyaltyOptIn.toLoyaltyOptIn(): LoyaltyOptIn {
    return when (this) {
        ApiLoyaltyOptIn.Name -> LoyaltyOptIn.Name
        ApiLoyaltyOptIn.LastName -> LoyaltyOptIn.LastName
        ApiLoyaltyOptIn.Document -> LoyaltyOptIn.Document
        ApiLoyaltyOptIn.BirthDate -> LoyaltyOptIn.BirthDate
        ApiLoyaltyOptIn.Email -> LoyaltyOptIn.Email
        ApiLoyaltyOptIn.Phone -> LoyaltyOptIn.Phone
        ApiLoyaltyOptIn.Gender -> LoyaltyOptIn.Gender
    }
}

/**
 * maxPoints and maxPointsDivider fall back to 1, not 0, and the other counts fall back to 0. A
 * null nextExpirationDays gives an empty value; otherwise the day count goes through
 * datePastThisTime and then firstDayNextMonth.
 */
fun ApiCustomerPoints.toLoyaltyUserPoints(): LoyaltyUserPoints {
    return LoyaltyUserPoints(
        currentPoints = this.currentPoints.orZero(),
        maxPoints = this.maxPoints.orElse { 1 },
        maxPointsDivider = this.maxPointsDivider.orElse { 1 },
        nextExpirationPoints = this.nextExpirationPoints.orZero(),
        nextExpirationDays = this.nextExpirationDays
            ?.let { datePastThisTime(it.orZero()) }
            ?.firstDayNextMonth()
            .orEmpty()
    )
}

/**
 * A missing pagination block becomes a default LoyaltyPageInfo() instead of going through
 * toLoyaltyPageInfo, and missing items become an empty list. Items that are present keep their
 * order.
 */
fun ApiLoyaltyLastMovementPage.toLoyaltyLastMovementPage(): LoyaltyLastMovementsPage {
    return LoyaltyLastMovementsPage(
        pageInfo = this.pagination
            ?.toLoyaltyPageInfo()
            .orElse { LoyaltyPageInfo() },
        items = this.items
            ?.map { it.toLoyaltyLastMovement() }
            .orEmpty()
    )
}

/**
 * Missing values become page 1, limit 5 and totalItems 0. For example, a block with only page 3
 * maps to page 3, limit 5, totalItems 0.
 */
fun ApiLoyaltyPageInfo.toLoyaltyPageInfo(): LoyaltyPageInfo {
    return LoyaltyPageInfo(
        page = this.page.orElse { 1 },
        limit = this.limit.orElse { 5 },
        totalItems = this.totalItems.orZero()
    )
}

/**
 * A missing date becomes the empty string and missing points become 0.
 */
fun ApiLoyaltyLastMovement.toLoyaltyLastMovement(): LoyaltyLastMovement {
    return LoyaltyLastMovement(
        date = this.date.orEmpty(),
        action = this.action.toLoyaltyLastMovementAction(),
        points = this.points.orZero()
    )
}

/**
 * Only REDEEM maps to REDEEM; null or any other API action becomes ADD.
 */
private fun ApiLoyaltyLastMovementAction?.toLoyaltyLastMovementAction(): LoyaltyLastMovementAction {
    return when (this) {
        ApiLoyaltyLastMovementAction.REDEEM -> LoyaltyLastMovementAction.REDEEM
        else -> LoyaltyLastMovementAction.ADD
    }
}
