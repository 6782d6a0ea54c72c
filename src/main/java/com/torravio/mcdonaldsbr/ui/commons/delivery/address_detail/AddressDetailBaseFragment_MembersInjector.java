/*
 * Fills four injected dependencies of an AddressDetailBaseFragment from Dagger providers held
 * since construction. Each injectMembers call asks every provider for a value. It hands the first
 * three to the BaseFragment and EcommerceBaseFragment injectors, which set fields declared further
 * up the class hierarchy, and sets appDialogManager itself. Whether a value is new or shared
 * depends on how its binding is scoped, not on this class.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDetailBaseFragment_MembersInjector implements MembersInjector<AddressDetailBaseFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<AppDialogManager> appDialogManagerProvider;

  public AddressDetailBaseFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
  }

  /**
   * Has the same effect as the constructor: it stores the providers and calls none of them, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<AddressDetailBaseFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider) {
    return new AddressDetailBaseFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, appDialogManagerProvider);
  }

  /**
   * Inherited fields are set first, then this class's own field; if a provider throws, injection
   * stops there and the fields after it stay unset.
   */
  @Override
  public void injectMembers(AddressDetailBaseFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectAppDialogManager(instance, appDialogManagerProvider.get());
  }

  /**
   * It is public and static, like the superclass injectors called above, so the field can be set
   * without an instance of this injector; a null argument is stored as given.
   */
  public static void injectAppDialogManager(AddressDetailBaseFragment instance,
      AppDialogManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }
}
