/*
 * Fills the injected fields of a ProfileFragment from five providers. injectMembers resolves each
 * provider once per call and passes the first four values to the static setters of
 * BaseFragment_MembersInjector. It then sets appDialogManager through this class's own
 * injectAppDialogManager.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<AppDialogManager> appDialogManagerProvider;

  /**
   * Only stores the providers. Values are fetched on every injectMembers call, so each injection
   * gets whatever the binding's scope returns, whether shared or new.
   */
  public ProfileFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<AppDialogManager> appDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type and builds a new injector on every call.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<AppDialogManager> appDialogManagerProvider) {
    return new ProfileFragment_MembersInjector(dialogManagerProvider, loyaltyDialogManagerProvider, actionDispatcherProvider, permissionsRequesterProvider, appDialogManagerProvider);
  }

  /**
   * The four BaseFragment_MembersInjector setters run before appDialogManager is assigned. If any
   * provider throws, the fields after it stay unset while the earlier ones are already written.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    injectAppDialogManager(instance, appDialogManagerProvider.get());
  }

  /**
   * Writes the field directly, so appDialogManager must stay visible to this package; marking it
   * private would stop this class from compiling.
   */
  public static void injectAppDialogManager(ProfileFragment instance,
      AppDialogManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }
}
