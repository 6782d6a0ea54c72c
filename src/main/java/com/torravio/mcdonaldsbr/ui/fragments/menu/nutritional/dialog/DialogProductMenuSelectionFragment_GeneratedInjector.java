/*
 * Declares the entry point the component uses to inject dependencies into
 * DialogProductMenuSelectionFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.dialog;

public interface DialogProductMenuSelectionFragment_GeneratedInjector {
  void injectDialogProductMenuSelectionFragment(
      DialogProductMenuSelectionFragment dialogProductMenuSelectionFragment);
}
