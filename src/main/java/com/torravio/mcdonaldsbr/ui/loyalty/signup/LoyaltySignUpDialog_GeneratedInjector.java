package com.torravio.mcdonaldsbr.ui.loyalty.signup;

/**
 * Hilt's component implements this to inject LoyaltySignUpDialog's fields.
 */
public interface LoyaltySignUpDialog_GeneratedInjector {
  void injectLoyaltySignUpDialog(LoyaltySignUpDialog loyaltySignUpDialog);
}
