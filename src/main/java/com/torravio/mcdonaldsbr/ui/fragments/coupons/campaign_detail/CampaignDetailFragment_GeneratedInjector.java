/*
 * Declares the method a Hilt component implements to inject a CampaignDetailFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail;

public interface CampaignDetailFragment_GeneratedInjector {
  void injectCampaignDetailFragment(CampaignDetailFragment campaignDetailFragment);
}
