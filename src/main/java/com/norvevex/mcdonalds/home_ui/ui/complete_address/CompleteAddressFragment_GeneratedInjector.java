/*
 * Declares a hook that hands a CompleteAddressFragment to a component for member injection.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address;

public interface CompleteAddressFragment_GeneratedInjector {
  void injectCompleteAddressFragment(CompleteAddressFragment completeAddressFragment);
}
