/*
 * Sets the DialogManager and EcommerceDialogManager fields of BaseDialogBindingFragmentWithHilt by
 * direct assignment. injectMembers resolves both providers at that moment and assigns them in
 * order, dialog manager first. The static helpers let one field be set on its own. Because the
 * fields are written without accessors, they must stay visible to this package.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.dialogs;

import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogBindingFragmentWithHilt_MembersInjector implements MembersInjector<BaseDialogBindingFragmentWithHilt> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  public BaseDialogBindingFragmentWithHilt_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
  }

  /**
   * The providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<BaseDialogBindingFragmentWithHilt> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    return new BaseDialogBindingFragmentWithHilt_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider);
  }

  @Override
  public void injectMembers(BaseDialogBindingFragmentWithHilt instance) {
    // Both providers are read on every injectMembers call, so injecting twice may yield different
    // instances, depending on how the bindings are scoped.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
  }

  public static void injectDialogManager(BaseDialogBindingFragmentWithHilt instance,
      DialogManager dialogManager) {
    // The assignment overwrites any value already set.
    instance.dialogManager = dialogManager;
  }

  public static void injectEcommerceDialogManager(BaseDialogBindingFragmentWithHilt instance,
      EcommerceDialogManager ecommerceDialogManager) {
    instance.ecommerceDialogManager = ecommerceDialogManager;
  }
}
