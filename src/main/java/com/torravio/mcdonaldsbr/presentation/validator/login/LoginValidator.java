package com.torravio.mcdonaldsbr.presentation.validator.login;

import com.torravio.mcdonaldsbr.presentation.entities.PresentationLogin;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;
import com.torravio.mcdonaldsbr.presentation.validator.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks the login form: an e-mail of a valid form and a password.
 */
public class LoginValidator implements Validator<PresentationLogin> {

  private static final Pattern EMAIL =
      Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);

  @Override public List<ErrorValidator> validate(PresentationLogin login) {
    List<ErrorValidator> errors = validateEmail(login.getEmail());
    if (isEmpty(login.getPassword())) errors.add(ErrorValidator.EMPTY_PASSWORD);
    return errors;
  }

  /** EMPTY_EMAIL for no e-mail, FORMAT_MAIL for one that isn't name@domain.tld. */
  public static List<ErrorValidator> validateEmail(String email) {
    List<ErrorValidator> errors = new ArrayList<>();
    if (isEmpty(email)) {
      errors.add(ErrorValidator.EMPTY_EMAIL);
    } else if (!EMAIL.matcher(email.trim()).matches()) {
      errors.add(ErrorValidator.FORMAT_MAIL);
    }
    return errors;
  }

  public static boolean isEmpty(String value) {
    return value == null || value.trim().isEmpty();
  }
}
