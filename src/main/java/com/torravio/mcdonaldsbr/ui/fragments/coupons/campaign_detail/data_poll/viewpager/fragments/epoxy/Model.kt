/*
 * Fixed id shared by the single header item that the mapper builds.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy

const val IdOrderPickingMethodHeaderItem = "IdOrderPickingMethodHeaderItem"
