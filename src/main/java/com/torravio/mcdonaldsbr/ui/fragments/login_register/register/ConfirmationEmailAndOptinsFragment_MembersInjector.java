/*
 * Fills the injectable fields of a ConfirmationEmailAndOptinsFragment from three Dagger providers
 * that are kept from construction on. Each injectMembers call asks every provider for one value.
 * The dialog manager and the ecommerce dialog manager go to the base dialog fragment's injector,
 * and the user dialog manager is written by this class's own static helper. Other code can call
 * that helper to set the one field without building an injector.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register;

import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragmentWithHilt_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationEmailAndOptinsFragment_MembersInjector implements MembersInjector<ConfirmationEmailAndOptinsFragment> {
  /**
   * Held for the injector's whole life; get() is called on it each time a fragment is injected,
   * not here.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<UserDialogManager> userDialogManagerProvider;

  public ConfirmationEmailAndOptinsFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.userDialogManagerProvider = userDialogManagerProvider;
  }

  public static MembersInjector<ConfirmationEmailAndOptinsFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    return new ConfirmationEmailAndOptinsFragment_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, userDialogManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmationEmailAndOptinsFragment instance) {
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectUserDialogManager(instance, userDialogManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must stay non-private and visible
   * from this package.
   */
  public static void injectUserDialogManager(ConfirmationEmailAndOptinsFragment instance,
      UserDialogManager userDialogManager) {
    instance.userDialogManager = userDialogManager;
  }
}
