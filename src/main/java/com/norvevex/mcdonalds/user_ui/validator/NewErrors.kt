/*
 * Turns a list of domain validation errors into field errors on a UserDataUi, writing a localized
 * message from getErrorMessage into the matching field's error slot. It starts from removeErrors()
 * of the receiver and folds each error into a new copy, so later errors build on earlier ones.
 * Password-rule errors are appended to the new password's errorList instead of becoming text.
 * Format errors for the new or confirmation password change no field and only call the supplied
 * callback. Error types without a branch are ignored.
 */
package com.norvevex.mcdonalds.user_ui.validator

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.ConfirmationPasswordFormat
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.ConfirmationPasswordRequired
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.CpfFormat
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.CpfRneEmpty
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.CpfWrongNumber
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.EmailExists
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.FirstNameEmpty
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.FirstNameFormat
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.FormatMail
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.LastNameEmpty
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.LastNameFormat
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.NewPasswordFormat
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.NewPasswordRequired
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.PassWordErrorCharNumber
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.PassWordErrorOneNumber
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.PassWordErrorUpperLowerCase
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.PasswordConfirmNotEquals
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.PasswordRequired
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.PhoneEmpty
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.PhoneFormat
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.RneFormat
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator.UnderLegalAge
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.removeErrors
import com.norvevex.mcdonalds.user_ui.extensions.getErrorMessage

@Suppress("LongMethod", "CyclomaticComplexMethod")
fun UserDataUi?.setNewErrors(
  errorList: List<ErrorValidator>,
  stringsProvider: StringsProvider,
  passwordErrorAction: () -> Unit = {},
): UserDataUi? {
  // With a null receiver, userData stays null and every safe-call copy keeps it null, so the
  // function returns null; passwordErrorAction still fires for the two format errors.
  var userData = this?.removeErrors()
  // Errors apply in list order, so when two target the same text field the later message wins; for
  // example, [FormatMail, EmailExists] leaves the EmailExists message on email.
  for (field in errorList) {
    when (field) {
      FormatMail, EmailExists -> {
        userData = userData?.copy(
          email = userData.email.copy(
            error = field.getErrorMessage(stringsProvider = stringsProvider),
          ),
        )
      }

      FirstNameEmpty, FirstNameFormat -> {
        userData = userData?.copy(
          firstName = userData.firstName.copy(
            error = field.getErrorMessage(stringsProvider = stringsProvider),
          ),
        )
      }

      LastNameEmpty, LastNameFormat -> {
        userData = userData?.copy(
          lastName = userData.lastName.copy(
            error = field.getErrorMessage(stringsProvider = stringsProvider),
          ),
        )
      }

      // All four document errors share one slot, so only the last one in the list is shown.
      CpfFormat, RneFormat, CpfRneEmpty, CpfWrongNumber -> {
        userData = userData?.copy(
          documentNumber = userData.documentNumber.copy(
            error = field.getErrorMessage(stringsProvider = stringsProvider),
          ),
        )
      }

      is PhoneFormat, PhoneEmpty -> {
        // PhoneFormat is matched by type with is, so any instance of it lands here, while
        // PhoneEmpty is matched by equality.
        userData = userData?.copy(
          phone = userData.phone.copy(
            error = field.getErrorMessage(stringsProvider = stringsProvider),
          ),
        )
      }

      // This marks the current password field, not the new one.
      PasswordRequired -> {
        userData = userData?.copy(
          currentPassword = userData.currentPassword.copy(
            error = field.getErrorMessage(stringsProvider = stringsProvider),
          ),
        )
      }

      // No message is stored for these; the callback, a no-op by default, runs once per matching
      // error, so a list holding both calls it twice.
      NewPasswordFormat, ConfirmationPasswordFormat -> {
        passwordErrorAction.invoke()
      }

      NewPasswordRequired -> {
        userData = userData?.copy(
          newPassword = userData.newPassword.copy(
            error = field.getErrorMessage(stringsProvider = stringsProvider),
          ),
        )
      }

      ConfirmationPasswordRequired, PasswordConfirmNotEquals -> {
        userData = userData?.copy(
          confirmPassword = userData.confirmPassword.copy(
            error = field.getErrorMessage(stringsProvider = stringsProvider),
          ),
        )
      }

      // These accumulate instead of overwriting: each is appended to whatever
      // newPassword.errorList already holds, so a repeated error in the input appears twice, and
      // no message text is produced.
      PassWordErrorCharNumber, PassWordErrorOneNumber, PassWordErrorUpperLowerCase -> {
        userData?.let { user ->
          val listError = user.newPassword.errorList.toMutableList()
          listError.add(field)
          // The reassignment sits inside let because the copy needs the non-null user; if userData
          // is null, nothing is recorded.
          userData = user.copy(
            newPassword = user.newPassword.copy(
              errorList = listError,
            ),
          )
        }
      }

      is UnderLegalAge -> {
        // UnderLegalAge is matched by type, so every instance sets the birthDate message.
        userData = userData?.copy(
          birthDate = userData.birthDate.copy(
            error = field.getErrorMessage(stringsProvider = stringsProvider),
          ),
        )
      }

      else -> {}
    }
  }
  // The result is a new value built by copy, and the caller must use it.
  return userData
}
