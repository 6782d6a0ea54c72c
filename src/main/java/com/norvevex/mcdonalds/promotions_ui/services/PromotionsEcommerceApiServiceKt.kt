/*
 * Holds the endpoint paths passed as @Url to PromotionsEcommerceApiService, plus the
 * tag-list-version header name and the v2 value that promotionList sends by default.
 */
@file:JvmName("PromotionsEcommerceApiServiceKt")

package com.norvevex.mcdonalds.promotions_ui.services

const val URL_PROMOTIONS_OLD = "/promotions/list"
const val URL_PROMOTIONS = "/api/promotions/tag-list"
const val URL_CHECK_PROMO = "/api/promotions/check-promo"
const val URL_CHECK_COUPON_OLD = "/promotions/check-coupon"
const val URL_CHECK_COUPON = "/api/promotions/check-code"
const val URL_REMOVE_COUPON = "/promotions/delete-coupon"
const val HEADER_TAG_LIST_V2 = "tag-list-version"
const val HEADER_TAG_LIST_V2_VALUE = "v2"
