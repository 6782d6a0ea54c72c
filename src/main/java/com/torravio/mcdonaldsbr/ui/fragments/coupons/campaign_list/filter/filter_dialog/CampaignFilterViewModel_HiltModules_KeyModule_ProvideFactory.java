/*
 * Supplies KeyModule's class-name string to Dagger as a Factory<String>. It holds no state, so
 * create() returns one shared instance, held lazily in InstanceHolder.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the method returns a
    // string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(CampaignFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CampaignFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
