/*
 * Fills an AuthenticationFragment's injected fields from four providers. injectMembers sets the
 * two BaseFragment fields and the EcommerceBaseFragment field through those classes' static
 * helpers, then sets this class's own userDialogManager field. Each call asks every provider
 * again, so injecting the same fragment twice can replace the values set the first time.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<UserDialogManager> userDialogManagerProvider;

  public AuthenticationFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.userDialogManagerProvider = userDialogManagerProvider;
  }

  /**
   * Returns a new injector on each call. The providers are stored here but not queried until
   * injectMembers runs.
   */
  public static MembersInjector<AuthenticationFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    return new AuthenticationFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, userDialogManagerProvider);
  }

  /**
   * Fields are set from BaseFragment down to AuthenticationFragment, so the superclass fields are
   * in place before the subclass field.
   */
  @Override
  public void injectMembers(AuthenticationFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectUserDialogManager(instance, userDialogManagerProvider.get());
  }

  /**
   * Assigns the field directly, so userDialogManager must stay non-private and visible from this
   * package. Being public and static, this method can also be called on its own to set only this
   * field.
   */
  public static void injectUserDialogManager(AuthenticationFragment instance,
      UserDialogManager userDialogManager) {
    instance.userDialogManager = userDialogManager;
  }
}
