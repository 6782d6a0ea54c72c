/*
 * Sets the injectable fields of a RestaurantAddressSelectionDialog for Dagger. The three providers
 * are fixed when the injector is built and are reused on every injectMembers call. Each call asks
 * each provider for a value at that moment. The dialog and ecommerce managers are handed to the
 * base dialog's injector helpers, while the location manager is written straight into the dialog's
 * own field.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection;

import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragmentWithHilt_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantAddressSelectionDialog_MembersInjector implements MembersInjector<RestaurantAddressSelectionDialog> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<LocationDialogManager> locationDialogManagerProvider;

  /**
   * Keeps the providers without calling them, so no manager is resolved until injectMembers runs.
   */
  public RestaurantAddressSelectionDialog_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.locationDialogManagerProvider = locationDialogManagerProvider;
  }

  public static MembersInjector<RestaurantAddressSelectionDialog> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider) {
    return new RestaurantAddressSelectionDialog_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, locationDialogManagerProvider);
  }

  /**
   * Base-class managers are set before the subclass's own field, so the location manager is
   * assigned last.
   */
  @Override
  public void injectMembers(RestaurantAddressSelectionDialog instance) {
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectLocationDialogManager(instance, locationDialogManagerProvider.get());
  }

  /**
   * Being static, it lets any caller set this one field without building the whole injector.
   */
  public static void injectLocationDialogManager(RestaurantAddressSelectionDialog instance,
      LocationDialogManager locationDialogManager) {
    // A direct assignment from another class means this field cannot be private in the dialog.
    instance.locationDialogManager = locationDialogManager;
  }
}
