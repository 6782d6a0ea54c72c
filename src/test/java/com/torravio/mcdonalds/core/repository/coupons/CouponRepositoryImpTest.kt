/*
 * Checks how CouponRepositoryImp finds a saved coupon by code and id among the user's generated
 * coupons, and that it caches them. ServiceCoupons stands in for the network data source: it maps
 * the given API coupons through toGeneratedCoupon and counts each fetch. All of its other
 * operations answer a GenericFailure. apiCoupon builds each coupon with a campaign named after its
 * id. The repository keeps the fetched list in the CacheData it is given, so later lookups do not
 * fetch again.
 */
package com.torravio.mcdonalds.core.repository.coupons

import arrow.core.Either
import arrow.core.right
import com.torravio.domain.app.CacheData
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.Coupon
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.campaign.DeletedCoupon
import com.torravio.domain.campaign.TypeCoupon
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiCampaign
import com.torravio.mcdonalds.core.network.entities.response.coupons.generated.ApiGeneratedCoupon
import com.torravio.mcdonalds.core.network.entities.response.coupons.toGeneratedCoupon
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponsNetworkDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class CouponRepositoryImpTest {

    /** Answers the user's coupons as the service would send them, counting the requests. */
    private class ServiceCoupons(private val coupons: List<ApiGeneratedCoupon>) : CouponsNetworkDataSource {
        /**
         * Counts fetches; the test expects one after three lookups, which shows the later lookups
         * were served from the cache.
         */
        var requests = 0
        override fun retrieveGeneratedCoupons(customerToken: String, noCacheHeader: Boolean): Either<Failure, List<CouponGenerated>> {
            // The counter goes up on every call, before any mapping.
            requests++
            return coupons.map { it.toGeneratedCoupon() }.right()
        }
        /**
         * Every operation besides retrieveGeneratedCoupons answers Left, so only that one supplies
         * data.
         */
        override fun deleteCouponV3(couponCode: String, customerToken: String): Either<Failure, DeletedCoupon> =
            Either.Left(Failure.GenericFailure())
        override fun getCampaignByCouponId(couponId: String, cacheableHost: Boolean): Either<Failure, Campaign> =
            Either.Left(Failure.GenericFailure())
        override fun generateCouponV3(couponId: String, selectedRestaurant: String?, cacheableHost: Boolean, customerToken: String, isInformative: Boolean): Either<Failure, CouponGenerated> =
            Either.Left(Failure.GenericFailure())
        override fun getCoupons(point: Point, highlightedWidth: Int, smallWidth: Int, byCategories: Boolean): Either<Failure, Coupon> =
            Either.Left(Failure.GenericFailure())
    }

    /**
     * For id "c1" the campaign has id "camp-c1", title "Combo c1", kind "campaign" and qr true,
     * with no active restaurants.
     */
    private fun apiCoupon(id: String, code: String, status: String, expiration: String) = ApiGeneratedCoupon(
        id = id,
        campaign = ApiCampaign(id = "camp-$id", title = "Combo $id", qr = true, available = true, kind = "campaign", activeRestaurants = null),
        code = code,
        expirationDate = expiration,
        status = status
    )

    @Test
    fun savedCouponIsFoundByCodeAmongTheUsersMappedCoupons() {
        // One coupon expires far in the future and one in the past, so hasExpired(Date()) gives
        // the same answer whenever the test runs.
        val service = ServiceCoupons(
            listOf(
                apiCoupon("c1", "AAA111", "delivered", "2099-01-31T23:00:00Z"),
                apiCoupon("c2", "BBB222", "expired", "2001-01-31T23:00:00Z")
            )
        )
        // A new CacheData gives each test an empty cache, so the first lookup must fetch.
        val repository = CouponRepositoryImp(service, CacheData())

        // The cast to Either.Right throws if the lookup answers Left, failing the test at this
        // line.
        val saved = (repository.retrieveCouponByCodeV3("AAA111", "token", "c1") as Either.Right).value
        assertEquals("c1", saved.couponId)
        assertEquals("Combo c1", saved.campaign?.title)
        assertTrue(saved.campaign!!.isQr)
        // The API kind "campaign" maps to TypeCoupon.CAMPAIGN.
        assertEquals(TypeCoupon.CAMPAIGN, saved.campaign!!.kind)
        assertFalse(saved.hasExpired(Date()))

        // The second read is served from the cached list, and a code with another id is not a match.
        val expired = (repository.retrieveCouponByCodeV3("BBB222", "token", "c2") as Either.Right).value
        assertTrue(expired.hasExpired(Date()))
        // Code AAA111 exists but belongs to id c1, so asking with c2 gives Left: code and id must
        // both match.
        assertTrue(repository.retrieveCouponByCodeV3("AAA111", "token", "c2") is Either.Left)
        // Three lookups, one fetch: only the first went to the service.
        assertEquals(1, service.requests)
    }
}
