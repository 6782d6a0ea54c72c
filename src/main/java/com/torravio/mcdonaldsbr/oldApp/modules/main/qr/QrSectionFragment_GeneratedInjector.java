/*
 * Declares how a component fills a `QrSectionFragment`'s injected fields.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.qr;

public interface QrSectionFragment_GeneratedInjector {
  void injectQrSectionFragment(QrSectionFragment qrSectionFragment);
}
