/*
 * Declares the single method through which a DataPollMainFragment receives its injected
 * dependencies.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll;

public interface DataPollMainFragment_GeneratedInjector {
  void injectDataPollMainFragment(DataPollMainFragment dataPollMainFragment);
}
