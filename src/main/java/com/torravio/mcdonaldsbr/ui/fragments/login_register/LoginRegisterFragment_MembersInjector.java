/*
 * Fills a LoginRegisterFragment's injected fields. The constructor or create stores three
 * providers, and each injectMembers call asks every provider once for a value. The two dialog
 * managers are set through the base dialog fragment's injector, while this class assigns the
 * analytics manager itself.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragmentWithHilt_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRegisterFragment_MembersInjector implements MembersInjector<LoginRegisterFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoginRegisterFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Same as the constructor, and takes the providers in the same order.
  public static MembersInjector<LoginRegisterFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginRegisterFragment_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginRegisterFragment instance) {
    // Inherited fields are set through the base class injector before the fragment's own field is
    // assigned here.
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Public and static, so a caller can set the field from a value it already holds without any
  // provider; the direct assignment requires analyticsManager to be visible from this package.
  public static void injectAnalyticsManager(LoginRegisterFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
