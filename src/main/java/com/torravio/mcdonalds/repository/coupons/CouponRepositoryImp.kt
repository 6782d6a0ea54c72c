/*
 * Serves coupons by combining a network source, a database source, an in-memory cache of generated
 * coupons and the stored user. Most network calls take the stored user's id, and the plain coupon
 * list also takes their tags; both fall back to empty values when no user can be read. The list of
 * generated coupons comes from the cache when it holds coupons. Otherwise it is fetched, and a
 * non-empty result is written to both the cache and the database. Generating a coupon, deleting
 * one and clearing all coupons each invalidate the cache first, so the next list request goes back
 * to the network.
 */
package com.torravio.mcdonalds.repository.coupons

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.domain.entities.coupons.Coupon
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.entities.selfieid.CouponCluster
import com.torravio.mcdonalds.domain.entities.user.Tag
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.repository.coupons.datasources.CouponDatabaseDataSource
import com.torravio.mcdonalds.repository.coupons.datasources.CouponsNetworkDataSource
import javax.inject.Inject

class CouponRepositoryImp @Inject constructor(
    private val couponsNetworkDataSource: CouponsNetworkDataSource,
    private val couponDatabaseDataSource: CouponDatabaseDataSource,
    private val couponsCache: CouponsCache,
    private val userDatabaseDataSource: UserDatabaseDataSource
) : CouponRepository {

    override fun retrieveCoupons(country: String, point: Point): Either<Failure, Coupon> {
        // The country argument is not used. With no readable user, an empty id and an empty tag
        // list are sent.
        return couponsNetworkDataSource.getCoupons(point, retrieveUserId(), retrieveUserTags())
    }

    // Uses the stored coupon unless it is missing or a cloud refresh is forced; then builds one from the campaign.
    override fun retrieveCouponById(couponId: String, country: String, forceCloud: Boolean, cacheableHost: Boolean, customerAccessTokenMcDonalds: String): Either<Failure, CouponGenerated> {

        val couponGeneratedDatabaseEither: Either<Failure, CouponGenerated>
        // The database is always queried first, even when forceCloud will ignore its result.
        couponGeneratedDatabaseEither = couponDatabaseDataSource.getGeneratedCouponById(couponId, country, customerAccessTokenMcDonalds)

        var couponGeneratedNetworkEither: Either<Failure, CouponGenerated>

        // For example, a stored coupon with forceCloud false is returned as is. forceCloud true or
        // a Left from the database sends the request to the network.
        if (!couponGeneratedDatabaseEither.isRight() || forceCloud) {
            val campaignByCouponIdEither = couponsNetworkDataSource.getCampaignByCouponId(couponId, cacheableHost, retrieveUserId())
            if (campaignByCouponIdEither.isRight()) {

                // The cast holds because isRight was just checked. The result is a new
                // CouponGenerated carrying only the campaign, and nothing here stores it.
                val campaign = (campaignByCouponIdEither as Either.Right<Campaign>).value
                couponGeneratedNetworkEither = Either.Right<CouponGenerated>(CouponGenerated().apply {
                    this.campaign = campaign
                })

            } else {
                // Any network Failure is replaced by a GenericFailure, so the caller loses the
                // specific cause.
                couponGeneratedNetworkEither = Either.Left(Failure.GenericFailure())
            }
            return couponGeneratedNetworkEither
        } else {
            return couponGeneratedDatabaseEither
        }
    }

    override fun retrieveCouponByCode(couponCode: String, country: String, customerAccessTokenMcDonalds: String): Either<Failure, CouponGenerated> {
        // Looked up only in the database, with no network fallback.
        return couponDatabaseDataSource.getGeneratedCouponByCode(couponCode, country, customerAccessTokenMcDonalds)
    }

    override fun generateCoupon(couponId: String, selectedRestaurant: String?, cacheableHost: Boolean): Either<Failure, CouponGenerated> {

        // The cache is dropped before the request, so the next list call refetches even if
        // generation fails.
        couponsCache.invalidateCoupons()

        return couponsNetworkDataSource.generateCoupon(couponId, selectedRestaurant, cacheableHost, retrieveUserId())
    }

    private fun retrieveUserId(): String {
        return when (val userDa = userDatabaseDataSource.retrieveUser()) {
            is Either.Right -> {
                // A missing user and a null id both become an empty string, which is still passed
                // to the network.
                userDa.value.id ?: ""
            }
            else -> ""
        }
    }

    private fun retrieveUserTags(): List<Tag> {
        return when (val userDa = userDatabaseDataSource.retrieveUser()) {
            is Either.Right -> {
                userDa.value.tags
            }
            else -> emptyList()
        }
    }

    override fun retrieveGeneratedCoupons(country: String?, forceUpdate: Boolean, customerAccessTokenMcDonalds: String): Either<Failure, List<CouponGenerated>> {

        // Dropping the cache makes the check below miss, so the network is queried.
        if (forceUpdate) {
            couponsCache.invalidateCoupons()
        }

        if (couponsCache.areCachedCoupons()) {
            // On a cache hit the country and token are unused and nothing is fetched.
            return Either.Right(couponsCache.getCachedCoupons())
        }

        val couponsNetworkEither = couponsNetworkDataSource.retrieveGeneratedCoupons(retrieveUserId())

        // A Left and an empty list both become null, so neither overwrites the cache or the
        // database. A Right of an empty list is still returned unchanged below.
        val couponsGenerated = (if (couponsNetworkEither is Either.Right) couponsNetworkEither.value else listOf()).run {
            if (isEmpty()) null else this
        }

        couponsGenerated?.let {

            couponsCache.updateCoupons(it)

            // A null country is stored as an empty string.
            couponDatabaseDataSource.saveListGeneratedCoupons(it, country ?: "", customerAccessTokenMcDonalds)
        }

        // The raw network result is returned, not the cached copy.
        return couponsNetworkEither
    }

    override fun retrieveUpdatedCoupons(couponCodeToDelete: String, country: String): Either<Failure, List<CouponGenerated>> {

        couponsCache.invalidateCoupons()

        // A failed delete is returned as it came; the list is fetched only after a delete that worked.
        val deleted = couponsNetworkDataSource.deleteCoupon(couponCodeToDelete, retrieveUserId())
        // The cache was already cleared, so it stays empty after a failed delete.
        if (deleted is Either.Left) return deleted
        val retrieveGeneratedCoupons = couponsNetworkDataSource.retrieveGeneratedCoupons(retrieveUserId())

        // Only a Right reaches the cache, and even an empty list is passed to it. Unlike
        // retrieveGeneratedCoupons, this list is not written to the database.
        retrieveGeneratedCoupons.map {

            couponsCache.updateCoupons(it)
        }

        return retrieveGeneratedCoupons
    }

    override fun retrieveCouponByCluster(couponCluster: CouponCluster): Either<Failure, CouponGenerated> {
        // Passes the cluster straight to the network with the stored user id, bypassing cache and
        // database.
        return couponsNetworkDataSource.retrieveCouponByCluster(couponCluster, retrieveUserId())
    }

    override fun deleteAllCoupons() {

        // Both the database and the in-memory coupon cache are cleared.
        couponsCache.invalidateCoupons()
        couponDatabaseDataSource.deleteAllCoupons()
    }

}
