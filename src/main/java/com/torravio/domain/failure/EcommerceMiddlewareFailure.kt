/*
 * Sealed family of e-commerce middleware failures under Failure.FeatureFailure, so callers can
 * branch on the kind of refusal with a when that names each case or has an else branch. Each case
 * is a data class whose message both overrides Throwable's and goes to the parent constructor, so
 * equality, hashing and toString depend only on that message, not on the stack trace.
 */
package com.torravio.domain.failure

/**
 * Failures answered by the e-commerce middleware; each case keeps the server's message.
 */
sealed class EcommerceMiddlewareFailure(message: String? = null) : Failure.FeatureFailure(message) {
    /**
     * Two EcommerceTokenExpired values with the same message are equal; with no message both
     * default to null and also match.
     */
    data class EcommerceTokenExpired(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class DeliveryRestaurantNotAvailable(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class PickUpRestaurantNotAvailable(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    /**
     * WrongPrice carries only the server's text; the expected and charged amounts are not fields,
     * so any figure lives in the message.
     */
    data class WrongPrice(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class OrderNotAllowed(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class ProductNotAvailable(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class OrderCancelNotPermitted(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class RidersNotAvailable(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class CategoryNotFoundForCMSError(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class RestaurantClosed(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class OrderNotExist(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class CountryNotValid(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class OrderAlreadyPaid(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class OrderProductMismatch(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class PaymentPendingApproval(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class PickupAreaProductNotAvailable(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class PromotionNotAvailable(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    /**
     * The loyalty cases from here to the end differ only by type, so the type, not the message,
     * tells which loyalty check failed.
     */
    data class ErrorLoyaltyPoints(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class ErrorLoyaltyProductValidation(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class LoyaltyCatalogEmpty(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class NotEnoughLoyaltyPoints(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class ProductNotLoyalty(override val message: String? = null) : EcommerceMiddlewareFailure(message)

    data class RestaurantNotLoyalty(override val message: String? = null) : EcommerceMiddlewareFailure(message)
}
