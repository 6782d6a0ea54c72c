/*
 * Helpers that classify a link string against the patterns and constants in DeeplinkActions and
 * SchemeActions.
 */
package com.torravio.domain.app

import java.util.regex.Pattern

/**
 * Compiles the pattern again on each call and requires a full-string match, not a partial find.
 */
fun String.checkProductCategoryScheme(): Boolean =
    Pattern.compile(DeeplinkActions.PRODUCT_CATEGORY_REGEX).matcher(this).matches()

fun String.checkDetailCouponScheme(): Boolean =
    Pattern.compile(DeeplinkActions.DETAIL_COUPON_REGEX).matcher(this).matches()

/**
 * True for detail-order or rating-order links in scheme or path form. A plain "/ecommerce" link
 * returns false.
 */
fun String.containsEcommerceScheme(): Boolean =
    this.contains(SchemeActions.ECOMMERCE_DETAIL_ORDER_SCHEME) ||
            this.contains(DeeplinkActions.ECOMMERCE_DETAIL_ORDER_DEEPLINK) ||
            this.contains(SchemeActions.ECOMMERCE_RATING_ORDER_SCHEME) ||
            this.contains(DeeplinkActions.ECOMMERCE_RATING_ORDER_DEEPLINK)
