/*
 * Names the validation errors: empty email, empty password, short password, bad mail format.
 */
package com.torravio.mcdonalds.presentation.validator;

public enum ErrorValidator {
  EMPTY_EMAIL,
  EMPTY_PASSWORD,
  TOO_SHORT_PASSWORD,
  FORMAT_MAIL
}
