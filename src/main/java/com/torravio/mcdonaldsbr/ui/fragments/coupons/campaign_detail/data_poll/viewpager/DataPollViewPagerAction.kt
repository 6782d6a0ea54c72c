/*
 * Callback handed to every data-poll page, which exposes a single nextPage request.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager

interface DataPollViewPagerAction {
    fun nextPage()
}
