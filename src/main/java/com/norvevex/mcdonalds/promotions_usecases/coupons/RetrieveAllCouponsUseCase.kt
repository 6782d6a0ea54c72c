/*
 * Loads the coupon screen data. It fetches the country configuration and passes its aopHost and
 * aopPagePath to retrieveCoupons. It then drops expired and "kind" campaigns and any categories
 * left empty, and adds banner categories when the banner type is ADMANAGER. The result is stamped
 * with the session country, and its campaigns and key list are written to the repository cache.
 * Every failure comes back as a Left rather than being thrown.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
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
    /**
     * If the configuration cannot be loaded, the result is ErrorMissingParameters. A Left from
     * retrieveCoupons is passed through unchanged by onError.
     */
    suspend operator fun invoke(
        location: Point?, sessionCountry: String?, forceUpdate: Boolean = false, clubVipAutomac: Boolean = false
    ): Either<Failure, Coupon> {
        return configurationRepository
            .retrieveCountryConfiguration(false)
            .getOrNull()?.let { configuration ->

                val host = configuration.countryConfiguration.aopHost
                val pagePath = configuration.countryConfiguration.aopPagePath

                // The return inside let exits invoke with the folded result, so the trailing elvis
                // runs only when getOrNull gave no configuration.
                return couponsRepository
                    .retrieveCoupons(forceUpdate, location.orEmpty(), host, pagePath, sessionCountry.orEmpty(), clubVipAutomac)
                    .fold(::onError) { coupons -> onChecked(coupons, location, configuration, sessionCountry) }
            } ?: Failure.ErrorMissingParameters("Retrieve Config Failed").left()
    }

    private fun onError(failure: Failure): Either<Failure, Coupon> {
        return failure.left()
    }

    private suspend fun onChecked(
        coupons: Coupon?,
        location: Point?,
        configuration: Configuration,
        sessionCountry: String?
    ): Either<Failure, Coupon> {
        // A successful call that carries a null coupon body becomes EmptyResponse.
        return if (coupons == null) Failure.EmptyResponse.left() else {
            val notEmptyCoupons = couponsRepository.checkCampaignsFilters(coupons, location.orEmpty())
            val notEmptyCouponsWithoutWarehouses = notEmptyCoupons.categoryList.map { category ->
                // Campaigns whose image is "kind", and expired ones, are left out of the coupons
                // list
                category.copy(campaignList = category.campaignList.filterNot { campaign ->
                    campaign.image == "kind" || campaignExpired(campaign)
                })
            }
            val notEmptyCoupon: Coupon = notEmptyCoupons.copy(categoryList = notEmptyCouponsWithoutWarehouses)
            // Empty categories must be dropped before the banners are added, because banner
            // entries carry an empty campaignList and would otherwise be removed as well.
            val finalNotEmptyCoupon: Coupon = notEmptyCoupon.copy(categoryList = notEmptyCoupon.categoryList.filter {
                // Drop categories left without campaigns
                it.campaignList.isNotEmpty()
            })
            val couponsWithAdManager = addAdManagerCouponsIfRequired(
                bannerType = configuration.bannersType,
                adManagerAdUnitCouponHome = configuration.adManagerBanners.adManagerAdUnitCouponHome,
                adManagerAdUnitCouponList = configuration.adManagerBanners.adManagerAdUnitCouponList,
                notEmptyCoupons = finalNotEmptyCoupon
            ).copy(country = sessionCountry.orEmpty())
            // Banner entries contribute nothing here because their campaignList is empty, so this
            // flat list holds only real campaigns.
            val originCampaignListWithoutAdManager = couponsWithAdManager.categoryList.flatMap {
                it.campaignList
            }

            // The cache is written only on this success path, so an error or a null response
            // leaves these calls unmade.
            couponsRepository.saveOriginCouponsListWithoutAdManagerOnCache(originCampaignListWithoutAdManager)
            couponsRepository.saveCouponFilterInCache(couponsWithAdManager.keyList)

            couponsWithAdManager.right()
        }
    }

    private fun campaignExpired(campaign: Campaign): Boolean {
        // A campaign whose expiration is exactly now is not treated as expired, because before is
        // strict.
        return campaign.expirationDate.before(Calendar.getInstance().time)
    }

    /**
     * When bannerType is ADMANAGER, a home banner entry replaces the first category rather than
     * shifting it down. A list banner is also inserted when enough entries are visible. Any other
     * banner type returns the input unchanged.
     */
    private fun addAdManagerCouponsIfRequired(
        bannerType: BannerType,
        adManagerAdUnitCouponHome: List<String>,
        adManagerAdUnitCouponList: List<String>,
        notEmptyCoupons: Coupon
    ): Coupon {
        return if (bannerType == BannerType.ADMANAGER) {

            val current = notEmptyCoupons.categoryList.toMutableList()

            if (current.isNotEmpty()) {
                val item = CategoryCouponList(
                    randomId(),
                    kind = TypeCoupon.ADMANAGER,
                    campaignList = emptyList(),
                    adManagerList = adManagerAdUnitCouponHome
                )
                current[0] = item
            }

            var finalNotEmptyCoupons = notEmptyCoupons.copy(categoryList = current)

            val index = 3

            val numberOfVisibleItems = finalNotEmptyCoupons.categoryList.getVisible()
            // The visible count is taken after the home banner swap, but the insert index counts
            // every entry. For example, with five entries of which four are visible, 4 > 3, so the
            // banner lands at index 3 and the list holds six entries.
            if (numberOfVisibleItems.size > index) {
                // Insert the list banner at the fourth position
                val withListBanner = finalNotEmptyCoupons.categoryList.toMutableList()
                val listBannerItem = CategoryCouponList(
                    randomId(),
                    kind = TypeCoupon.ADMANAGER,
                    campaignList = emptyList(),
                    adManagerList = adManagerAdUnitCouponList
                )
                withListBanner.add(index, listBannerItem)
                // Copying notEmptyCoupons is enough here because withListBanner already holds the
                // swapped first entry.
                finalNotEmptyCoupons = notEmptyCoupons.copy(categoryList = withListBanner.toList())
            }

            finalNotEmptyCoupons
        } else notEmptyCoupons
    }
}
