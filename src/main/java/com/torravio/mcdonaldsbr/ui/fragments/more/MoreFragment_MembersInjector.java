/*
 * Fills MoreFragment's injectable fields after the fragment has been created. It holds four
 * providers, and injectMembers pulls one value from each and assigns it. Three of the values go
 * through the injectors of the BaseFragment and EcommerceBaseFragment supertypes. The last one is
 * written directly to the fragment's preferencesHandler field.
 */
package com.torravio.mcdonaldsbr.ui.fragments.more;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public MoreFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  /**
   * Returns a new injector on each call; the injector holds the providers, not their values.
   */
  public static MembersInjector<MoreFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new MoreFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, preferencesHandlerProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectPreferencesHandler(instance, preferencesHandlerProvider.get());
  }

  /**
   * Public and static, so this one field can be set without a provider. The argument is assigned
   * as given with no null check, so a null argument leaves the field null.
   */
  public static void injectPreferencesHandler(MoreFragment instance,
      PreferencesHandler preferencesHandler) {
    instance.preferencesHandler = preferencesHandler;
  }
}
