/*
 * Declares no members, so implementers share only this type.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto

interface MainCategoryCouponList
