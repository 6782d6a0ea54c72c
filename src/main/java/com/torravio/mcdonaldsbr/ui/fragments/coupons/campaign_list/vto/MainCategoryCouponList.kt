/*
 * Empty marker type that both the featured and regular coupon lists implement.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.vto

interface MainCategoryCouponList
