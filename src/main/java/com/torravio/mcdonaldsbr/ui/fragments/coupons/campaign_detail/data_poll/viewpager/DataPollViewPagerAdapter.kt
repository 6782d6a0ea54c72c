/*
 * Supplies the pages of a data-poll pager. Assigning items replaces the page list and refreshes
 * the pager, and each entry's subtype picks which fragment to build with its data. Item ids
 * combine position and subtype, so the state adapter can tell when the page at a position must be
 * replaced. Every page gets the same action callback for moving forward.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.DataPollIntroFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.DataPollLoadingFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.DataPollPickupMethodFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.DataPollPreferencesFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.DataPollUserDocumentFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.DataPollUserOptInFragment

class DataPollViewPagerAdapter(
    activity: FragmentActivity,
    private val viewPagerAction: DataPollViewPagerAction
) : FragmentStateAdapter(activity) {

    /**
     * Setting the list triggers a full data change, so the count, ids and fragments are read again
     * from the new list.
     */
    var items: List<ViewPagerDataPollFragmentType> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The position fills the high 32 bits and the class-name hash fills the low 32; the mask
        // stops a negative hash from sign-extending over the position bits. Ids depend only on
        // position and subtype, not on property values.
        return (position.toLong() shl 32) or
            (items[position].javaClass.name.hashCode().toLong() and 0xFFFFFFFFL)
    }

    override fun containsItem(itemId: Long): Boolean {
        // This must agree with getItemId over the current indices, because the state adapter drops
        // saved fragments whose ids are no longer contained.
        return items.indices.any { getItemId(it) == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = items[position]

        // The when is exhaustive over the sealed type, so a new subtype needs a branch here.
        return when (fragment) {
            is ViewPagerDataPollFragmentType.Intro -> DataPollIntroFragment.newInstance(
                viewPagerAction,
                fragment.dataPollInfo
            )
            is ViewPagerDataPollFragmentType.Preferences -> DataPollPreferencesFragment.newInstance(
                viewPagerAction, fragment.favouriteList
            )
            is ViewPagerDataPollFragmentType.DocumentData -> DataPollUserDocumentFragment.newInstance(
                viewPagerAction,
                fragment.viewpagerConfig.userDataParams,
                fragment.dataPollInfo
            )
            is ViewPagerDataPollFragmentType.OptInData -> DataPollUserOptInFragment.newInstance(
                viewPagerAction,
                fragment.dataPollInfo
            )
            is ViewPagerDataPollFragmentType.PickupMethod -> DataPollPickupMethodFragment.newInstance(
                viewPagerAction,
                fragment.viewpagerConfig.deliveryText
            )
            ViewPagerDataPollFragmentType.Loading -> DataPollLoadingFragment.newInstance(
                viewPagerAction
            )
        }
    }
}
