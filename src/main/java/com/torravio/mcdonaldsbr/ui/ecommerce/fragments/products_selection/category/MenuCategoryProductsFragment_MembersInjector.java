/*
 * Fills the injectable fields of a MenuCategoryProductsFragment from four providers. injectMembers
 * hands the inherited fields to the base fragment injectors. It then sets the fragment's own
 * appDialogManager field through the static injectAppDialogManager helper.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.compose.commons.base.BaseComposeFragment_MembersInjector;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuCategoryProductsFragment_MembersInjector implements MembersInjector<MenuCategoryProductsFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<AppDialogManager> appDialogManagerProvider;

  public MenuCategoryProductsFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
  }

  public static MembersInjector<MenuCategoryProductsFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider) {
    // Returns a new injector on each call. The injector holds the providers and resolves them only
    // inside injectMembers.
    return new MenuCategoryProductsFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, appDialogManagerProvider);
  }

  /**
   * Injection runs from the most basic class outward: the BaseFragment fields (dialog manager and
   * permissions requester), then the BaseComposeFragment field, then this fragment's own field.
   * Each provider is asked once per call. Injecting the same fragment again replaces the values
   * with whatever the providers return then.
   */
  @Override
  public void injectMembers(MenuCategoryProductsFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    BaseComposeFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectAppDialogManager(instance, appDialogManagerProvider.get());
  }

  /**
   * Writes the field directly, so appDialogManager on the fragment cannot be private. The static
   * form lets a caller set the value without going through a provider.
   */
  public static void injectAppDialogManager(MenuCategoryProductsFragment instance,
      AppDialogManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }
}
