/*
 * Reuses the parent's list and adds at most one password error: the first that applies among a
 * blank password, a blank confirmation and a mismatch.
 */
package com.torravio.mcdonaldsbr.presentation.validator.register;

import com.torravio.mcdonaldsbr.presentation.entities.PresentationRegister;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;
import com.torravio.mcdonaldsbr.presentation.validator.login.LoginValidator;

import java.util.List;

/**
 * Checks an e-mail sign-up: the profile fields as for Facebook, and a password typed twice alike.
 */
public class RegisterValidator extends RegisterFacebookValidator {

  @Override public List<ErrorValidator> validate(PresentationRegister register) {
    List<ErrorValidator> errors = super.validate(register);
    // The branches exclude each other: a blank password hides any confirmation error, so a form
    // with both blank gives only EMPTY_PASSWORD.
    if (LoginValidator.isEmpty(register.getPassword())) {
      errors.add(ErrorValidator.EMPTY_PASSWORD);
    } else if (LoginValidator.isEmpty(register.getConfirmPassword())) {
      errors.add(ErrorValidator.EMPTY_CONFIRM_PASSWORD);
    } else if (!register.getPassword().equals(register.getConfirmPassword())) {
      errors.add(ErrorValidator.FORMAT_PASSWORD);
    }
    return errors;
  }
}
