/*
 * A Dagger members injector for BaseBottomSheetDialogFragment. It holds a DialogManager provider,
 * and for each fragment passed to injectMembers it writes one value from that provider into the
 * fragment's dialogManager.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection;

import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the bottom sheet's injected dialog manager after construction.
 */
public final class BaseBottomSheetDialogFragment_MembersInjector<V extends androidx.viewbinding.ViewBinding> implements MembersInjector<BaseBottomSheetDialogFragment<V>> {
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * The type parameter only carries the fragment's binding type. Injection does not depend on it.
   */
  public static <V extends androidx.viewbinding.ViewBinding> MembersInjector<BaseBottomSheetDialogFragment<V>> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<V>(dialogManagerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<V> instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static <V extends androidx.viewbinding.ViewBinding> void injectDialogManager(BaseBottomSheetDialogFragment<V> instance,
      DialogManager dialogManager) {
    // Writes the Kotlin lateinit field directly. Once this has run, reading dialogManager no
    // longer throws.
    instance.dialogManager = dialogManager;
  }
}
