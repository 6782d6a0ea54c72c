/*
 * Fills a MainHeaderFragment's injected fields from four Providers. injectMembers() first sets the
 * dialog manager and permissions requester declared on the base fragment, through
 * BaseFragment_MembersInjector. It then sets the fragment's own app and ecommerce dialog managers
 * through the two static helpers. Each Provider is asked once per injectMembers() call, and
 * nothing else is kept between calls.
 */
package com.torravio.mcdonaldsbr.ui.commons.header;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHeaderFragment_MembersInjector implements MembersInjector<MainHeaderFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<AppDialogManager> appDialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  /**
   * Stores the Providers without resolving them; resolution waits until injectMembers().
   */
  public MainHeaderFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
  }

  public static MembersInjector<MainHeaderFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    return new MainHeaderFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, appDialogManagerProvider, ecommerceDialogManagerProvider);
  }

  /**
   * Base-class fields are assigned before the subclass's own fields, and each value comes from its
   * own Provider.get() call.
   */
  @Override
  public void injectMembers(MainHeaderFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    injectAppDialogManager(instance, appDialogManagerProvider.get());
    injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
  }

  /**
   * Writes the field directly, so appDialogManager in MainHeaderFragment must stay visible to this
   * package; making it private would stop this from compiling.
   */
  public static void injectAppDialogManager(MainHeaderFragment instance,
      AppDialogManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }

  /**
   * Uses the same direct assignment as the helper above; a caller may use it alone to set only
   * this field.
   */
  public static void injectEcommerceDialogManager(MainHeaderFragment instance,
      EcommerceDialogManager ecommerceDialogManager) {
    instance.ecommerceDialogManager = ecommerceDialogManager;
  }
}
