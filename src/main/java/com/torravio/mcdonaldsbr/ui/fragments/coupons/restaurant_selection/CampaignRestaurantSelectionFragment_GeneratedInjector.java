/*
 * Declares the one method a component calls to inject dependencies into a
 * CampaignRestaurantSelectionFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection;

public interface CampaignRestaurantSelectionFragment_GeneratedInjector {
  void injectCampaignRestaurantSelectionFragment(
      CampaignRestaurantSelectionFragment campaignRestaurantSelectionFragment);
}
