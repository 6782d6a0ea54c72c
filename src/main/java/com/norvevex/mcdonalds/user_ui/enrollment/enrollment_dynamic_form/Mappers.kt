/*
 * Extension functions that build the numbered enrollment screens from the app configuration and
 * move user form values to and from a string map of saved values. buildEnrollmentDynamicScreens
 * labels each screen through toTitleLabel and toSubTitleLabel. setValuesForDataStore writes the
 * current screen's values under fixed keys. toUpdatedValuesFromCache reads them back through
 * getValueFieldFromDataStore, which looks each one up by the field code's name. The written keys
 * and the code names must therefore match, or reading back fails.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.configuration_domain.app_config.EnrollmentTypeScreen
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.user_domain.enrollment_dynamicform.EnrollmentDynamicFormData
import com.norvevex.mcdonalds.user_domain.validator.isNull
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator

fun Configuration.buildEnrollmentDynamicScreens(
    stringsProvider: StringsProvider,
    isBirthDateValid: Boolean
): List<DynamicScreenEnrollment>? {
        // Keeps the configured screen order and numbers the screens from 1 after filtering. For
        // example, Name, Phone and BirthDate with a valid birth date give Name as 1 and Phone as
        // 2. A null screen title gets empty labels and the type None. The result is null when the
        // configuration has no enrollment or no screens.
        return this.enrollment?.enrollmentScreens?.let { screens ->
            // A valid birth date means its screen is not shown again
            screens.takeIf { isBirthDateValid.not() }
                .orElse { screens.filter { screen -> screen.title != EnrollmentTypeScreen.BirthDate } }
                .mapIndexed { index, screen ->
                DynamicScreenEnrollment(
                    title = screen.title.toTitleLabel(stringsProvider),
                    subTitle = screen.title.toSubTitleLabel(stringsProvider),
                    type = screen.title.orElse { EnrollmentTypeScreen.None },
                    index = index + 1,
                    fields = screen.fields
                )
            }
        }
}

/**
 * The suffix counts as valid when the validator's result is null, meaning no error was reported.
 */
fun NewUserInputValidator.phoneSuffixIsValid(phoneSuffix: String) =
    phoneNumberSuffixValidator.validate(phoneSuffix).isNull()

/**
 * Any title other than the four known screens, including null, gets an empty string.
 */
fun EnrollmentTypeScreen?.toTitleLabel(stringsProvider: StringsProvider) = when (this) {
    EnrollmentTypeScreen.Name -> stringsProvider(R.string.profile_names_form_title)
    EnrollmentTypeScreen.Phone -> stringsProvider(R.string.profile_phone_number_title)
    EnrollmentTypeScreen.Document -> stringsProvider(R.string.profile_document_form_title)
    EnrollmentTypeScreen.BirthDate -> stringsProvider(R.string.profile_birthday_form_title)
    else -> emptyString()
}

/**
 * Mirrors toTitleLabel: unknown or null titles get an empty subtitle.
 */
fun EnrollmentTypeScreen?.toSubTitleLabel(stringsProvider: StringsProvider) = when (this) {
    EnrollmentTypeScreen.Name -> stringsProvider(R.string.profile_names_form_subtitle)
    EnrollmentTypeScreen.Phone -> stringsProvider(R.string.profile_phone_number_subtitle)
    EnrollmentTypeScreen.Document -> stringsProvider(R.string.profile_document_form_subtitle)
    EnrollmentTypeScreen.BirthDate -> stringsProvider(R.string.profile_birthday_form_subtitle)
    else -> emptyString()
}

/**
 * Only fields whose value is blank are refilled from the map, so anything already entered is kept.
 * Each text field uses getValue, so a blank field whose key is absent from the map throws. The
 * opt-in instead sets checked to true only when its entry is exactly "true"; a missing entry
 * leaves it false.
 */
fun UserDataUi.toUpdatedValuesFromCache(mapValues: Map<String, String>): UserDataUi =
    copy(
        firstName = firstName.value.isBlank().doIfTrue {
            firstName.copy(value = getValueFieldFromDataStore(mapValues, DynamicFieldCode.Name))
        }.orElse { firstName },
        lastName = lastName.value.isBlank().doIfTrue {
            lastName.copy(value = getValueFieldFromDataStore(mapValues, DynamicFieldCode.LastName))
        }.orElse { lastName },
        birthDate = birthDate.value.isBlank().doIfTrue {
            birthDate.copy(value = getValueFieldFromDataStore(mapValues, DynamicFieldCode.BirthDate))
        }.orElse { birthDate },
        documentName = documentName.value.isBlank().doIfTrue {
            documentName.copy(value = getValueFieldFromDataStore(mapValues, DynamicFieldCode.DocumentType))
        }.orElse { documentName },
        documentNumber = documentNumber.value.isBlank().doIfTrue {
            documentNumber.copy(value = getValueFieldFromDataStore(mapValues, DynamicFieldCode.Cpf))
        }.orElse { documentNumber },
        phone = phone.value.isBlank().doIfTrue {
            phone.copy(value = getValueFieldFromDataStore(mapValues, DynamicFieldCode.Phone))
        }.orElse { phone },
        optInCpf = optInCpf.value.isBlank().doIfTrue {
            optInCpf.copy(
                checked = mapValues["OptInCpf"] == "true",
            )
        }.orElse { optInCpf }
    )

/**
 * Adds only the entries that belong to the given screen onto the existing fields. When a key is
 * already there, its value is replaced, so saving a screen again overwrites its earlier values. A
 * null or unlisted screen adds nothing.
 */
fun EnrollmentDynamicFormData.setValuesForDataStore(
    userDataUi: UserDataUi,
    enrollmentTypeScreen: EnrollmentTypeScreen?
): EnrollmentDynamicFormData {
    var newFilters = this.fields
    when (enrollmentTypeScreen) {
        EnrollmentTypeScreen.Phone ->
            newFilters = newFilters + ("Phone" to userDataUi.phone.value)
        // The opt-in is stored as the text "true" or "false", which toUpdatedValuesFromCache
        // compares against "true".
        EnrollmentTypeScreen.Document ->
            newFilters = newFilters +
                ("DocumentType" to userDataUi.documentName.value) +
                ("Cpf" to userDataUi.documentNumber.value) +
                ("OptInCpf" to userDataUi.optInCpf.checked.toString())
        EnrollmentTypeScreen.Name ->
            newFilters = newFilters +
                ("Name" to userDataUi.firstName.value) +
                ("LastName" to userDataUi.lastName.value)
        EnrollmentTypeScreen.BirthDate ->
            newFilters = newFilters + ("BirthDate" to userDataUi.birthDate.value)
        else ->
            copy(fields = newFilters)
    }
    return copy(
        fields = newFilters
    )
}

/**
 * getValue throws NoSuchElementException when the code's name is not a key in the map, so callers
 * must have saved that field first.
 */
fun getValueFieldFromDataStore(mapValues: Map<String, String>, dynamicFieldCode: DynamicFieldCode): String =
    mapValues.getValue(dynamicFieldCode.name)

/**
 * Only the first field coded Phone is checked. The result falls back to false when the
 * configuration is null, has no such field, or its validatePhone is null.
 */
fun Configuration?.checkIfPhoneVerificationRequired() =
    this?.dynamicFields?.firstOrNull { it.code == DynamicFieldCode.Phone }?.validatePhone.orFalse()
