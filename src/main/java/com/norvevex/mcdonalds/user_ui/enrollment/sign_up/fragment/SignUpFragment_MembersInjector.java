/*
 * Fills SignUpFragment's injected fields after construction by taking one value from each of four
 * providers. injectMembers() first sets the fields declared on its base fragment classes through
 * those classes' own injectors. It then sets the fragment's own userDialogManager through the
 * static helper here.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.fragment;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<UserDialogManager> userDialogManagerProvider;

  public SignUpFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.userDialogManagerProvider = userDialogManagerProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    return new SignUpFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, userDialogManagerProvider);
  }

  /**
   * Runs the base classes' injectors before the fragment's own field, so superclass fields are set
   * first. Each call asks its provider again, so injecting the same fragment twice replaces every
   * field, with new objects unless the bindings are shared.
   */
  @Override
  public void injectMembers(SignUpFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectUserDialogManager(instance, userDialogManagerProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, which requires userDialogManager in
   * SignUpFragment to be non-private and visible from this package. The helper is public and
   * static, matching how injectMembers calls the base injectors' helpers.
   */
  public static void injectUserDialogManager(SignUpFragment instance,
      UserDialogManager userDialogManager) {
    instance.userDialogManager = userDialogManager;
  }
}
