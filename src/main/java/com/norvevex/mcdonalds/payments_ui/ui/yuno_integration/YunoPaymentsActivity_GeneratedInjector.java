package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration;

/**
 * Implemented by the generated ActivityC; it is the call target that the cast in
 * Hilt_YunoPaymentsActivity.inject() relies on.
 */
public interface YunoPaymentsActivity_GeneratedInjector {
  void injectYunoPaymentsActivity(YunoPaymentsActivity yunoPaymentsActivity);
}
