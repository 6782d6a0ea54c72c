package com.norvevex.mcdonalds.core_ui.compose.dialog;

/**
 * The Hilt component implements this to inject FullScreenAlert's fields.
 */
public interface FullScreenAlert_GeneratedInjector {
  void injectFullScreenAlert(FullScreenAlert fullScreenAlert);
}
