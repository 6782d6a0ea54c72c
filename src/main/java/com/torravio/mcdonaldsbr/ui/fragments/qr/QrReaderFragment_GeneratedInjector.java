package com.torravio.mcdonaldsbr.ui.fragments.qr;

/**
 * The Hilt component implements this to inject QrReaderFragment's fields.
 */
public interface QrReaderFragment_GeneratedInjector {
  void injectQrReaderFragment(QrReaderFragment qrReaderFragment);
}
