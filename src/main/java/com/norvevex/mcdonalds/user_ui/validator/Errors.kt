/*
 * Maps validation errors onto the profile form's UI state. It first clears earlier errors, then
 * folds each error into a copy of UserDataUi, setting a localized message on the field that error
 * belongs to. Messages come from getErrorMessage with the given StringsProvider. Password format
 * errors set no field; instead they invoke a callback, so the caller decides how to show them.
 */
package com.norvevex.mcdonalds.user_ui.validator

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.extensions.getErrorMessage
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserPhoneFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.removeErrors

/**
 * With an empty list the result is simply the output of removeErrors; if that is null, every
 * branch's safe call keeps the result null.
 */
fun UserDataUi?.setErrors(
    errorList: List<ErrorValidator>,
    stringsProvider: StringsProvider,
    passwordErrorAction: () -> Unit = {},
): UserDataUi? {
    // Errors are cleared first so that fields which now pass validation show no stale message.
    var updatedUser = this.removeErrors()
    // Each error builds on the previous result, so errors on different fields add up; when two
    // errors hit the same field, the later one in the list wins.
    errorList.forEach { data ->
        updatedUser =
            when (data) {
                // When updatedUser is null, the safe call skips evaluating the arguments, so the
                // cast only runs on a non-null user; firstName must then be a UserDataFormUi, or
                // the cast throws.
                ErrorValidator.FirstNameEmpty, ErrorValidator.FirstNameFormat -> {
                    updatedUser?.copy(
                        firstName =
                            (updatedUser?.firstName as UserDataFormUi).copy(
                                error =
                                    data.getErrorMessage(
                                        stringsProvider = stringsProvider,
                                    ),
                            ),
                    )
                }
                ErrorValidator.LastNameEmpty, ErrorValidator.LastNameFormat -> {
                    updatedUser?.copy(
                        lastName =
                            (updatedUser?.lastName as UserDataFormUi).copy(
                                error =
                                    data.getErrorMessage(
                                        stringsProvider = stringsProvider,
                                    ),
                            ),
                    )
                }
                // All four document errors target documentNumber, which is cast to
                // UserDocumentFormUi rather than UserDataFormUi.
                ErrorValidator.CpfFormat, ErrorValidator.RneFormat, ErrorValidator.CpfRneEmpty, ErrorValidator.CpfWrongNumber -> {
                    updatedUser?.copy(
                        documentNumber =
                            (updatedUser?.documentNumber as UserDocumentFormUi).copy(
                                error =
                                    data.getErrorMessage(
                                        stringsProvider = stringsProvider,
                                    ),
                            ),
                    )
                }
                is ErrorValidator.PhoneFormat, ErrorValidator.PhoneEmpty -> {
                    // PhoneFormat is matched by type above, so every instance of it reaches this
                    // branch, while PhoneEmpty is matched by equality; phone must be a
                    // UserPhoneFormUi.
                    updatedUser?.copy(
                        phone =
                            (updatedUser?.phone as UserPhoneFormUi).copy(
                                error =
                                    data.getErrorMessage(
                                        stringsProvider = stringsProvider,
                                    ),
                            ),
                    )
                }
                // A missing current password marks oldCurrentPassword.
                ErrorValidator.PasswordRequired -> {
                    updatedUser?.copy(
                        oldCurrentPassword =
                            (updatedUser?.oldCurrentPassword as UserDataFormUi).copy(
                                error =
                                    data.getErrorMessage(
                                        stringsProvider = stringsProvider,
                                    ),
                            ),
                    )
                }
                // The user is returned unchanged here, and the callback runs once for each such
                // error, so a list holding both format errors triggers it twice.
                ErrorValidator.NewPasswordFormat, ErrorValidator.ConfirmationPasswordFormat -> {
                    passwordErrorAction()
                    updatedUser
                }
                // A missing new password and a confirmation that does not match both mark
                // oldNewPassword, not the confirmation field.
                ErrorValidator.NewPasswordRequired, ErrorValidator.PasswordConfirmNotEquals -> {
                    updatedUser?.copy(
                        oldNewPassword =
                            (updatedUser?.oldNewPassword as UserDataFormUi).copy(
                                error =
                                    data.getErrorMessage(
                                        stringsProvider = stringsProvider,
                                    ),
                            ),
                    )
                }
                // Only a missing confirmation marks oldConfirmPassword.
                ErrorValidator.ConfirmationPasswordRequired -> {
                    updatedUser?.copy(
                        oldConfirmPassword =
                            (updatedUser?.oldConfirmPassword as UserDataFormUi).copy(
                                error =
                                    data.getErrorMessage(
                                        stringsProvider = stringsProvider,
                                    ),
                            ),
                    )
                }
                // Errors without a matching field leave the data unchanged
                else -> updatedUser
            }
    }
    return updatedUser
}
