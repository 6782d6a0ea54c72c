/*
 * Converts a Google sign-in account into the login model, then converts that model into the API
 * request. toApiCustomerDataIm combines the hidden and metadata conversions with device details
 * from the configuration and from Build, upper-casing the manufacturer and the model. The hidden
 * conversion builds its apps list from the configuration, so any apps already in the model are not
 * carried over.
 */
package com.norvevex.mcdonalds.user_ui.mappers.signin_signup

import android.os.Build
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norvevex.mcdonalds.core_domain.domain.extensions.getDate
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_domain.domain.extensions.toTimestampString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.user_domain.im.network.IMConfiguration
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.HiddenCustomerIm
import com.norvevex.mcdonalds.user_domain.signin_signup.MetadataCustomerIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiAppCustomerData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiCustomerDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiHiddenCustomerIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiMetadataCustomerIm

/**
 * Only the email, given and family names, and the account id as socialId are kept; apps is empty
 * and the type is GOOGLE.
 */
fun GoogleSignInAccount.toCustomerDataIm(): CustomerDataIm {
    return CustomerDataIm(
        metadata = MetadataCustomerIm(email = email, firstname = givenName, lastname = familyName),
        hidden = HiddenCustomerIm(apps = emptyList(), accessToken = null, socialId = id, type = DataType.GOOGLE)
    )
}

/**
 * verificationCode is sent as code, and the Firebase token from the configuration as the device
 * identifier.
 */
fun CustomerDataIm.toApiCustomerDataIm(
    configuration: IMConfiguration,
    clientToken: String? = null,
    clientEcommerceToken: String? = null,
    notificationPermissionGranted: Boolean
) = ApiCustomerDataIm(
    code = verificationCode,
    hidden = hidden.toApiHiddenLoginIm(configuration, clientToken, clientEcommerceToken),
    metadata = metadata.toApiMetadataLoginIm(notificationPermissionGranted),
    deviceIdentifier = configuration.firebaseToken,
    os = "Android",
    brand = Build.MANUFACTURER.uppercase(),
    model = Build.MODEL.uppercase(),
    location = configuration.cityState
)

/**
 * The CPF has its mask removed, and the birth date is parsed and rewritten as a timestamp string.
 * A null at any step of either chain leaves that field null. The terms values are sent as version
 * fields.
 */
fun MetadataCustomerIm.toApiMetadataLoginIm(notificationPermissionGranted: Boolean) =
    ApiMetadataCustomerIm(
        email = email,
        country = country,
        password = password,
        passwordConfirmation = passwordConfirmation,
        firstname = firstname,
        lastname = lastname,
        promoInfo = promoInfo,
        cpf = cpf?.removeMask(),
        birthDateStr = birthDateStr?.getDate()?.toTimestampString(),
        versionTyc = termsAndConditions,
        versionPrivacyPolicyTerms = privacyPolicyTerms,
        appVersion = appVersion,
        pushEnabled = notificationPermissionGranted,
        optInCpf = optInCpf
    )

fun HiddenCustomerIm.toApiHiddenLoginIm(
    configuration: IMConfiguration,
    clientToken: String?,
    clientEcommerceToken: String?
): ApiHiddenCustomerIm {
    // The list holds exactly two entries, the app first and then the e-commerce app. Each gets its
    // own token, which may be null.
    val apps = mutableListOf<ApiAppCustomerData>()

    val applicationData = ApiAppCustomerData(
        app = configuration.appName,
        clientToken = clientToken
    )

    val applicationDataEcommerce = ApiAppCustomerData(
        app = configuration.ecommerceAppName,
        clientToken = clientEcommerceToken
    )

    apps.add(applicationData)
    apps.add(applicationDataEcommerce)

    // type is sent as its type string, or as null when no type is set.
    return ApiHiddenCustomerIm(apps, accessToken, socialId, type?.type)
}
