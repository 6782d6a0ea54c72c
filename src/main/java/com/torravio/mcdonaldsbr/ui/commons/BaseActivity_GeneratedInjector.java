package com.torravio.mcdonaldsbr.ui.commons;

/**
 * Implemented by the generated ActivityC; it is the call target that the cast in
 * Hilt_BaseActivity.inject() relies on.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
