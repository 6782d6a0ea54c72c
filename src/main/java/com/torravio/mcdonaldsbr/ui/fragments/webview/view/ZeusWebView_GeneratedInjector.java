/*
 * Declares the injection hook a Dagger component implements for ZeusWebView.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview.view;

public interface ZeusWebView_GeneratedInjector {
  void injectZeusWebView(ZeusWebView zeusWebView);
}
