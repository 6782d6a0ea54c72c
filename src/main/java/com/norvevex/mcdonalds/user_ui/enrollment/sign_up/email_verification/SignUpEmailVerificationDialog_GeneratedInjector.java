/*
 * Declares the hook through which the dependency graph fills in the email verification dialog's
 * fields.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification;

public interface SignUpEmailVerificationDialog_GeneratedInjector {
  void injectSignUpEmailVerificationDialog(
      SignUpEmailVerificationDialog signUpEmailVerificationDialog);
}
