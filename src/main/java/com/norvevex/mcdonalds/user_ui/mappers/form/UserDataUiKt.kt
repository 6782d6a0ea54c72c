/*
 * Maps a domain User, with an optional Configuration and country list, into the profile form model
 * UserDataUi, and maps an edited form back into a User. Most field builders find their entry in
 * configuration.dynamicFields by DynamicFieldCode and take `required` from it, so a missing
 * configuration or entry makes the field optional. toUserDataUi resolves the user's Country once
 * and hands it to the document-type and vehicle builders. setDocumentMask resets the document
 * field for a newly chosen type, and copyFromUserDataUi writes the form values back, converting
 * the birth date into a timestamp string.
 */
package com.norvevex.mcdonalds.user_ui.mappers.form

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.configuration_domain.app_config.getDocumentMask
import com.norvevex.mcdonalds.configuration_domain.app_config.getPhoneSuffixMask
import com.norvevex.mcdonalds.configuration_domain.app_config.getRegex
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.onlyNumbers
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.formatToDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.getDate
import com.norvevex.mcdonalds.core_domain.domain.extensions.hasDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.toTimestampString
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataPasswordFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserOptInCheckFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserPhoneFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserVehicleFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUserList
import com.norvevex.mcdonalds.user_ui.composables.profile.model.toDocumentTypeData
import com.norvevex.mcdonalds.user_ui.composables.profile.model.toUserDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.toUserDataPasswordFormUi

fun User.toUserDataUi(
    countries: List<Country>?,
    configuration: Configuration?,
    documentEditable: Boolean = false,
    fromEnrollment: Boolean = false,
    oblazoDeviceId: String = emptyString(),
    firebaseToken: String = emptyString()
): UserDataUi {
    // The first country whose code equals the user's country code is used; with no match or a null
    // list, both the country name and the code become empty strings.
    val currentCountry = countries?.firstOrNull { it.code == country }
    return UserDataUi(
        userId = id,
        firstName = buildNameConfig(firstname, configuration),
        lastName = buildLastNameConfig(lastname, configuration),
        email = email.toUserDataFormUi(),
        gender = gender.toUserDataFormUi(),
        birthDate = buildBirthDateFieldConfig(configuration),
        country = (currentCountry?.name ?: emptyString()).toUserDataFormUi(),
        countryCode = (currentCountry?.code ?: emptyString()),
        documentName = buildDocumentTypeFieldConfig(configuration, currentCountry, fromEnrollment),
        documentNumber = buildDocumentFieldConfig(configuration, documentEditable),
        phone = buildPhoneFieldConfig(configuration),
        tags = tags.joinToString(", ") { it.value },
        appsFlyerId = appsFlyersId,
        mcId = mcId,
        oblazoDeviceId = oblazoDeviceId,
        firebaseToken = firebaseToken,
        vehicles = buildVehiclesFieldConfig(currentCountry),
        currentPassword = oldPassword.toUserDataPasswordFormUi(),
        newPassword = newPassword.toUserDataPasswordFormUi(),
        confirmPassword = confirmPassword.toUserDataPasswordFormUi(),
        optInCpf = buildOptinCpfConfig(configuration)
    )
}

/**
 * The value is passed through unchanged; only `required` depends on the Name entry, and it is
 * false when that entry is absent.
 */
fun buildNameConfig(value: String, configuration: Configuration?): UserDataFormUi {
    val config = configuration?.dynamicFields?.firstOrNull { it.code == DynamicFieldCode.Name }
    return UserDataFormUi(value = value, required = config?.required.orFalse())
}

fun buildLastNameConfig(value: String, configuration: Configuration?): UserDataFormUi {
    val config = configuration?.dynamicFields?.firstOrNull { it.code == DynamicFieldCode.LastName }
    return UserDataFormUi(value = value, required = config?.required.orFalse())
}

/**
 * The `value` string reflects only the configured default ("true" or "false"), while `checked` may
 * come from the user's stored opt-in. For example, a null or false default gives value "false" and
 * checked equal to optinCpf.
 */
fun User.buildOptinCpfConfig(configuration: Configuration?): UserOptInCheckFormUi {
    val config = configuration?.dynamicFields?.firstOrNull { it.code == DynamicFieldCode.OptInCpf }
    return UserOptInCheckFormUi(
        value = config?.defaultValue.orFalse().toString(),
        required = config?.required.orFalse(),
        // A true default wins; otherwise the user's own choice is used
        checked = config?.defaultValue.orFalse().takeIf { value -> value }.orElse { optinCpf }
    )
}

/**
 * The entered number is cleared so that digits typed under the old mask are not kept under the new
 * one. Only `value` and `mask` change; `required`, `onlyNumbers` and `documentEditable` keep their
 * previous values.
 */
fun UserDataUi.setDocumentMask(documentType: String, configuration: Configuration?) = this.copy(
    documentNumber = documentNumber.copy(
        value = emptyString(),
        mask = configuration.getDocumentMask(documentType = documentType)
    )
)

fun User.buildBirthDateFieldConfig(configuration: Configuration?): UserDataFormUi {
    val config = configuration?.dynamicFields?.firstOrNull { it.code == DynamicFieldCode.BirthDate }
    // A date that already has the expected pattern passes through unchanged; any other value is
    // reformatted.
    val correctDate = if (!birthDate.hasDatePattern()) birthDate.formatToDatePattern() else birthDate
    return UserDataFormUi(value = correctDate, required = config?.required.orFalse())
}

