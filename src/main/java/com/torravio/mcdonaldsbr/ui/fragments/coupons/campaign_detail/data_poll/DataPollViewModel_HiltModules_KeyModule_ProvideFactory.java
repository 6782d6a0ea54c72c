/*
 * Supplies the DataPollViewModel key string to Dagger through one shared factory. Both get and
 * provide delegate to KeyModule.provide, and checkNotNullFromProvides throws if that returns null.
 * The create method returns the holder's lazily initialised instance, so every caller gets the
 * same factory object.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataPollViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataPollViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DataPollViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DataPollViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataPollViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
