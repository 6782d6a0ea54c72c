package com.torravio.mcdonaldsbr.presentation.validator.login;

import com.torravio.mcdonaldsbr.presentation.entities.PresentationRecoveryPassword;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;
import com.torravio.mcdonaldsbr.presentation.validator.Validator;

import java.util.List;

/**
 * Checks the password recovery form: a valid e-mail and the birth date.
 */
public class RecoveryPasswordValidator implements Validator<PresentationRecoveryPassword> {

  @Override public List<ErrorValidator> validate(PresentationRecoveryPassword recovery) {
    List<ErrorValidator> errors = LoginValidator.validateEmail(recovery.getEmail());
    if (LoginValidator.isEmpty(recovery.getBirthdate())) errors.add(ErrorValidator.EMPTY_BIRTHDATE);
    return errors;
  }
}
