/*
 * Runs an action named by a URI string, or opens a URL in a web view.
 */
package es.torravio.zeus.core.actions;

public interface ActionDispatcher {

  void executeAction(String uri);

  void executeActionOpenWebView(String sharedUrl, boolean nativeWebView);
}
