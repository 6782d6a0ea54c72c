/*
 * Injects four fields into a ProfileFragment: three are declared higher in its class hierarchy and
 * one on the fragment itself. injectMembers works from the base class outward. It sets
 * BaseFragment's dialog manager and permissions requester first, then EcommerceBaseFragment's
 * ecommerce dialog manager, and last the fragment's own UserDialogManager. Each provider is asked
 * for a value exactly once per injected fragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<UserDialogManager> userDialogManagerProvider;

  public ProfileFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.userDialogManagerProvider = userDialogManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    return new ProfileFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, userDialogManagerProvider);
  }

  /**
   * Uses field assignment rather than constructor arguments because Android instantiates fragments
   * itself. Injection has to run before any code reads these fields, or they are still null.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectUserDialogManager(instance, userDialogManagerProvider.get());
  }

  /**
   * Being public and static, it can be called without an injector instance, just as injectMembers
   * here calls the BaseFragment and EcommerceBaseFragment helpers.
   */
  public static void injectUserDialogManager(ProfileFragment instance,
      UserDialogManager userDialogManager) {
    instance.userDialogManager = userDialogManager;
  }
}
