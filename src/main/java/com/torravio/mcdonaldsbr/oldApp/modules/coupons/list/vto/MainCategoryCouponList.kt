/*
 * Marker type shared by the featured and regular coupon category lists.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.vto

interface MainCategoryCouponList
