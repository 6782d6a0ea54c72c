/*
 * Injects a RegisterFragment with a dialog manager, a permissions requester and a user dialog
 * manager, each taken from its own Dagger provider. Unlike the form and confirmation injectors,
 * its base-class fields come from BaseFragment's injector, and it supplies a permissions requester
 * where those supply an ecommerce dialog manager. Only the user dialog manager is set through this
 * class's own helper.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<UserDialogManager> userDialogManagerProvider;

  /**
   * Keeps the three providers unresolved until a fragment is injected.
   */
  public RegisterFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.userDialogManagerProvider = userDialogManagerProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    return new RegisterFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, userDialogManagerProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    injectUserDialogManager(instance, userDialogManagerProvider.get());
  }

  /**
   * Direct field write with no check, so the fragment's field must stay reachable from this
   * package.
   */
  public static void injectUserDialogManager(RegisterFragment instance,
      UserDialogManager userDialogManager) {
    instance.userDialogManager = userDialogManager;
  }
}
