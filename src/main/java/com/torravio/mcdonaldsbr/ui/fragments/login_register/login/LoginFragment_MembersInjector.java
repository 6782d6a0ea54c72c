/*
 * Fills a LoginFragment's injected fields from four stored providers. injectMembers first sets the
 * dialog manager and the permissions requester through the base fragment's injector. It then sets
 * the user and loyalty dialog managers through this class's own static methods. Each provider is
 * asked once per injectMembers call, so a second call can reassign the fields with other
 * instances, depending on how each binding is scoped.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login;

import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<UserDialogManager> userDialogManagerProvider;

  private final Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider;

  public LoginFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<UserDialogManager> userDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.userDialogManagerProvider = userDialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
  }

  // Same as the constructor, and takes the providers in the same order.
  public static MembersInjector<LoginFragment> create(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<UserDialogManager> userDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider) {
    return new LoginFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, userDialogManagerProvider, loyaltyDialogManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Inherited BaseFragment fields are assigned first, then the fragment's own two fields.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    injectUserDialogManager(instance, userDialogManagerProvider.get());
    injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
  }

  // Static and public, so a caller can set the field from an existing value; the direct assignment
  // requires userDialogManager to be visible from this package.
  public static void injectUserDialogManager(LoginFragment instance,
      UserDialogManager userDialogManager) {
    instance.userDialogManager = userDialogManager;
  }

  // Works like injectUserDialogManager and writes the field with no null check.
  public static void injectLoyaltyDialogManager(LoginFragment instance,
      LoyaltyDialogManager loyaltyDialogManager) {
    instance.loyaltyDialogManager = loyaltyDialogManager;
  }
}
