/*
 * Serves coupons through a network source and keeps the user's generated coupons in the shared
 * CacheData so that reads can skip the network. retrieveGeneratedCouponsV3 fills that cache, a
 * deletion filters it, generating a coupon empties it, and the lookups by id or code read it
 * first. Every method answers with Either; a Failure is either passed on or replaced by a generic
 * one.
 */
package com.torravio.mcdonalds.core.repository.coupons

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.torravio.domain.campaign.Coupon
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.domain.app.CacheData
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.CouponRepository
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponsNetworkDataSource
import javax.inject.Inject

class CouponRepositoryImp @Inject constructor(
    private val couponsNetworkDataSource: CouponsNetworkDataSource,
    private val cacheData: CacheData
) :CouponRepository {

   override fun retrieveGeneratedCouponsV3(
        forceUpdate: Boolean,
        customerAccessTokenMcDonalds: String,
        noCacheHeader: Boolean
    ): Either<Failure, List<CouponGenerated>>{

        // Serve cached coupons unless a refresh is forced
        if(forceUpdate) cacheData.couponsGenerated = emptyList()
        // An empty cached list counts as no cache, so a user with no coupons causes a network call
        // on every read.
        if (cacheData.couponsGenerated.isNotEmpty()) {
            return Either.Right(cacheData.couponsGenerated)
        }

        val result = couponsNetworkDataSource.retrieveGeneratedCoupons(customerAccessTokenMcDonalds, noCacheHeader)
        // A failure stores an empty list, so the next call tries the network again; the Either
        // itself, Left included, is returned unchanged.
        cacheData.couponsGenerated = result.fold({ emptyList() }, { it })

        return result
    }

    override fun retrieveUpdatedCouponsV3(couponIdToDelete: String, country: String, customerToken: String): Either<Failure, List<CouponGenerated>>{

            return when (val result = couponsNetworkDataSource.deleteCouponV3(couponIdToDelete, customerToken)) {
                is Either.Right -> {
                    // The cache changes only after the server confirms the deletion; for example,
                    // a cache holding ids A and B with A deleted leaves only B.
                    val updatedCoupons = cacheData.couponsGenerated.filterNot { it.couponId == couponIdToDelete }
                    cacheData.couponsGenerated = updatedCoupons
                    updatedCoupons.right()
                }
                is Either.Left -> result
            }
    }

    override fun retrieveCouponById(
        couponId: String,
        country: String,
        forceCloud: Boolean,
        cacheableHost: Boolean
    ): Either<Failure, CouponGenerated> {
        val cachedCoupon = cacheData.couponsGenerated.firstOrNull { it.couponId == couponId }
        // A cached coupon wins unless forceCloud is set; a coupon missing from the cache is
        // fetched from the network even without forceCloud.
        if (cachedCoupon != null && !forceCloud) return cachedCoupon.right()
        // The coupon built from the campaign holds only the campaign; any failure of that call
        // becomes a generic one.
        return couponsNetworkDataSource.getCampaignByCouponId(couponId, cacheableHost)
            .fold({ Failure.GenericFailure().left() }, { CouponGenerated(campaign = it).right() })
    }

    override fun generateCouponV3(
        couponId: String,
        selectedRestaurant: String?,
        cacheableHost: Boolean,
        country: String,
        customerToken: String,
        isInformative: Boolean
    ): Either<Failure, CouponGenerated> {
        // The cached list is emptied first, so the next read fetches it with the new coupon.
        cacheData.couponsGenerated = emptyList()
        // The network result is returned as is, and the new coupon is not put into the cache.
        return couponsNetworkDataSource.generateCouponV3(couponId, selectedRestaurant, cacheableHost, customerToken, isInformative)
    }

    /**
     * Searches the generated coupons and uses the cache when it is filled; a match needs both the
     * code and the couponId to be equal, otherwise the result is a generic failure. A failed
     * listing passes through flatMap unchanged.
     */
    override fun retrieveCouponByCodeV3(
        couponCode: String,
        customerToken: String,
        couponId: String
    ): Either<Failure, CouponGenerated> =
        retrieveGeneratedCouponsV3(false, customerToken, false).flatMap { coupons ->
            coupons.firstOrNull { it.code == couponCode && it.couponId == couponId }?.right()
                ?: Failure.GenericFailure().left()
        }

    /**
     * Goes straight to the network without the cache and passes byCategories false, which asks for
     * the older single-block page.
     */
    override fun retrieveCoupons(
        forceUpdate: Boolean,
        country: String,
        point: Point,
        highlightedWidth: Int,
        smallWidth: Int
    ): Either<Failure, Coupon> = couponsNetworkDataSource.getCoupons(point, highlightedWidth, smallWidth, false)

    /**
     * Makes the same request as retrieveCoupons with byCategories true, which asks for the page
     * grouped by category.
     */
    override fun retrieveCouponsV3(
        forceUpdate: Boolean,
        country: String,
        point: Point,
        highlightedWidth: Int,
        smallWidth: Int,
        aopHost: String
    ): Either<Failure, Coupon> = couponsNetworkDataSource.getCoupons(point, highlightedWidth, smallWidth, true)
}
