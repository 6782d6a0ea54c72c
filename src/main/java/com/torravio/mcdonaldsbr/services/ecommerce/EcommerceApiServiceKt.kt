/*
 * Path constants for the restaurant, pickup and promotion endpoints; JvmName fixes the generated
 * Java class name.
 */
@file:JvmName("EcommerceApiServiceKt")

package com.torravio.mcdonaldsbr.services.ecommerce

const val URL_RESTAURANTS = "/restaurants"
/**
 * Ends in a slash, so an appended value becomes the last path segment.
 */
const val URL_RESTAURANT_ID = "/restaurants/"
const val URL_RESTAURANT_CODE = "/restaurants/code/"
const val URL_RESTAURANT_DELIVERY = "/restaurants/delivery"
const val URL_PERMITTED_AREAS = "/pickup/permitted-areas"

// promotions and coupons
const val URL_PROMOTIONS = "/api/promotions/tag-list"
/**
 * Only the newer promotion paths carry the /api prefix.
 */
const val URL_CHECK_COUPON = "/api/promotions/check-code"
const val URL_REMOVE_COUPON = "/promotions/delete-coupon"
const val URL_PROMOTIONS_OLD = "/promotions/list"
const val URL_CHECK_COUPON_OLD = "/promotions/check-coupon"
