/*
 * Dagger uses this injector to write DialogManager and PermissionsRequester into a BaseFragment
 * instance. Its static inject methods are public so that subclass injectors can reuse them for the
 * inherited fields.
 */
package com.norvevex.mcdonalds.core_ui.base.fragment;

import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment's two injected fields once the fragment exists, so they are unset before
 * injection runs.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  public BaseFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    return new BaseFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The dialog manager is set before the permissions requester. Each provider is resolved on
    // every injectMembers call, so injecting again replaces both fields.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectPermissionsRequester(instance, permissionsRequesterProvider.get());
  }

  public static void injectDialogManager(BaseFragment instance, DialogManager dialogManager) {
    // The field is assigned directly, not through a setter, so BaseFragment's field must be
    // visible from this package and cannot be private.
    instance.dialogManager = dialogManager;
  }

  public static void injectPermissionsRequester(BaseFragment instance,
      PermissionsRequester permissionsRequester) {
    instance.permissionsRequester = permissionsRequester;
  }
}
