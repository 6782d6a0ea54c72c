/*
 * Builds a UserDialogManager through Dagger's Factory interface. The create method stores three
 * providers, and each get call asks every provider for a fresh value and passes the values to
 * newInstance, which calls the manager's constructor. Nothing is cached, so two get calls build
 * two managers.
 */
package com.norvevex.mcdonalds.user_ui.managers;

import com.norvevex.mcdonalds.core_domain.dialogs.DialogType;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class UserDialogManager_Factory implements Factory<UserDialogManager> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<Map<DialogType, Boolean>> isDialogShowingMapProvider;

  /**
   * The provider yields a boxed Boolean that is unboxed into newInstance's primitive boolean, so a
   * null from it throws NullPointerException inside get.
   */
  private final Provider<Boolean> isEcommerceAlertShownProvider;

  public UserDialogManager_Factory(Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Map<DialogType, Boolean>> isDialogShowingMapProvider,
      Provider<Boolean> isEcommerceAlertShownProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.isDialogShowingMapProvider = isDialogShowingMapProvider;
    this.isEcommerceAlertShownProvider = isEcommerceAlertShownProvider;
  }

  @Override
  public UserDialogManager get() {
    // Arguments are resolved left to right in constructor order, and the providers run again on
    // every call.
    return newInstance(currentActivityProvider.get(), isDialogShowingMapProvider.get(), isEcommerceAlertShownProvider.get());
  }

  public static UserDialogManager_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Map<DialogType, Boolean>> isDialogShowingMapProvider,
      Provider<Boolean> isEcommerceAlertShownProvider) {
    return new UserDialogManager_Factory(currentActivityProvider, isDialogShowingMapProvider, isEcommerceAlertShownProvider);
  }

  /**
   * Builds the manager directly from values the caller already holds, without touching any
   * provider.
   */
  public static UserDialogManager newInstance(CurrentActivityProvider currentActivityProvider,
      Map<DialogType, Boolean> isDialogShowingMap, boolean isEcommerceAlertShown) {
    return new UserDialogManager(currentActivityProvider, isDialogShowingMap, isEcommerceAlertShown);
  }
}
