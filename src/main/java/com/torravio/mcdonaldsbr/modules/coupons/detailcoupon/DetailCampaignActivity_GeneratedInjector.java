/*
 * Single method through which a DetailCampaignActivity receives its injected fields.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon;

public interface DetailCampaignActivity_GeneratedInjector {
  void injectDetailCampaignActivity(DetailCampaignActivity detailCampaignActivity);
}
