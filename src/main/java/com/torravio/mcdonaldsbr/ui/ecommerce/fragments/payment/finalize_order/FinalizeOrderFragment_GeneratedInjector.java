/*
 * Declares one method that injects dependencies into a FinalizeOrderFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order;

public interface FinalizeOrderFragment_GeneratedInjector {
  void injectFinalizeOrderFragment(FinalizeOrderFragment finalizeOrderFragment);
}
