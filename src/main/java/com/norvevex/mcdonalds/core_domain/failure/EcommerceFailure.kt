/*
 * Models the e-commerce error cases as a closed set of failure types under Failure.FeatureFailure,
 * grouped into general ordering, fiscal and loyalty regions. Each case is either a message-less
 * singleton or a data class that takes a nullable message and forwards it to the base constructor.
 * Because the hierarchy is sealed, a when over EcommerceFailure with no else branch must list
 * every case, so adding a subtype here forces those call sites to change.
 */
package com.norvevex.mcdonalds.core_domain.failure

/**
 * The message defaults to null, which is what the two object cases rely on; the other subtypes
 * must pass a message argument, though it may be null.
 */
sealed class EcommerceFailure(message: String? = null) : Failure.FeatureFailure(message) {
    //<region ECOMMERCE ERROR FAILURES- AVAILABLE WORDINGS
    object RestaurantNotFound : EcommerceFailure()

    /**
     * Each data class overrides the inherited message property and forwards the same value to the
     * base constructor. Equality and hashing come from that message alone, so
     * RestaurantClosed("a") equals another RestaurantClosed("a") but never OutOfDayPart("a").
     */
    data class RestaurantClosed(override val message: String?) : EcommerceFailure(message)

    data class OutOfDayPart(override val message: String?) : EcommerceFailure(message)

    data class OrderInProcess(override val message: String?) : EcommerceFailure(message)

    data class OrderAlreadyPaid(override val message: String?) : EcommerceFailure(message)

    data class PaymentPendingApproval(override val message: String?) : EcommerceFailure(message)

    data class DeliveryRestaurantNotAvailable(override val message: String?) : EcommerceFailure(message)

    data class PickUpRestaurantNotAvailable(override val message: String?) : EcommerceFailure(message)

    data class ProductNotAvailable(override val message: String?) : EcommerceFailure(message)

    data class PromoIsNotCompatibleWithCart(override val message: String?) : EcommerceFailure(message)

    data class ModifiedOrderByInvalidPromotion(override val message: String?) : EcommerceFailure(message)

    data class PromotionNotAvailable(override val message: String?) : EcommerceFailure(message)

    data class TermExpiredAdvanceSale(override val message: String?) : EcommerceFailure(message)

    data class CouponNotValid(override val message: String?) : EcommerceFailure(message)

    data class EcommerceTokenExpired(override val message: String?) : EcommerceFailure(message)

    data class UserBlockedPaymentsMade(override val message: String?) : EcommerceFailure(message)

    data class UserBlockedRetryingPayments(override val message: String?) : EcommerceFailure(message)

    data class OrderNotExist(override val message: String?) : EcommerceFailure(message)

    data class OrderCancelNotPermitted(override val message: String?) : EcommerceFailure(message)

    /**
     * The repeat-order cases are distinct types, so a branch matching ProductNotAvailable or
     * RestaurantNotFound does not catch RepeatOrderProductNotAvailable or
     * RepeatOrderRestaurantNotFound.
     */
    data class RepeatOrderGenericError(override val message: String?) : EcommerceFailure(message)

    data class RepeatOrderRestaurantNotFound(override val message: String?) : EcommerceFailure(message)

    data class RepeatOrderProductNotAvailable(override val message: String?) : EcommerceFailure(message)

    data class OrderProductMismatch(override val message: String?) : EcommerceFailure(message)

    data class CategoryNotFoundForCMSError(override val message: String?) : EcommerceFailure(message)

    //<endregion

    //<region FISCAL ERROR FAILURES
    object DeliveryTypeNotSelected : EcommerceFailure()

    /**
     * Unlike DeliveryTypeNotSelected, the remaining fiscal cases are data classes that carry a
     * message.
     */
    data class CountryNotValid(override val message: String?) : EcommerceFailure(message)

    data class RidersNotAvailable(override val message: String?) : EcommerceFailure(message)

    data class OrderNotAllowed(override val message: String?) : EcommerceFailure(message)

    data class OrderNotAllowedInvalid(override val message: String?) : EcommerceFailure(message)

    data class PickupAreaProductNotAvailable(override val message: String?) : EcommerceFailure(message)

    data class MandatoryFiscalFieldsError(override val message: String?) : EcommerceFailure(message)
    //<endregion

    //<region LOYALTY ERROR FAILURES
    data class PhoneNotVerifiedError(override val message: String?) : EcommerceFailure(message)
    /**
     * None of the loyalty cases is an object, so each is built with a message argument, which may
     * be null.
     */
    data class ErrorLoyaltyProductValidation(override val message: String?) : EcommerceFailure(message)
    data class BlockedAccount(override val message: String?) : EcommerceFailure(message)
    data class ErrorLoyaltyPoints(override val message: String?) : EcommerceFailure(message)
    data class WrongPrice(override val message: String?) : EcommerceFailure(message)
    data class LoyaltyCatalogEmpty(override val message: String?) : EcommerceFailure(message)
    data class NotEnoughLoyaltyPoints(override val message: String?) : EcommerceFailure(message)
    data class RestaurantNotLoyalty(override val message: String?) : EcommerceFailure(message)
    data class ProductNotLoyalty(override val message: String?) : EcommerceFailure(message)
    //<endregion
}
