/*
 * Contract with two members: one returns an OxCodeScannerPresenter, and the other takes an
 * OxScannerActivity and returns nothing.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.control.presenters.scanner.OxCodeScannerPresenter;
import com.torravio.orchextra.ui.scanner.OxScannerActivity;

public interface UiModuleProvider {
  OxCodeScannerPresenter provideOxCodeScannerPresenter();

  void injectCodeScannerActivity(OxScannerActivity oxScannerActivity);
}
