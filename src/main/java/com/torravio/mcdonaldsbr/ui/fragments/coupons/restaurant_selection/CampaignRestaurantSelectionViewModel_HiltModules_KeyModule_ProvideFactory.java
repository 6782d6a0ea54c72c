/*
 * Exposes KeyModule's string as a Factory: get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance held in a nested holder class that
 * the JVM initializes on first use.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignRestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignRestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null rather than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(CampaignRestaurantSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CampaignRestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignRestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
