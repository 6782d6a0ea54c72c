/*
 * Declares the method Hilt uses to inject dependencies into a WebViewFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
