/*
 * Turns a numeric error code and an optional message into a domain Failure. Each code listed on
 * its own becomes an EcommerceFailure subtype that carries the message. Codes 800 to 899 are
 * handed to PromotionFailureMapper, which receives only the code. Any other value becomes
 * Failure.GenericFailure. The mapper holds nothing beyond its two constructor values, so get can
 * be called repeatedly and builds a new Failure each time.
 */
package com.norvevex.mcdonalds.core_domain.failure.mappers

import com.norvevex.mcdonalds.core_domain.failure.EcommerceFailure
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper

/**
 * code chooses the Failure subtype. message is passed only into EcommerceFailure results and is
 * not carried into promotion or generic results.
 */
class EcommerceFailureMapper(private val code: Int, private val message: String?): FailureMapper {
    override fun get(): Failure {
        // None of the single constants falls inside 800..899, so the order of branches does not
        // change any result, and the range is tested only after them. For example, 812 reaches
        // PromotionFailureMapper(812).get() and yields PromotionMissedPromotedProduct(812), while
        // 900 or 0 fall through to GenericFailure.
        return when(code){
            602        -> EcommerceFailure.OrderNotAllowed(message)
            637        -> EcommerceFailure.OrderNotAllowedInvalid(message)
            640        -> EcommerceFailure.ErrorLoyaltyProductValidation(message)
            642        -> EcommerceFailure.RestaurantNotLoyalty(message)
            643        -> EcommerceFailure.ProductNotLoyalty(message)
            644        -> EcommerceFailure.ErrorLoyaltyPoints(message)
            645        -> EcommerceFailure.NotEnoughLoyaltyPoints(message)
            646        -> EcommerceFailure.LoyaltyCatalogEmpty(message)
            601        -> EcommerceFailure.ProductNotAvailable(message)
            603        -> EcommerceFailure.WrongPrice(message)
            633        -> EcommerceFailure.PickupAreaProductNotAvailable(message)
            634        -> EcommerceFailure.OutOfDayPart(message)
            // Both 618 and 653 produce RestaurantClosed, so the result type alone does not tell
            // which code arrived.
            618, 653   -> EcommerceFailure.RestaurantClosed(message)
            604        -> EcommerceFailure.PickUpRestaurantNotAvailable(message)
            605        -> EcommerceFailure.DeliveryRestaurantNotAvailable(message)
            626        -> EcommerceFailure.CouponNotValid(message)
            628        -> EcommerceFailure.CountryNotValid(message)
            630        -> EcommerceFailure.OrderProductMismatch(message)
            631        -> EcommerceFailure.ModifiedOrderByInvalidPromotion(message)
            611        -> EcommerceFailure.OrderNotExist(message)
            613        -> EcommerceFailure.RidersNotAvailable(message)
            614        -> EcommerceFailure.OrderCancelNotPermitted(message)
            668        -> EcommerceFailure.UserBlockedRetryingPayments(message)
            // 70400 and 401 lie outside the 6xx block but are matched as exact constants like the
            // rest, so neighbouring values such as 70401 or 402 fall to GenericFailure.
            70400      -> EcommerceFailure.CategoryNotFoundForCMSError(message)
            669        -> EcommerceFailure.UserBlockedPaymentsMade(message)
            401        -> EcommerceFailure.EcommerceTokenExpired(message)
            619        -> EcommerceFailure.OrderAlreadyPaid(message)
            629        -> EcommerceFailure.PaymentPendingApproval(message)
            627        -> EcommerceFailure.PromotionNotAvailable(message)
            673        -> EcommerceFailure.OrderInProcess(message)
            684        -> EcommerceFailure.BlockedAccount(message)

            674        -> EcommerceFailure.MandatoryFiscalFieldsError(message)
            682        -> EcommerceFailure.PhoneNotVerifiedError(message)
            652        -> EcommerceFailure.RepeatOrderProductNotAvailable(message)
            636        -> EcommerceFailure.PromoIsNotCompatibleWithCart(message)
            606        -> EcommerceFailure.RepeatOrderRestaurantNotFound(message)
            607        -> EcommerceFailure.RepeatOrderGenericError(message)
            651        -> EcommerceFailure.TermExpiredAdvanceSale(message)

            in 800..899 -> PromotionFailureMapper(code).get()
            else               -> Failure.GenericFailure()
        }
    }
}
