/*
 * Checks a password against three rules and returns the ones it fails. It starts from the full
 * list and removes each rule the password meets. The login check is looser than the register check
 * on length and case.
 */
package com.norvevex.mcdonalds.user_ui.validator

private const val MIN_PASSWORD_LENGTH = 8
private const val MAX_PASSWORD_LENGTH = 12
private val LOWERCASE_REGEX = Regex(".*[a-z].*")
private val UPPERCASE_REGEX = Regex(".*[A-Z].*")
private val DIGIT_REGEX = Regex(".*\\d.*")
/**
 * Matches if any character is neither a word character nor whitespace, such as "!".
 */
private val SPECIAL_CHAR_REGEX = Regex("^(?=.*[^\\w\\s]).*$")

fun getPassWordErrorList(): List<PasswordError> {
  return listOf(
    PasswordError.CHAR_NUMBERS,
    PasswordError.UPPER_LOWER_CASE,
    PasswordError.ONE_NUMBER,
  )
}

@Suppress("MagicNumber")
fun checkIfRegisterPasswordIsValid(password: String): List<PasswordError> {
  val errorList = getPassWordErrorList().toMutableList()

  // The range runs from 8 up to but not including 13, so 8 to 12 characters pass, and a
  // 13-character password keeps CHAR_NUMBERS.
  if (password.length in MIN_PASSWORD_LENGTH..<MAX_PASSWORD_LENGTH + 1) {
    errorList.remove(PasswordError.CHAR_NUMBERS)
  }
  if (password.matches(LOWERCASE_REGEX) && password.matches(UPPERCASE_REGEX)) {
    errorList.remove(PasswordError.UPPER_LOWER_CASE)
  }
  // ONE_NUMBER clears only with both a digit and a special character: "Abcdefg1" keeps it, while
  // "Abcdef1!" clears it.
  if (password.matches(DIGIT_REGEX) && password.matches(SPECIAL_CHAR_REGEX)) {
    errorList.remove(PasswordError.ONE_NUMBER)
  }
  return errorList
}

@Suppress("MagicNumber")
fun checkIfLoginPasswordIsValid(password: String): List<PasswordError> {
  val errorList = getPassWordErrorList().toMutableList()

  if (password.length >= MIN_PASSWORD_LENGTH) {
    errorList.remove(PasswordError.CHAR_NUMBERS)
  }
  // Login needs only an uppercase letter, and its length check has no upper limit.
  if (password.matches(UPPERCASE_REGEX)) {
    errorList.remove(PasswordError.UPPER_LOWER_CASE)
  }
  if (password.matches(DIGIT_REGEX) && password.matches(SPECIAL_CHAR_REGEX)) {
    errorList.remove(PasswordError.ONE_NUMBER)
  }
  return errorList
}
