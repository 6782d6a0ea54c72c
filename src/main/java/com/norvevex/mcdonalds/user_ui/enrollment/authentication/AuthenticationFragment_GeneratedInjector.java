/*
 * Declares the hook the injector uses to fill an AuthenticationFragment's fields.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication;

public interface AuthenticationFragment_GeneratedInjector {
  void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);
}
