/*
 * Fills the injectable fields of the DeliveryAddressFragment in the ecommerce package from four
 * providers. injectMembers reads each provider once. It writes the dialog manager and the action
 * dispatcher through BaseFragment_MembersInjector, then the ecommerce dialog manager through
 * DeliveryBaseFragment_MembersInjector, and then the fragment's own permissionsRequester field.
 * injectPermissionsRequester is also callable by itself to set only that field.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.delivery.DeliveryBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressFragment_MembersInjector
    implements MembersInjector<DeliveryAddressFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  /**
   * Keeps the providers without reading them; values are fetched only inside injectMembers.
   */
  public DeliveryAddressFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
  }

  public static MembersInjector<DeliveryAddressFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    return new DeliveryAddressFragment_MembersInjector(
        dialogManagerProvider,
        actionDispatcherProvider,
        ecommerceDialogManagerProvider,
        permissionsRequesterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressFragment instance) {
    // The three shared fields are set through the other injectors' static methods, so their
    // assignment rules live there. Only permissionsRequester is set in this class.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    DeliveryBaseFragment_MembersInjector.injectEcommerceDialogManager(
        instance, ecommerceDialogManagerProvider.get());
    injectPermissionsRequester(instance, permissionsRequesterProvider.get());
  }

  public static void injectPermissionsRequester(
      DeliveryAddressFragment instance, PermissionsRequester permissionsRequester) {
    // Direct field write from the same package, so the field must stay non-private. There is no
    // null check, and a second call overwrites the earlier value.
    instance.permissionsRequester = permissionsRequester;
  }
}
