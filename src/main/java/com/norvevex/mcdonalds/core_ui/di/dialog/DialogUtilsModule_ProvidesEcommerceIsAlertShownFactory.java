/*
 * Supplies the module's alert-shown flag to Dagger as a Boolean.
 */
package com.norvevex.mcdonalds.core_ui.di.dialog;

import dagger.internal.Factory;

public final class DialogUtilsModule_ProvidesEcommerceIsAlertShownFactory implements Factory<Boolean> {
  private final DialogUtilsModule module;

  public DialogUtilsModule_ProvidesEcommerceIsAlertShownFactory(DialogUtilsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesEcommerceIsAlertShown(module);
  }

  public static DialogUtilsModule_ProvidesEcommerceIsAlertShownFactory create(
      DialogUtilsModule module) {
    return new DialogUtilsModule_ProvidesEcommerceIsAlertShownFactory(module);
  }

  /**
   * This method returns a primitive, so no null check is needed, unlike the sibling factories.
   * get() autoboxes the value, and each call asks the module again.
   */
  public static boolean providesEcommerceIsAlertShown(DialogUtilsModule instance) {
    return instance.providesEcommerceIsAlertShown();
  }
}
