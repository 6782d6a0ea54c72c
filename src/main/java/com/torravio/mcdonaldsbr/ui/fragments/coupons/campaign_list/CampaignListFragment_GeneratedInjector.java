package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list;

/**
 * The Hilt component implements this to inject CampaignListFragment's fields.
 */
public interface CampaignListFragment_GeneratedInjector {
  void injectCampaignListFragment(CampaignListFragment campaignListFragment);
}
