/*
 * Each entry pairs an error case with a lowercase description string. The cases cover HTTP
 * failures, transport failures, and ordering, restaurant, coupon, loyalty and payment failures.
 */
package com.norvevex.mcdonalds.analytics_domain.crashlytics

/**
 * description is separate from the constant's name. For example, NOT_FOUND.name is "NOT_FOUND",
 * while NOT_FOUND.description is "not_found".
 */
enum class ErrorTypesAnalytics(val description: String) {
    /**
     * These first entries match HTTP status failures such as 400, 401, 404, 429, 502 and 500.
     */
    BAD_REQUEST("bad_request"),
    UNAUTHORIZED_ERROR("unauthorized_error"),
    SSL_HANDSHAKE("ssl_handshake"),
    NOT_FOUND("not_found"),
    TOO_MANY_REQUESTS("too_many_requests"),
    BAD_GATEWAY("bad_gateway"),
    /**
     * Timeouts and SSL handshake failures happen at the connection level, not as a server
     * response.
     */
    SOCKET_TIMEOUT("socket_timeout"),
    INTERNAL_SERVER_ERROR("internal_server_error"),
    /**
     * The entries from here to the end are business-rule failures about catalog, order,
     * restaurant, coupon, country and payment state.
     */
    FEATURED_CATEGORIES_NOT_FOUND("featured_categories_not_found"),
    PRODUCT_NOT_AVAILABLE("product_not_available"),
    ORDER_NOT_AVAILABLE("order_not_available"),
    WRONG_PRICE("wrong_price"),
    PICK_UP_RESTAURANT_NOT_AVAILABLE("pick_up_restaurant_not_available"),
    DELIVERY_RESTAURANT_NOT_AVAILABLE("delivery_restaurant_not_available"),
    ORDER_NOT_EXISTS("order_not_exists"),
    RIDERS_NOT_AVAILABLE("riders_not_available"),
    ORDER_CANCELLED_NOT_PERMITTED("order_cancelled_not_permitted"),
    RESTAURANT_CLOSED_ERROR("restaurant_closed_error"),
    ORDER_ALREADY_PAID("order_already_paid"),
    COUPON_NOT_VALID("coupon_not_valid"),
    COUNTRY_NOT_VALID("country_not_valid"),
    PAYMENT_PENDING_APPROVAL("payment_pending_approval"),
    ORDER_PRODUCT_MISMATCH("order_product_mismatch"),
    MODIFIED_ORDER_BY_INVALID_PROMOTION("modified_order_by_invalid_promotion"),
    ORDER_NOT_ALLOWED_INVALID("order_not_allowed_invalid"),
    ORDER_IN_PROCESS("order_in_process"),
    RESTAURANT_NOT_LOYALTY("restaurant_not_loyalty"),
    USER_BLOCKED_RETRYING_PAYMENTS("user_blocked retrying_payments"),
    USER_BLOCKED_PAYMENTS_MADE("user_blocked_payments_made")
}
