/*
 * Fills the injected fields of an OnBoardingLoyaltyPage. injectMembers first hands the two dialog
 * managers to the base fragment's injector, then sets the page's own preferences field. The three
 * stored providers are resolved only at injection time, one per field.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragmentWithHilt_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingLoyaltyPage_MembersInjector implements MembersInjector<OnBoardingLoyaltyPage> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  public OnBoardingLoyaltyPage_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PreferencesHandler> preferencesProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OnBoardingLoyaltyPage> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PreferencesHandler> preferencesProvider) {
    return new OnBoardingLoyaltyPage_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(OnBoardingLoyaltyPage instance) {
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * This writes straight to the field, so preferences must be visible from this package. Being
   * static, it can be called without an injector instance, the same way this class calls the
   * base-class injector's methods.
   */
  public static void injectPreferences(OnBoardingLoyaltyPage instance,
      PreferencesHandler preferences) {
    instance.preferences = preferences;
  }
}
