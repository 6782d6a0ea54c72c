/*
 * Fills a CampaignDetailFragment's injected fields from five Providers stored at construction.
 * injectMembers calls get() on each Provider once per call. It passes the dialog manager,
 * permissions requester and ecommerce dialog manager to the static injectors of the base fragment
 * classes, and sets the loyalty and user dialog managers through this class's own static helpers.
 * The helpers write the fields directly, so they work without an injector instance. Whether each
 * call hands over a shared or a fresh object depends only on how each Provider is scoped.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail;

import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignDetailFragment_MembersInjector implements MembersInjector<CampaignDetailFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider;

  private final Provider<UserDialogManager> userDialogManagerProvider;

  public CampaignDetailFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
    this.userDialogManagerProvider = userDialogManagerProvider;
  }

  /**
   * Static counterpart of the constructor. Both keep the Providers unresolved, so no dependency is
   * created until injectMembers runs.
   */
  public static MembersInjector<CampaignDetailFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<UserDialogManager> userDialogManagerProvider) {
    return new CampaignDetailFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, loyaltyDialogManagerProvider, userDialogManagerProvider);
  }

  @Override
  public void injectMembers(CampaignDetailFragment instance) {
    // Base-class fields go through those classes' own static injectors, while the last two values
    // are written by this class's helpers.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    injectUserDialogManager(instance, userDialogManagerProvider.get());
  }

  /**
   * Assigns the value as given, with no null check; the field must be reachable from this package
   * for the direct write to compile.
   */
  public static void injectLoyaltyDialogManager(CampaignDetailFragment instance,
      LoyaltyDialogManager loyaltyDialogManager) {
    instance.loyaltyDialogManager = loyaltyDialogManager;
  }

  public static void injectUserDialogManager(CampaignDetailFragment instance,
      UserDialogManager userDialogManager) {
    instance.userDialogManager = userDialogManager;
  }
}
