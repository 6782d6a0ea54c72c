/*
 * Fills in the dialog and permission collaborators of an EditPaymentMethodsFragment. injectMembers
 * reads each of five Providers once and hands the values to field setters: two belong to the base
 * fragment, one to the ecommerce base fragment, and two are defined here for the fragment's own
 * fields. The static setters can also be called on their own to set a single field.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager;
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPaymentMethodsFragment_MembersInjector implements MembersInjector<EditPaymentMethodsFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<OrderDialogManager> orderDialogManagerProvider;

  private final Provider<FullScreenDialogManager> fullScreenDialogManagerProvider;

  /**
   * Stores the providers without resolving them, so nothing is read until injectMembers runs.
   */
  public EditPaymentMethodsFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.orderDialogManagerProvider = orderDialogManagerProvider;
    this.fullScreenDialogManagerProvider = fullScreenDialogManagerProvider;
  }

  public static MembersInjector<EditPaymentMethodsFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider) {
    return new EditPaymentMethodsFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, orderDialogManagerProvider, fullScreenDialogManagerProvider);
  }

  /**
   * Assigns the base-class fields first, then the ecommerce base field, then this fragment's own
   * fields; get is called anew on every injection, so a fragment that is recreated receives
   * whatever instances the Providers return at that time.
   */
  @Override
  public void injectMembers(EditPaymentMethodsFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectOrderDialogManager(instance, orderDialogManagerProvider.get());
    injectFullScreenDialogManager(instance, fullScreenDialogManagerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's orderDialogManager and fullScreenDialogManager
   * fields must be visible within this package rather than private.
   */
  public static void injectOrderDialogManager(EditPaymentMethodsFragment instance,
      OrderDialogManager orderDialogManager) {
    instance.orderDialogManager = orderDialogManager;
  }

  /**
   * A plain assignment that replaces any earlier value held by the field.
   */
  public static void injectFullScreenDialogManager(EditPaymentMethodsFragment instance,
      FullScreenDialogManager fullScreenDialogManager) {
    instance.fullScreenDialogManager = fullScreenDialogManager;
  }
}
