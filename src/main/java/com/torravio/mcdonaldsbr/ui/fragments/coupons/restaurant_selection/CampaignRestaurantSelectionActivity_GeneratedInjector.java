/*
 * Declares the single injection method that the activity's component must implement.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection;

public interface CampaignRestaurantSelectionActivity_GeneratedInjector {
  void injectCampaignRestaurantSelectionActivity(
      CampaignRestaurantSelectionActivity campaignRestaurantSelectionActivity);
}
