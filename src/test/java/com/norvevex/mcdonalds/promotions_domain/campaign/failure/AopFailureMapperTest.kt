/*
 * Each check builds an AopFailureMapper from one code and reads its failure with get(); the first
 * test casts the result to the expected coupon failure type and reads back the code it carries,
 * and the second compares whole failures by equality.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign.failure

import com.norvevex.mcdonalds.errors_aop.models.AopFailure
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Coupon service codes give the failures the coupon screens check; HTTP statuses and unknown codes keep theirs. */
class AopFailureMapperTest {

    private fun map(code: Int) = AopFailureMapper(code).get()

    @Test
    fun couponCodesGiveTheFailuresTheScreensCheck() {
        // The cast throws ClassCastException when the mapper gives another type, so each line
        // checks both the type and the kept code.
        assertEquals(10003, (map(10003) as AopFailure.CouponExpired).code)
        assertEquals(10042, (map(10042) as AopFailure.CampaignNotLongerAvailable).code)
        assertEquals(10038, (map(10038) as AopFailure.CouponDownloadUserMaxReached).code)
        assertTrue(map(10031) is AopFailure.AnotherSessionActive)
        // The fully qualified name picks the AopFailure of this test's own package, not the one
        // imported from errors_aop.
        assertTrue(map(10033) is com.norvevex.mcdonalds.promotions_domain.campaign.failure.AopFailure.NoRestaurantSelected)
    }

    @Test
    fun httpStatusesAndUnknownCodes() {
        assertEquals(Failure.NotAuthorized("10032"), map(10032))
        assertEquals(NetworkFailure.Timeout, map(504))
        assertEquals(NetworkFailure.TooManyRequests(429), map(429))
        assertEquals(Failure.GenericFailure(12345), map(12345))
    }
}
