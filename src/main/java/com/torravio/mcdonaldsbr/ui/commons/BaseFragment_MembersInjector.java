/*
 * Sets the dialog, action-dispatch and permission helpers on a BaseFragment that already exists.
 * The providers are stored at construction and are not resolved until injectMembers runs.
 * injectMembers resolves each provider once per call and writes the result through the matching
 * static setter. Those setters can also be called on their own to set a single field, with no
 * provider involved.
 */
package com.torravio.mcdonaldsbr.ui.commons;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  public BaseFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    return new BaseFragment_MembersInjector(dialogManagerProvider, loyaltyDialogManagerProvider, actionDispatcherProvider, permissionsRequesterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fields are filled one at a time, and each provider's get() runs just before its own
    // assignment. If one provider throws, the fields before it stay set and the fields after it
    // stay unset.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectPermissionsRequester(instance, permissionsRequesterProvider.get());
  }

  /**
   * The four setters write the field with no null check, so a null argument is stored unchanged.
   */
  public static void injectDialogManager(BaseFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectLoyaltyDialogManager(BaseFragment instance,
      LoyaltyDialogManager loyaltyDialogManager) {
    instance.loyaltyDialogManager = loyaltyDialogManager;
  }

  public static void injectActionDispatcher(BaseFragment instance,
      ActionDispatcher actionDispatcher) {
    instance.actionDispatcher = actionDispatcher;
  }

  public static void injectPermissionsRequester(BaseFragment instance,
      PermissionsRequester permissionsRequester) {
    instance.permissionsRequester = permissionsRequester;
  }
}
