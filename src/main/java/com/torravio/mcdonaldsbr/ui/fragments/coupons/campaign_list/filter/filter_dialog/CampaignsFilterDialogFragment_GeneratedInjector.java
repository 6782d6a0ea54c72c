/*
 * Hilt calls this method to fill the dialog fragment's injected members.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog;

public interface CampaignsFilterDialogFragment_GeneratedInjector {
  void injectCampaignsFilterDialogFragment(CampaignsFilterDialogFragment campaignsFilterDialogFragment);
}
