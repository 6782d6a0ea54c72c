/*
 * Fills an EnrollmentDynamicFormFragment's injectable fields from four Dagger providers. Three
 * values go through the static methods of the BaseFragment and EcommerceBaseFragment injectors,
 * and userDialogManager is set here. The providers are only stored at construction and are
 * resolved inside injectMembers.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentDynamicFormFragment_MembersInjector implements MembersInjector<EnrollmentDynamicFormFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<UserDialogManager> userDialogManagerProvider;

  public EnrollmentDynamicFormFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.userDialogManagerProvider = userDialogManagerProvider;
  }

  /**
   * Only wraps the providers and fetches nothing, so a broken binding shows up when injectMembers
   * first runs, not here.
   */
  public static MembersInjector<EnrollmentDynamicFormFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    return new EnrollmentDynamicFormFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, userDialogManagerProvider);
  }

  @Override
  public void injectMembers(EnrollmentDynamicFormFragment instance) {
    // Each provider's get() is called once per injection, so whether the fragment gets a shared or
    // a new object depends on that provider's binding. The base-fragment fields are set before the
    // fragment's own field.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectUserDialogManager(instance, userDialogManagerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It assigns the field directly, so
   * userDialogManager must stay reachable from this package.
   */
  public static void injectUserDialogManager(EnrollmentDynamicFormFragment instance,
      UserDialogManager userDialogManager) {
    instance.userDialogManager = userDialogManager;
  }
}
