/*
 * Fills the injectable fields of a ComboDetailActivity from four Dagger providers. injectMembers
 * calls get once on each provider. It writes the dialog manager, ecommerce dialog manager and
 * action executor through BaseActivity_MembersInjector's static helpers, then writes presenter
 * through this class's own helper. The DialogManager here is the core_ui dialogs type, not the one
 * ProductDetailActivity_MembersInjector uses.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail;

import com.torravio.mcdonalds.presentation.modules.main.products.detail.ComboDetailPresenter;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionExecutor;
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComboDetailActivity_MembersInjector implements MembersInjector<ComboDetailActivity> {
  /**
   * Each provider is kept rather than its value, so every injection asks it again. Sharing across
   * calls depends on the provider's scope.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<ActionExecutor> actionExecutorProvider;

  private final Provider<ComboDetailPresenter> presenterProvider;

  public ComboDetailActivity_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<ComboDetailPresenter> presenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.actionExecutorProvider = actionExecutorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor and returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<ComboDetailActivity> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<ComboDetailPresenter> presenterProvider) {
    return new ComboDetailActivity_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, actionExecutorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComboDetailActivity instance) {
    // The base-activity fields are written before presenter, in the same order as the providers
    // are stored.
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectActionExecutor(instance, actionExecutorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly without a null check, so presenter must stay visible to this
   * package.
   */
  public static void injectPresenter(ComboDetailActivity instance,
      ComboDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
