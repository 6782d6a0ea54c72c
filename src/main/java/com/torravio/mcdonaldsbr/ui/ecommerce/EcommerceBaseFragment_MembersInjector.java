/*
 * Fills the injected fields of an EcommerceBaseFragment. injectMembers takes one value from each
 * of four providers and passes three of them to the BaseFragment_MembersInjector helpers, which
 * set the fields declared on the base fragment. It sets the ecommerce dialog manager itself. The
 * type parameter V only carries the fragment's ViewBinding type through and adds no behaviour.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce;

import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcommerceBaseFragment_MembersInjector<V extends ViewBinding> implements MembersInjector<EcommerceBaseFragment<V>> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  public EcommerceBaseFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
  }

  public static <V extends ViewBinding> MembersInjector<EcommerceBaseFragment<V>> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    return new EcommerceBaseFragment_MembersInjector<V>(dialogManagerProvider, actionDispatcherProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider);
  }

  /**
   * Each provider is asked once per call, in the order dialog manager, action dispatcher,
   * permissions requester, ecommerce dialog manager. Injecting the same fragment twice overwrites
   * all four fields with fresh provider results.
   */
  @Override
  public void injectMembers(EcommerceBaseFragment<V> instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
  }

  /**
   * Writes the field directly, so ecommerceDialogManager must stay visible to this package. The
   * method is static, so it can be called without an injector instance.
   */
  public static <V extends ViewBinding> void injectEcommerceDialogManager(
      EcommerceBaseFragment<V> instance, EcommerceDialogManager ecommerceDialogManager) {
    instance.ecommerceDialogManager = ecommerceDialogManager;
  }
}
