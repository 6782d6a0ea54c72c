/*
 * Marker type letting featured and regular category lists share one type.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.vto

interface MainCategoryCouponList
