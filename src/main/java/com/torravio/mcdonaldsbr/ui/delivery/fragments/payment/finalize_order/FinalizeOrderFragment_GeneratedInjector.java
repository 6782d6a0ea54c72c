/*
 * Declares the hook through which Dagger injects dependencies into FinalizeOrderFragment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order;

public interface FinalizeOrderFragment_GeneratedInjector {
  void injectFinalizeOrderFragment(FinalizeOrderFragment finalizeOrderFragment);
}
