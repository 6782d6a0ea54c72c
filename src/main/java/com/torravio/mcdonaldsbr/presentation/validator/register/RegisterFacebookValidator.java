/*
 * Builds the error list by starting from the e-mail check's errors and adding one code for each
 * blank profile field, in a fixed order. It does not stop at the first failure. RegisterValidator
 * reuses this list for its password checks.
 */
package com.torravio.mcdonaldsbr.presentation.validator.register;

import com.torravio.mcdonaldsbr.presentation.entities.PresentationRegister;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;
import com.torravio.mcdonaldsbr.presentation.validator.Validator;
import com.torravio.mcdonaldsbr.presentation.validator.login.LoginValidator;

import java.util.List;

/**
 * Checks a sign-up through Facebook: the profile fields, without a password (Facebook's token
 * stands for it).
 */
public class RegisterFacebookValidator implements Validator<PresentationRegister> {

  @Override public List<ErrorValidator> validate(PresentationRegister register) {
    // The codes below are added to the list that validateEmail returns, so that list has to accept
    // additions.
    List<ErrorValidator> errors = LoginValidator.validateEmail(register.getEmail());
    if (LoginValidator.isEmpty(register.getName())) errors.add(ErrorValidator.EMPTY_NAME);
    if (LoginValidator.isEmpty(register.getLastName())) errors.add(ErrorValidator.EMPTY_LASTNAME);
    if (LoginValidator.isEmpty(register.getBirthDateStr())) errors.add(ErrorValidator.EMPTY_BIRTHDATE);
    // A blank gender or country is reported under a FORMAT_ code, not an EMPTY_ one.
    if (LoginValidator.isEmpty(register.getGenre())) errors.add(ErrorValidator.FORMAT_GENDER);
    if (LoginValidator.isEmpty(register.getCountryProfile())) errors.add(ErrorValidator.FORMAT_COUNTRY);
    return errors;
  }
}
