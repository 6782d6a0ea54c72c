/*
 * Builds the coupon catalogue shown to the user. It loads the country configuration, fetches
 * coupons for a location from the repository, prunes expired campaigns, "kind"-image campaigns and
 * empty categories, and may insert ad blocks. The result is then cached twice, as a flat campaign
 * list and as filter keys, before being returned. A configuration failure, a repository failure or
 * a null payload each ends early with a Left, and nothing is cached on those paths.
 */
package com.torravio.usecases.coupons

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryCouponList
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.TypeCoupon
import com.norvevex.mcdonalds.promotions_domain.campaign.getVisible

import java.util.Calendar

class RetrieveAllCouponsUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        location: Point,
        sessionCountry: String,
        forceUpdate: Boolean = false
    ): Either<Failure, Coupon> {

        // Configuration is always requested with forceUpdate true, whatever the caller passes. A
        // failed lookup yields ErrorMissingParameters and stops before any coupon call.
        val configuration: Configuration = configurationRepository.retrieveCountryConfiguration(
            forceUpdate = true
        ).getOrNull() ?: return Failure.ErrorMissingParameters("Retrieve Config Failed").left()

        // Host and page path come from the country configuration and are passed unchanged to the
        // coupon fetch.
        val aopHost = configuration.countryConfiguration.aopHost
        val aopPagePath = configuration.countryConfiguration.aopPagePath

        return when (val result = couponsRepository.retrieveCoupons(forceUpdate, location, aopHost, aopPagePath, sessionCountry)) {
            is Either.Right -> {
                // A Right holding null counts as EmptyResponse.
                val coupons: Coupon = result.value ?: return Failure.EmptyResponse.left()

                // Expired campaigns are removed from each category
                val couponFilters = couponsRepository.checkCampaignsFilters(coupons, location)
                // Expiry pruning works on the output of checkCampaignsFilters, so the raw response
                // is never filtered directly.
                val couponsNotExpired = couponFilters.categoryList.map { category ->
                    category.copy(campaignList = category.campaignList.filterNot { campaignExpired(it) })
                }

                // Drop campaigns whose image is "kind"
                val couponsNoKind = couponsNotExpired.map {
                    it.copy(
                        campaignList = it.campaignList.filterNot {
                            it.image == "kind"
                        }
                    )
                }

                // Categories left with no campaigns after both filters are dropped, so a category
                // whose every campaign expired disappears entirely.
                val couponsNoKindAndNoEmpty = couponFilters.copy(
                    categoryList = couponsNoKind
                ).run {
                    copy(
                        categoryList = categoryList.filter { it.campaignList.isNotEmpty() }
                    )
                }

                //Add CouponsAdManager if required
                val couponsWithAdManager = addAdManagerCouponsIfRequired(
                    configuration.bannersType,
                    configuration.adManagerBanners.adManagerAdUnitCouponHome,
                    configuration.adManagerBanners.adManagerAdUnitCouponList,
                    couponsNoKindAndNoEmpty
                ).copy(country = sessionCountry)

                // Ad categories carry empty campaign lists, so flattening adds only real campaigns
                // to this cache.
                couponsRepository.saveOriginCouponsListWithoutAdManagerOnCache(
                    couponsWithAdManager.categoryList.flatMap { it.campaignList }
                )

                couponsRepository.saveCouponFilterInCache(
                    couponsWithAdManager.keyList
                )

                couponsWithAdManager.right()
            }
            is Either.Left -> onError(result.value)
        }
    }

    /**
     * Passes the repository failure through unchanged.
     */
    private fun onError(failure: Failure): Either<Failure, Coupon> = failure.left()

    /**
     * Compares against the clock read at each call; because before is strict, a campaign expiring
     * exactly now is kept.
     */
    private fun campaignExpired(campaign: Campaign): Boolean =
        campaign.expirationDate.before(Calendar.getInstance().time)

    /**
     * Only changes the list when the banner type is ADMANAGER; otherwise the input comes back
     * untouched.
     */
    private fun addAdManagerCouponsIfRequired(
        bannerType: BannerType,
        adManagerAdUnitCouponHome: List<String>,
        adManagerAdUnitCouponList: List<String>,
        notEmptyCoupons: Coupon
    ): Coupon {
        return if (bannerType == BannerType.ADMANAGER) {
            notEmptyCoupons.categoryList.toMutableList().apply {
                if (isNotEmpty()) {
                    // Replaces the first category with a home ad block rather than inserting
                    // before it, so that category's campaigns are no longer in the result.
                    this[0] = CategoryCouponList(
                        id = randomId(),
                        kind = TypeCoupon.ADMANAGER,
                        campaignList = emptyList(),
                        adManagerList = adManagerAdUnitCouponHome
                    )
                }
            }.let { amendedCategories ->
                notEmptyCoupons.copy(categoryList = amendedCategories)
            }.let {
                // Example: with five categories, all visible after the swap, a list ad block is
                // added at index 3, so the list grows from five to six entries; with three or
                // fewer visible, nothing is added.
                if (it.categoryList.getVisible().size > 3) {
                    it.categoryList.toMutableList().apply {
                        add(
                            3,
                            CategoryCouponList(
                                id = randomId(),
                                kind = TypeCoupon.ADMANAGER,
                                campaignList = emptyList(),
                                adManagerList = adManagerAdUnitCouponList
                            )
                        )
                    }.let { amendedCategories ->
                        notEmptyCoupons.copy(categoryList = amendedCategories.toList())
                    }
                } else it
            }
        } else notEmptyCoupons
    }
}
