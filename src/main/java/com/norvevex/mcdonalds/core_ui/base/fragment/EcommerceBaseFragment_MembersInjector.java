/*
 * Injects an EcommerceBaseFragment of any view binding type, covering the inherited BaseFragment
 * fields as well as its own. Three providers are kept, and injectMembers resolves each of them on
 * every call. The binding type parameter only carries through the generic signatures.
 */
package com.norvevex.mcdonalds.core_ui.base.fragment;

import androidx.viewbinding.ViewBinding;

import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two BaseFragment fields through BaseFragment_MembersInjector, then the e-commerce
 * dialog manager declared in EcommerceBaseFragment.
 */
public final class EcommerceBaseFragment_MembersInjector<V extends ViewBinding> implements MembersInjector<EcommerceBaseFragment<V>> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  public EcommerceBaseFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
  }

  public static <V extends ViewBinding> MembersInjector<EcommerceBaseFragment<V>> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider) {
    // The type parameter is inferred from the caller. One injector class serves fragments of every
    // binding type.
    return new EcommerceBaseFragment_MembersInjector<V>(dialogManagerProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider);
  }

  @Override
  public void injectMembers(EcommerceBaseFragment<V> instance) {
    // The superclass fields are filled first through BaseFragment_MembersInjector's static
    // methods. This keeps the order and assignment rules in one place, and an
    // EcommerceBaseFragment is accepted there because it is a BaseFragment.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
  }

  public static <V extends ViewBinding> void injectEcommerceDialogManager(
      EcommerceBaseFragment<V> instance, EcommerceDialogManager ecommerceDialogManager) {
    // This is a direct field write, so the field must not be private. It runs last, after both
    // inherited fields are set.
    instance.ecommerceDialogManager = ecommerceDialogManager;
  }
}