fun User.buildDocumentTypeFieldConfig(
    configuration: Configuration?,
    country: Country?,
    fromEnrollment: Boolean = false
): UserDocumentTypeFormUi {
    val maskConfiguration = configuration?.maskConfiguration ?: listOf()
    val allDocuments = maskConfiguration.toDocumentTypeData()
    val config = configuration?.dynamicFields?.firstOrNull { it.code == DynamicFieldCode.DocumentType }
    // The user's stored documentType is used when it is not blank. Otherwise the first configured
    // document's integrationIMID is used, or "" when there is no mask configuration.
    val integrationIMIDSelected = documentType.ifBlank { null }.orElse { allDocuments.firstOrNull()?.integrationIMID ?: "" }
    // During enrollment, an option is kept only when its lowercased type appears in the
    // DocumentType entry's values. Without that entry, orFalse drops every option.
    val optionsFiltered = if (fromEnrollment) allDocuments.filter { config?.values?.contains(it.type.lowercase()).orFalse() } else allDocuments
    // The selection is searched among the filtered options, so a stored type removed by the
    // enrollment filter is not found here.
    val documentSelected = optionsFiltered.firstOrNull { it.integrationIMID == integrationIMIDSelected }
    // When nothing is selected, the value falls back to the first type of the unfiltered list. For
    // example, a blank documentType with the first document (imid "1", type "CPF") yields "CPF".
    val documentSelectedType = documentSelected?.type.orElse { allDocuments.firstOrNull()?.type ?: "" }
    // No options for loyalty users outside of enrollment
    val documentTypes = if (loyalty && !fromEnrollment) listOf() else optionsFiltered

    return UserDocumentTypeFormUi(
        value = documentSelectedType,
        required = config?.required.orFalse(),
        types = documentTypes,
        integrationIMIDSelected = integrationIMIDSelected,
        country = country
    )
}

fun User.buildDocumentFieldConfig(configuration: Configuration?, documentEditable: Boolean): UserDocumentFormUi {
    // `required` comes from the Cpf entry, while the mask and the digits-only flag are both
    // derived from the user's current documentType.
    val config = configuration?.dynamicFields?.firstOrNull { it.code == DynamicFieldCode.Cpf }
    return UserDocumentFormUi(
        value = cpf,
        required = config?.required.orFalse(),
        mask = configuration.getDocumentMask(documentType),
        onlyNumbers = configuration.getRegex(documentType).onlyNumbers(),
        documentEditable = documentEditable
    )
}

fun User.buildPhoneFieldConfig(configuration: Configuration?): UserPhoneFormUi {
    val config = configuration?.dynamicFields?.firstOrNull { it.code == DynamicFieldCode.Phone }
    // Verification is required when any one of the three country flags is true; a null
    // configuration or countryConfiguration gives false.
    val phoneEnablesVerification = configuration?.countryConfiguration?.let {
        it.appVerifyPhone.orFalse() || it.phoneValidationActive.orFalse() || it.phoneValidationCouponsActive.orFalse()
    }.orFalse()

    // The stored prefix is shown with a leading plus sign, so "55" becomes "+55". The suffix mask
    // is chosen from the suffix itself.
    return UserPhoneFormUi(
        value = phoneNumberSuffix,
        required = config?.required.orFalse(),
        mask = configuration.getPhoneSuffixMask(phoneNumberSuffix),
        prefix = "+$phoneNumberPrefix",
        phoneIsVerified = phoneVerified,
        phoneVerificationRequired = phoneEnablesVerification
    )
}

fun User.buildVehiclesFieldConfig(country: Country?): UserVehicleFormUi {
    // Only the first vehicle of the first favorite-vehicles entry whose country matches the
    // resolved country code is used.
    val vehicle = favoriteVehicles.firstOrNull { it.country == country?.code }?.vehicles?.firstOrNull()
    val id = vehicle?.item ?: ""
    // The item string is parsed as an Int to get the model code; with no vehicle this is 0, and
    // the id is "".
    val model = (vehicle?.item?.toInt()).orZero()
    // The brand is looked up by matching that code against VehicleUserList's vehicleList.
    val brand = VehicleUserList().vehicleList.firstOrNull { model == it.code }
    val brandName = (brand?.name).orZero()

    return UserVehicleFormUi(
        value = id,
        vehicleUser = VehicleUser(
            code = model,
            name = brandName,
        )
    )
}

/**
 * Only the listed fields are replaced; the id, country, tags, vehicles and other fields keep the
 * original User's values.
 */
fun User.copyFromUserDataUi(data: UserDataUi) = this.copy(
    firstname = data.firstName.value,
    lastname = data.lastName.value,
    email = data.email.value,
    birthDate = data.birthDate.value.getDate()?.toTimestampString() ?: emptyString(),
    gender = data.gender.value,
    documentType = data.documentName.integrationIMIDSelected.orEmpty(),
    cpf = data.documentNumber.value,
    phoneNumberSuffix = data.phone.value,
    oldPassword = data.currentPassword.value,
    newPassword = data.newPassword.value,
    confirmPassword = data.confirmPassword.value,
    optinCpf = data.optInCpf.checked
)
