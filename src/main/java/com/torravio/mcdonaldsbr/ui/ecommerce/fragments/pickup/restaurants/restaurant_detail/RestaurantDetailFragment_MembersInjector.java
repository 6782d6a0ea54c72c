/*
 * Fills a RestaurantDetailFragment's injected fields from four providers that are kept since
 * construction. injectMembers asks each provider for one value and hands it to a static setter.
 * The order runs from the DialogManager and ActionDispatcher setters of
 * BaseFragment_MembersInjector, through the EcommerceDialogManager setter of
 * EcommerceBaseFragment_MembersInjector, to this class's own PermissionsRequester setter. The
 * providers are final and set only once, so a single injector can fill any number of fragments.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager;
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantDetailFragment_MembersInjector implements MembersInjector<RestaurantDetailFragment>
{
  private final Provider<DialogManager> dialogManagerProvider;
  
  private final Provider<ActionDispatcher> actionDispatcherProvider;
  
  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;
  
  private final Provider<PermissionsRequester> permissionsRequesterProvider;
  
  /**
   * Stores the providers without calling them, so no dependency is fetched until injectMembers
   * runs.
   */
  public RestaurantDetailFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider, Provider<ActionDispatcher> actionDispatcherProvider, Provider<EcommerceDialogManager> ecommerceDialogManagerProvider, Provider<PermissionsRequester> permissionsRequesterProvider)
  {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
  }
  
  /**
   * Static equivalent of the constructor that returns the MembersInjector interface, so callers
   * need not name this class.
   */
  public static MembersInjector<RestaurantDetailFragment> create(Provider<DialogManager> dialogManagerProvider, Provider<ActionDispatcher> actionDispatcherProvider, Provider<EcommerceDialogManager> ecommerceDialogManagerProvider, Provider<PermissionsRequester> permissionsRequesterProvider)
  {
    return new RestaurantDetailFragment_MembersInjector(dialogManagerProvider, actionDispatcherProvider, ecommerceDialogManagerProvider, permissionsRequesterProvider);
  }
  
  @Override
  public void injectMembers(RestaurantDetailFragment instance)
  {
    // Each get() runs at injection time, once per injectMembers call, so a provider that hands out
    // new objects gives every fragment its own copy.
    BaseFragment_MembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, this.actionDispatcherProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, this.ecommerceDialogManagerProvider.get());
    injectPermissionsRequester(instance, this.permissionsRequesterProvider.get());
  }

  /**
   * Public and static so other injectors or tests can set this one field directly. It assigns the
   * value with no null check, which requires the field to be visible from this package.
   */
  public static void injectPermissionsRequester(RestaurantDetailFragment instance, PermissionsRequester permissionsRequester)
  {
    instance.permissionsRequester = permissionsRequester;
  }
}
