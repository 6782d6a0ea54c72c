package com.norvevex.mcdonalds.core_ui.ui.synthetic.views;

/**
 * Hilt implements this on the view component so it can fill the web view's injected fields
 * through one call.
 */
public interface ZeusWebView_GeneratedInjector {
  void injectZeusWebView(ZeusWebView zeusWebView);
}
