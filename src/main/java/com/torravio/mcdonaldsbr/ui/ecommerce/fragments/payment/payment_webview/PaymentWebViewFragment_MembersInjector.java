/*
 * Fills the injected fields of a PaymentWebViewFragment through Dagger's MembersInjector contract.
 * It holds one Provider per dependency, given through the constructor or create. Each
 * injectMembers call asks every Provider for a value and writes it into the fragment. The first
 * three values go through the injectors of the base fragment types, so those types keep control of
 * how their own fields are set. The full-screen dialog manager is assigned here directly.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentWebViewFragment_MembersInjector implements MembersInjector<PaymentWebViewFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<FullScreenDialogManager> fullScreenDialogManagerProvider;

  public PaymentWebViewFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.fullScreenDialogManagerProvider = fullScreenDialogManagerProvider;
  }

  public static MembersInjector<PaymentWebViewFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider) {
    return new PaymentWebViewFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, fullScreenDialogManagerProvider);
  }

  @Override
  public void injectMembers(PaymentWebViewFragment instance) {
    // Inherited fields are written before the fragment's own field. A fresh Provider.get() runs on
    // every injection, so whether instances are shared depends on how each Provider is scoped.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectFullScreenDialogManager(instance, fullScreenDialogManagerProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance, in the same way the base-type
   * injectors are called above. It assigns the field directly and does no null check on the value.
   */
  public static void injectFullScreenDialogManager(PaymentWebViewFragment instance,
      FullScreenDialogManager fullScreenDialogManager) {
    instance.fullScreenDialogManager = fullScreenDialogManager;
  }
}
