/*
 * Declares the one callback through which a component fills the fields of a QrSectionFragment.
 */
package com.torravio.mcdonaldsbr.modules.main.qr;

public interface QrSectionFragment_GeneratedInjector {
  void injectQrSectionFragment(QrSectionFragment qrSectionFragment);
}
