/*
 * Exposes KeyModule's string to Dagger as a Factory. Both get() and provide() delegate to
 * KeyModule.provide(), and checkNotNullFromProvides throws if the result is null. create() always
 * returns the single instance held in InstanceHolder, which is built only when that holder class
 * is first used.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CampaignListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
