/*
 * Sets the injectable fields of a RestaurantsHomeFragment from three Dagger providers stored at
 * construction. Each injectMembers call asks every provider for a value. The dialog manager and
 * action dispatcher go through the BaseFragment helpers, and the permissions requester is assigned
 * directly. No e-commerce dialog manager is involved, so only two levels of the fragment's
 * hierarchy are filled.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantsHomeFragment_MembersInjector implements MembersInjector<RestaurantsHomeFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  public RestaurantsHomeFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
  }

  public static MembersInjector<RestaurantsHomeFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider) {
    return new RestaurantsHomeFragment_MembersInjector(dialogManagerProvider, actionDispatcherProvider, permissionsRequesterProvider);
  }

  @Override
  public void injectMembers(RestaurantsHomeFragment instance) {
    // Base-class fields come before the fragment's own field. A provider's get() result is passed
    // straight through with no null check, so the fragment receives exactly what the provider
    // returns.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectPermissionsRequester(instance, permissionsRequesterProvider.get());
  }

  // Static, so it can be called without building this injector. It assigns the field directly,
  // which requires permissionsRequester to be accessible from this package.
  public static void injectPermissionsRequester(RestaurantsHomeFragment instance,
      PermissionsRequester permissionsRequester) {
    instance.permissionsRequester = permissionsRequester;
  }
}
