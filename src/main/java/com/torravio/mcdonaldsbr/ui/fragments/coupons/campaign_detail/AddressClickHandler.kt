/*
 * Turns a click on the restaurant address text into a SelectedRestaurantClick intent and ignores
 * the clicked string.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

class AddressClickHandler(private val fragment: CampaignDetailFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.viewModel.sendIntent(CampaignDetailViewContract.UiIntent.SelectedRestaurantClick)
    }
}
