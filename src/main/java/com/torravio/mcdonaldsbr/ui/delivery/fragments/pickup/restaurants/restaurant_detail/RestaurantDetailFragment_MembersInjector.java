/*
 * Fills a RestaurantDetailFragment's injected fields from four Dagger providers. The constructor
 * or create stores the providers. injectMembers then takes one value from each provider in a fixed
 * order. The dialog manager and action dispatcher go to the BaseFragment injector, the e-commerce
 * dialog manager goes to the DeliveryBaseFragment injector, and the permissions requester is set
 * directly. Values are fetched each time injectMembers runs, not when this injector is built.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.delivery.DeliveryBaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantDetailFragment_MembersInjector implements MembersInjector<RestaurantDetailFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  public RestaurantDetailFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
  }

  /**
   * Static entry point that does the same as the constructor with the same four providers, for
   * callers that only need the MembersInjector type.
   */
  public static MembersInjector<RestaurantDetailFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    return new RestaurantDetailFragment_MembersInjector(dialogManagerProvider, actionDispatcherProvider, ecommerceDialogManagerProvider, permissionsRequesterProvider);
  }

  @Override
  public void injectMembers(RestaurantDetailFragment instance) {
    // Inherited fields are filled first through the superclasses' own static helpers, and this
    // fragment's own field is filled last.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    DeliveryBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectPermissionsRequester(instance, permissionsRequesterProvider.get());
  }

  /**
   * Static so the field can be set on an existing fragment without building an injector or any
   * providers. It writes the field directly, so permissionsRequester must stay visible to this
   * package.
   */
  public static void injectPermissionsRequester(RestaurantDetailFragment instance,
      PermissionsRequester permissionsRequester) {
    instance.permissionsRequester = permissionsRequester;
  }
}
