/*
 * Describes each possible page of the data poll, with the data that page's fragment needs; the
 * adapter picks a fragment for each subtype.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager

import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.ParcelDataPollInfo
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.ViewPagerConfiguration
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

sealed class ViewPagerDataPollFragmentType {
    data class Intro(val dataPollInfo: ParcelDataPollInfo?) : ViewPagerDataPollFragmentType()
    data class Preferences(val favouriteList: List<FavoriteProduct>) : ViewPagerDataPollFragmentType()
    data class DocumentData(val viewpagerConfig: ViewPagerConfiguration, val dataPollInfo: ParcelDataPollInfo?) :
        ViewPagerDataPollFragmentType()

    data class OptInData(val dataPollInfo: ParcelDataPollInfo?) : ViewPagerDataPollFragmentType()
    data class PickupMethod(val viewpagerConfig: ViewPagerConfiguration) : ViewPagerDataPollFragmentType()
    /**
     * Loading carries no data, so it is a single object and is matched by equality rather than by
     * a type check.
     */
    data object Loading : ViewPagerDataPollFragmentType()
}
