package com.torravio.mcdonaldsbr.presentation.validator.profile;

import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;
import com.torravio.mcdonaldsbr.presentation.validator.Validator;
import com.torravio.mcdonaldsbr.presentation.validator.login.LoginValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks an edited profile: name, last name and birth date; a new password, when one is typed,
 * needs the old one and the same new one typed twice.
 */
public class UserValidator implements Validator<User> {

  @Override public List<ErrorValidator> validate(User user) {
    List<ErrorValidator> errors = new ArrayList<>();
    if (LoginValidator.isEmpty(user.getFirstname())) errors.add(ErrorValidator.EMPTY_NAME);
    if (LoginValidator.isEmpty(user.getLastname())) errors.add(ErrorValidator.EMPTY_LASTNAME);
    if (LoginValidator.isEmpty(user.getBirthDate())) errors.add(ErrorValidator.EMPTY_BIRTHDATE);
    if (!LoginValidator.isEmpty(user.getNewPassword())) {
      if (LoginValidator.isEmpty(user.getOldPassword())) errors.add(ErrorValidator.EMPTY_PASSWORD);
      if (LoginValidator.isEmpty(user.getConfirmPassword())) {
        errors.add(ErrorValidator.EMPTY_CONFIRM_PASSWORD);
      } else if (!user.getNewPassword().equals(user.getConfirmPassword())) {
        errors.add(ErrorValidator.FORMAT_PASSWORD);
      }
    }
    return errors;
  }
}
