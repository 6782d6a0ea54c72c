/*
 * Fills a RestaurantSelectionFragment's injected fields from four providers that are stored at
 * construction. injectMembers draws a value from each provider at call time. It hands the values
 * first to the base fragment's injector, then to the delivery base fragment's injector, and last
 * to this class's own static setter, so fields declared higher in the fragment hierarchy are set
 * before the fragment's own. The static create and inject methods let callers build the injector,
 * or set a single field, without going through an instance.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.delivery.DeliveryBaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantSelectionFragment_MembersInjector implements MembersInjector<RestaurantSelectionFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  public RestaurantSelectionFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
  }

  public static MembersInjector<RestaurantSelectionFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    return new RestaurantSelectionFragment_MembersInjector(dialogManagerProvider, actionDispatcherProvider, ecommerceDialogManagerProvider, permissionsRequesterProvider);
  }

  @Override
  public void injectMembers(RestaurantSelectionFragment instance) {
    // Each get() runs here rather than in the constructor, so values are drawn per injection, and
    // every fragment injected by one injector receives whatever the providers return at that
    // moment.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    DeliveryBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectPermissionsRequester(instance, permissionsRequesterProvider.get());
  }

  public static void injectPermissionsRequester(RestaurantSelectionFragment instance,
      PermissionsRequester permissionsRequester) {
    // This is a direct field write, so the fragment's permissionsRequester must stay non-private
    // and non-final for this line to compile.
    instance.permissionsRequester = permissionsRequester;
  }
}
