/*
 * Fills the injectable fields of an AddressDetailFragment from four providers. injectMembers reads
 * one value from each provider. It sets the dialog manager and the action dispatcher through the
 * BaseFragment injector, then the ecommerce dialog manager through the DeliveryBaseFragment
 * injector, and finally the fragment's own permissionsRequester field. The static
 * injectPermissionsRequester can also be called on its own to set just that one field.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.delivery.DeliveryBaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDetailFragment_MembersInjector
    implements MembersInjector<AddressDetailFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  /**
   * Only stores the providers; none of them is read until injectMembers runs.
   */
  public AddressDetailFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
  }

  public static MembersInjector<AddressDetailFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    return new AddressDetailFragment_MembersInjector(
        dialogManagerProvider,
        actionDispatcherProvider,
        ecommerceDialogManagerProvider,
        permissionsRequesterProvider);
  }

  @Override
  public void injectMembers(AddressDetailFragment instance) {
    // Each call reads every provider again, so injecting the same fragment twice replaces its
    // fields with whatever the providers return at that moment.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    DeliveryBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectPermissionsRequester(instance, permissionsRequesterProvider.get());
  }

  public static void injectPermissionsRequester(
      AddressDetailFragment instance, PermissionsRequester permissionsRequester) {
    // Plain field assignment from the same package, so permissionsRequester must not be private in
    // AddressDetailFragment. A null argument is stored as is.
    instance.permissionsRequester = permissionsRequester;
  }
}
