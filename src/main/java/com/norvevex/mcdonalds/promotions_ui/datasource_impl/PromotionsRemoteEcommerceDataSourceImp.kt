/*
 * Calls the e-commerce promotions API to list a user's promotions, validate a coupon code, delete
 * a coupon and check product promotions, returning an Arrow Either with a Failure on the left.
 * Every method first checks connectivity and returns NoInternetConnection when offline. The
 * isPromotionEngine flag chooses between two endpoint sets: the /api/promotions paths with a
 * promotion.toApiPromotion() body, or the /promotions paths with an area.toApiCoupon() body. Each
 * response passes through the shared execute extension, tagged with the analytics manager and the
 * Ecommerce request type, and its mapping lambda converts the API model to domain items.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.feature.FreeShippingFeatureFlag
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_ecommerce.mapper.PromotionFailureMapper
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionDiscount
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toApiCoupon
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toApiPromotion
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiCheckProductPromotion
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiDeleteCouponId
import com.norvevex.mcdonalds.promotions_ui.services.PromotionsEcommerceApiService
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.execute

/**
 * Compared with the status of each mapped promotion in checkCouponCodeIsValid and
 * checkProductPromotions. Any other value is turned into a failure by PromotionFailureMapper.
 */
private const val PROMO_STATUS_CODE_OK = 816

