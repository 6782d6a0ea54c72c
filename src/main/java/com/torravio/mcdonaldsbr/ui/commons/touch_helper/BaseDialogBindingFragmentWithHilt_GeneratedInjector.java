/*
 * Declares the hook through which a component injects the dependencies of a
 * BaseDialogBindingFragmentWithHilt.
 */
package com.torravio.mcdonaldsbr.ui.commons.touch_helper;

public interface BaseDialogBindingFragmentWithHilt_GeneratedInjector {
  void injectBaseDialogBindingFragmentWithHilt(
      BaseDialogBindingFragmentWithHilt baseDialogBindingFragmentWithHilt);
}
