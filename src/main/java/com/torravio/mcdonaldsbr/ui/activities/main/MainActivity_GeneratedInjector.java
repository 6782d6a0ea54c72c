package com.torravio.mcdonaldsbr.ui.activities.main;

/**
 * Implemented by the generated ActivityC; it is the call target that the cast in
 * Hilt_MainActivity.inject() relies on.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
