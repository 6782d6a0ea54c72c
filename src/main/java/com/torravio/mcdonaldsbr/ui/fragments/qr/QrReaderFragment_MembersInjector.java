/*
 * Fills the injectable fields of a QrReaderFragment that already exists. injectMembers takes one
 * value from each of three providers. It writes the two base-fragment fields through
 * BaseFragment_MembersInjector, then sets this class's own camera-handler field. The static create
 * and injectQrCameraHandler let callers build the injector or set that one field directly.
 */
package com.torravio.mcdonaldsbr.ui.fragments.qr;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrReaderFragment_MembersInjector implements MembersInjector<QrReaderFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<QrCameraHandler> qrCameraHandlerProvider;

  public QrReaderFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<QrCameraHandler> qrCameraHandlerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.qrCameraHandlerProvider = qrCameraHandlerProvider;
  }

  public static MembersInjector<QrReaderFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<QrCameraHandler> qrCameraHandlerProvider) {
    return new QrReaderFragment_MembersInjector(dialogManagerProvider, permissionsRequesterProvider, qrCameraHandlerProvider);
  }

  @Override
  public void injectMembers(QrReaderFragment instance) {
    // Base-class fields are set first, then the subclass field. Each provider is queried once per
    // injectMembers call, so the fragment gets whatever that provider returns at that moment.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    injectQrCameraHandler(instance, qrCameraHandlerProvider.get());
  }

  public static void injectQrCameraHandler(QrReaderFragment instance,
      QrCameraHandler qrCameraHandler) {
    // Writing the field directly needs qrCameraHandler to be non-private in QrReaderFragment,
    // which shares this package.
    instance.qrCameraHandler = qrCameraHandler;
  }
}
