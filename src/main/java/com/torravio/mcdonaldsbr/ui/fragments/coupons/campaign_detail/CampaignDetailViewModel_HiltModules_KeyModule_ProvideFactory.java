/*
 * Hands KeyModule's class-name string to Dagger as a Factory; provide rejects a null result
 * through checkNotNullFromProvides, and create returns one shared factory.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM initializes INSTANCE once, when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