internal class PromotionsRemoteEcommerceDataSourceImp(
    private val promotionsApiService: PromotionsEcommerceApiService,
    private val networkStatusChecker: NetworkStatusChecker,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val featureFlags: FeatureFlags
) : PromotionsRemoteEcommerceDataSource {

    /**
     * Besides connectivity, this method needs an identified user in preferences and returns
     * UserNotFound without one. On the non-engine path, each promotion is mapped with the Employee
     * discount type and only the first mapped result is kept.
     */
    override suspend fun getUserPromotions(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        promotion: PromotionDiscount,
        limitProductOrder: Int?,
        isPromotionEngine: Boolean
    ): Either<Failure, List<PromotionItem>> {

        if (!networkStatusChecker.isOnline()) return NetworkFailure.NoInternetConnection.left()

        if (!preferences.isIdentifiedUser())
            return IMFailure.UserNotFound.left()

        val url = if (isPromotionEngine) "$ecommerceApiUrl/api/promotions/tag-list" else "$ecommerceApiUrl/promotions/list"

        return try {
            val result = if (isPromotionEngine) promotionsApiService.promotionList(
                ecommerceApiUrl = url,
                body = promotion.toApiPromotion()
            ).execute(analyticsManager, ServiceRequestType.Ecommerce) { response ->
                response.toDomain(config, limitProductOrder)
            }
            else promotionsApiService.promotionListOld(
                ecommerceApiUrl = url,
                body = promotion.area.toApiCoupon()
            ).execute(analyticsManager, ServiceRequestType.Ecommerce) { response ->
                response.promotions?.map { promo ->
                    promo.toDomain(UserDiscountType.Employee)
                }?.firstOrNull()
            }

            // When the mapped value is null, for example when the non-engine response has no
            // promotions and firstOrNull gives null, ?.right() yields null and orElse replaces it
            // with a GenericFailure left.
            when (result) {
                is Either.Right -> result.value?.right().orElse { Failure.GenericFailure().left() }
                is Either.Left -> result
            }
        } catch (e: Exception) {
            // Any exception from building the request, the call or the mapping lambdas becomes
            // GenericFailure, so the original cause is not passed on.
            Failure.GenericFailure().left()
        }
    }

    /**
     * Unlike getUserPromotions, this method does not require an identified user.
     */
    override suspend fun checkCouponCodeIsValid(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        promotion: PromotionDiscount,
        limitProductOrder: Int?,
        isPromotionEngine: Boolean
    ): Either<Failure, PromotionItem> {
        if (!networkStatusChecker.isOnline()) return NetworkFailure.NoInternetConnection.left()

        val url = if (isPromotionEngine) "$ecommerceApiUrl/api/promotions/check-code" else "$ecommerceApiUrl/promotions/check-coupon"

        return try {
            if (isPromotionEngine) {
                val result = promotionsApiService.checkCoupon(
                    ecommerceApiUrl = url,
                    body = promotion.toApiPromotion()
                ).execute(analyticsManager, ServiceRequestType.Ecommerce) {
                    it.toDomain(config, limitProductOrder)
                }

                when (result) {
                    // Only status 816 is accepted as a valid coupon
                    is Either.Right -> if (result.value.status != PROMO_STATUS_CODE_OK) {
                        // A null status is turned into 0 by orZero before the mapper picks the
                        // failure.
                        PromotionFailureMapper(result.value.status.orZero()).get().left()
                    } else {
                        result.value.right()
                    }
                    is Either.Left -> result
                }
            } else {
                // This path copies the coupon code into the area-based body and adds session and
                // app instance ids as query parameters. It does no status check, and if first()
                // throws on an empty mapped list, the catch below turns that into GenericFailure.
                promotionsApiService.checkCouponOld(
                    ecommerceApiUrl = url,
                    body = promotion.area.toApiCoupon().copy(coupon = promotion.coupon),
                    queryString = getAOPQueryParams()
                ).execute(analyticsManager, ServiceRequestType.Ecommerce) {
                    it.toDomain(UserDiscountType.Coupon).first()
                }
            }
        } catch (e: Exception) {
            Failure.GenericFailure().left()
        }
    }

    /**
     * Reads the analytics Firebase data once for each key and uses an empty string when an id is
     * null.
     */
    private fun getAOPQueryParams(): Map<String, Any> =
        buildMap<String, Any> {
            put("sessionId", analyticsManager.getFirebaseInternalData().sessionId.orEmpty())
            put(
                "appInstanceId",
                analyticsManager.getFirebaseInternalData().appInstanceId.orEmpty()
            )
        }

    /**
     * Only the /promotions/delete-coupon path is used, with no engine flag. The response body is
     * ignored, and a successful call maps to Unit.
     */
    override suspend fun deleteCoupon(
        ecommerceApiUrl: String,
        promotionId: String
    ): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) return NetworkFailure.NoInternetConnection.left()
        val url = "$ecommerceApiUrl/promotions/delete-coupon"
        val promoId = ApiDeleteCouponId(promotionId)
        return promotionsApiService.removeCoupon(ecommerceApiUrl = url, promotionId = promoId)
            .execute(analyticsManager, ServiceRequestType.Ecommerce) {
                Unit
            }
    }

    override suspend fun checkProductPromotions(
        ecommerceApiUrl: String,
        promoIds: List<String>,
        limitProductOrder: Int?,
        currencyConfig: CurrencyConfig
    ): Either<Failure, List<PromotionItem>> {
        if (!networkStatusChecker.isOnline()) return NetworkFailure.NoInternetConnection.left()
        // When the free shipping flag is off, no request is made and the method returns
        // GenericFailure.
        if (!featureFlags.isEnabled(FreeShippingFeatureFlag)) return Failure.GenericFailure().left()

        val url = "$ecommerceApiUrl/api/promotions/check-promo"

        val result = promotionsApiService.checkProductPromotions(
            ecommerceApiUrl = url,
            promoId = ApiCheckProductPromotion(promoIds)
        ).execute(analyticsManager, ServiceRequestType.Ecommerce) { list ->
            list.map {
                it.toDomain(currencyConfig, limitProductOrder)
            }
        }

        return when (result) {
            is Either.Right -> {
                // Keeps only promotions whose status is 816. For example, statuses [816, 700] keep
                // one item. Statuses [700, 701] keep none, so the failure comes from the first
                // status, 700. An empty response builds the failure from 0.
                val filtered = result.value.filter { promo -> promo.status == PROMO_STATUS_CODE_OK }

                if (filtered.isNotEmpty()) filtered.right()
                else PromotionFailureMapper(result.value.firstOrNull()?.status.orZero()).get().left()
            }
            is Either.Left -> result
        }
    }
}
