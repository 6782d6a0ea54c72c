package com.norvevex.mcdonalds.core_ui.ui.base.dialogs;

/**
 * The Hilt component implements this to inject BaseDialogBindingFragmentWithHilt's fields.
 */
public interface BaseDialogBindingFragmentWithHilt_GeneratedInjector {
  void injectBaseDialogBindingFragmentWithHilt(BaseDialogBindingFragmentWithHilt baseDialogBindingFragmentWithHilt);
}
