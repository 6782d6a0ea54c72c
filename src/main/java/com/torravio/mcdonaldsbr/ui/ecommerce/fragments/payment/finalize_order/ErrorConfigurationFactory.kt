/*
 * Maps domain failures from the order finalization flow to Android string and drawable resources
 * for the error UI. The three extension functions on Failure work independently of each other.
 * getErrorConfiguration produces a full dialog configuration for a fixed set of
 * EcommerceMiddlewareFailure cases, and returns null for every other failure. getErrorMessage and
 * getErrorTitle always return a resource id, so a caller can fall back to them for failures that
 * have no dialog configuration.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.failure.EcommerceMiddlewareFailure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.ErrorConfiguration
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure

/**
 * Returns null for any failure not matched below, including NetworkFailure, so a null result tells
 * the caller to use the plain message and title instead. Several cases share a title resource:
 * OrderAlreadyPaid uses the product-mismatch title, and PromotionNotAvailable uses the country
 * title. Only RidersNotAvailable sets an errorImage. Only OrderAlreadyPaid and
 * PickupAreaProductNotAvailable set buttonTextRes.
 */
fun Failure.getErrorConfiguration(): ErrorConfiguration? =
  when (this) {
    is EcommerceMiddlewareFailure.DeliveryRestaurantNotAvailable -> ErrorConfiguration(
      titleRes = R.string.ecommerce_no_coverage_title,
      msgRes = R.string.ecommerce_no_coverage_message
    )
    is EcommerceMiddlewareFailure.RidersNotAvailable -> ErrorConfiguration(
      titleRes = R.string.ecommerce_no_riders_available,
      msgRes = R.string.ecommerce_no_riders_available_message,
      errorImage = R.drawable.ic_search_rider
    )
    is EcommerceMiddlewareFailure.RestaurantClosed -> ErrorConfiguration(
      titleRes = R.string.ecommerce_no_restaurant_title,
      msgRes = R.string.ecommerce_no_restaurant_message
    )
    is EcommerceMiddlewareFailure.OrderAlreadyPaid -> ErrorConfiguration(
      titleRes = R.string.ecommerce_create_order_product_mismatch_title,
      msgRes = R.string.ecommerce_payment_already_paid,
      buttonTextRes = R.string.ecommerce_pickup_restaurant_go_detail
    )
    is EcommerceMiddlewareFailure.CountryNotValid -> ErrorConfiguration(
      titleRes = R.string.ecommerce_payment_country_ko_title,
      msgRes = R.string.ecommerce_payment_country_ko_message
    )
    is EcommerceMiddlewareFailure.OrderProductMismatch -> ErrorConfiguration(
      titleRes = R.string.ecommerce_create_order_product_mismatch_title,
      msgRes = R.string.ecommerce_create_order_product_mismatch_message
    )
    is EcommerceMiddlewareFailure.PromotionNotAvailable -> ErrorConfiguration(
      titleRes = R.string.ecommerce_payment_country_ko_title,
      msgRes = R.string.ecommerce_modified_order_invalid_promotion_message
    )
    is EcommerceMiddlewareFailure.PickupAreaProductNotAvailable -> ErrorConfiguration(
      titleRes = R.string.ecommerce_closed_withdrawal_method_title,
      msgRes = R.string.ecommerce_closed_withdrawal_method_message,
      buttonTextRes = R.string.ecommerce_closed_withdrawal_method_button
    )
    else -> null
  }

/**
 * Matches on the failure's runtime type, and the first matching branch wins. Any failure that is
 * not listed, including ones that have a dialog configuration above, falls through to the
 * wrong-price message. For example, RestaurantClosed passed here yields
 * ecommerce_pay_order_wrong_price_error.
 */
fun Failure.getErrorMessage(): Int =
  when (this) {
    is EcommerceMiddlewareFailure.ProductNotAvailable -> R.string.ecommerce_pay_product_no_available_error
    is EcommerceMiddlewareFailure.OrderNotAllowed -> R.string.ecommerce_pay_order_in_progress_error
    is EcommerceMiddlewareFailure.PickUpRestaurantNotAvailable -> R.string.pickup_restaurant_closed_error
    is NetworkFailure.NoInternetConnection -> R.string.error_no_internet
    is EcommerceMiddlewareFailure.RestaurantNotLoyalty -> R.string.ecommerce_pay_restaurant_not_loyalty_error
    is EcommerceMiddlewareFailure.NotEnoughLoyaltyPoints -> R.string.loyalty_not_enough_points_message
    is EcommerceMiddlewareFailure.ProductNotLoyalty -> R.string.loyalty_product_not_redeemable_message
    is EcommerceMiddlewareFailure.ErrorLoyaltyPoints -> R.string.loyalty_points_error_message
    is EcommerceMiddlewareFailure.ErrorLoyaltyProductValidation -> R.string.loyalty_purchase_error_message
    is EcommerceMiddlewareFailure.LoyaltyCatalogEmpty -> R.string.loyalty_catalog_empty_message
    else -> R.string.ecommerce_pay_order_wrong_price_error
  }

/**
 * Only the five loyalty-related failures get the product-mismatch title, and everything else gets
 * app_name. LoyaltyCatalogEmpty has its own message in getErrorMessage but still receives app_name
 * here.
 */
fun Failure.getErrorTitle() =
  when (this) {
    is EcommerceMiddlewareFailure.NotEnoughLoyaltyPoints,
    is EcommerceMiddlewareFailure.RestaurantNotLoyalty,
    is EcommerceMiddlewareFailure.ProductNotLoyalty,
    is EcommerceMiddlewareFailure.ErrorLoyaltyPoints,
    is EcommerceMiddlewareFailure.ErrorLoyaltyProductValidation -> R.string.ecommerce_create_order_product_mismatch_title
    else -> R.string.app_name
  }
