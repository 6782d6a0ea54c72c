/*
 * Fills the injectable fields of a delivery fragment whose view binding type is V, following
 * Dagger's MembersInjector contract. Three providers are stored at construction. injectMembers
 * pulls one value from each provider, hands the first two to the base fragment's static injector
 * helpers, and sets the delivery dialog manager itself. Each call asks the providers again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.torravio.mcdonaldsbr.ui.delivery;

import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryBaseFragment_MembersInjector<V extends ViewBinding> implements MembersInjector<DeliveryBaseFragment<V>> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  public DeliveryBaseFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    // Only the providers are stored here; none is resolved until injectMembers runs.
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
  }

  public static <V extends ViewBinding> MembersInjector<DeliveryBaseFragment<V>> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    return new DeliveryBaseFragment_MembersInjector<V>(dialogManagerProvider, actionDispatcherProvider, ecommerceDialogManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryBaseFragment<V> instance) {
    // The base-class fields are set first through the base injector's helpers, so that assignment
    // logic lives in one place.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
  }

  /**
   * Static so another injector, or a caller without a provider, can set this one field directly;
   * it writes the field itself, so the field cannot be private.
   */
  public static <V extends ViewBinding> void injectEcommerceDialogManager(
      DeliveryBaseFragment<V> instance, EcommerceDialogManager ecommerceDialogManager) {
    instance.ecommerceDialogManager = ecommerceDialogManager;
  }
}
