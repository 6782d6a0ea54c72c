package com.torravio.mcdonaldsbr.ui.loyalty.home

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategoryMenuUI
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategorySection
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardCategory
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.separateHundredsFromThousands
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.ExpirationPointsData
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyUserPointsData

/**
 * Copies the next expiration points and days unchanged.
 */
internal fun LoyaltyUserPoints.toExpirationPointsData(): ExpirationPointsData =
    ExpirationPointsData(
        points = this.nextExpirationPoints,
        days = this.nextExpirationDays
    )

/**
 * A null receiver or missing fields fall back to 0 current points, a 3000 maximum and a divider of
 * 3.
 */
internal fun LoyaltyUserPoints?.toLoyaltyUserPointsData(): LoyaltyUserPointsData =
    LoyaltyUserPointsData(
        currentPoints = this?.currentPoints.orZero(),
        maxPoints = this?.maxPoints.orElse { 3000 },
        maxPointsDivider = this?.maxPointsDivider.orElse { 3 }
    )

/**
 * The title shows the tier through separateHundredsFromThousands, and every product's
 * redeemability is judged against the same userPoints.
 */
internal fun LoyaltyTier.toLoyaltyAwardCategory(
    userPoints: Int,
    stringsProvider: StringsProvider
): LoyaltyAwardCategory =
    LoyaltyAwardCategory(
        title = stringsProvider(
            R.string.loyalty_to_pts,
            tier.separateHundredsFromThousands()
        ),
        products = products.map { it.toLoyaltyAwardData(userPoints) }
    )

/**
 * Redeemable when the user has at least the product's points, so equal points count; a null name
 * becomes an empty string.
 */
private fun ProductLite.toLoyaltyAwardData(userPoints: Int): LoyaltyAwardData =
    LoyaltyAwardData(
        barcode = identifier,
        awardName = name.orEmpty(),
        imgUrl = loyaltyImg,
        pointsNeeded = points,
        isRedeemable = userPoints >= points
    )

/**
 * The section id joins the tier with a random suffix, so ids are not stable across calls and two
 * calls for the same tier never share an id; order follows the given index.
 */
internal fun LoyaltyTier.toCategoryMenuUI(index: Int, stringsProvider: StringsProvider): CategoryMenuUI =
    CategoryMenuUI(
        categorySection = CategorySection(
            id = "$tier-${randomId()}",
            title = stringsProvider(
                R.string.loyalty_to_pts,
                tier.separateHundredsFromThousands()
            ),
            order = index
        ),
        items = listOf()
    )
