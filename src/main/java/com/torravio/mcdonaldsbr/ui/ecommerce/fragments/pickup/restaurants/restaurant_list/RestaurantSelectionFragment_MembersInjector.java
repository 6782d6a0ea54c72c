/*
 * Fills the injectable fields of a RestaurantSelectionFragment from four Dagger providers. The
 * providers are captured once, by the constructor or by the static create factory, and every
 * injectMembers call asks each of them for a value. The dialog manager and action dispatcher go
 * through the BaseFragment helpers, and the e-commerce dialog manager goes through the
 * EcommerceBaseFragment helper. The permissions requester is assigned here, so one call sets
 * fields declared at three levels of the fragment's type hierarchy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager;
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // Base-class fields are set first, then the e-commerce layer, then this fragment's own field.
    // Since get() runs on every injection, whether two fragments share an instance depends on how
    // each provider is scoped.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectPermissionsRequester(instance, permissionsRequesterProvider.get());
  }

  // Being static, it can be used without an injector instance, just as injectMembers uses the
  // base-class helpers. It writes the field directly, so the field must stay visible to this
  // package.
  public static void injectPermissionsRequester(RestaurantSelectionFragment instance,
      PermissionsRequester permissionsRequester) {
    instance.permissionsRequester = permissionsRequester;
  }
}
