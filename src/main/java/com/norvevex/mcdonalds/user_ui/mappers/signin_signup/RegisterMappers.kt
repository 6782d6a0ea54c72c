/*
 * Builds the sign-up request model from the sign-up form, and turns the registration response into
 * a RegisterUser. The form mapper fills the metadata from form fields. It also adds a hidden block
 * of type DATABASE with two app entries, the configured app name and the e-commerce app name,
 * which share one client token. The response mapper maps the metadata to a user and takes the id
 * and email from the response. It maps access and identity lists and derives the social and
 * database flags from the identity ids.
 */
package com.norvevex.mcdonalds.user_ui.mappers.signin_signup

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.user_domain.im.network.IMConfiguration
import com.norvevex.mcdonalds.user_domain.signin_signup.AppCustomerData
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.HiddenCustomerIm
import com.norvevex.mcdonalds.user_domain.signin_signup.Identity
import com.norvevex.mcdonalds.user_domain.signin_signup.MetadataCustomerIm
import com.norvevex.mcdonalds.user_domain.signin_signup.RegisterUser
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiIdentity
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRegisterResponse
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpForm
import com.norvevex.mcdonalds.user_ui.mappers.auth.toAuthData
import com.norvevex.mcdonalds.user_ui.mappers.user.toUser

/**
 * clientToken defaults to emptyString(). The password is sent again as its own confirmation. The
 * terms and privacy fields are set to "true" only when the terms opt-in is true, and are null
 * otherwise; the other two opt-ins are sent as their string form whatever their value.
 */
fun SignUpForm.toCustomerDataIm(
    configuration: IMConfiguration,
    clientToken: String = emptyString()
): CustomerDataIm {
    return CustomerDataIm(
        metadata = MetadataCustomerIm(
            email = email,
            country = country,
            password = password,
            passwordConfirmation = password,
            birthDateStr = birthday,
            cpf = cpfRne,
            termsAndConditions = termsConditionOptInCheck.takeIf { it == true }?.toString(),
            privacyPolicyTerms = termsConditionOptInCheck.takeIf { it == true }?.toString(),
            promoInfo = emailNotificationOptInCheck.toString(),
            optInCpf = cpfNotificationOptInCheck.toString()
        ),
        hidden = HiddenCustomerIm(
            type = DataType.DATABASE,
            accessToken = null,
            socialId = null,
            apps = listOf(
                AppCustomerData(
                    app = configuration.appName,
                    clientToken = clientToken
                ),
                AppCustomerData(
                    app = configuration.ecommerceAppName,
                    clientToken = clientToken
                )
            )
        )
    )
}

fun ApiRegisterResponse.toRegisterUser(): RegisterUser {
    // The id and email from the top level of the response are written onto the mapped user, so
    // they replace whatever the metadata supplied; a null email becomes an empty string.
    val user = metadata.toUser().apply {
        id = this@toRegisterUser.id
        email = this@toRegisterUser.email.orEmpty()
    }

    val mapOfAccess = this@toRegisterUser.access?.map { it.toAuthData() }
    val mapOfIdentities = this@toRegisterUser.identities?.map { it.toIdentity() }
    // isSocialUser is true when any identity id is "facebook" or "google"; a null identities list
    // gives false. For example, identities [database, google] set both flags to true.
    user.isSocialUser = mapOfIdentities?.filter {
        it.identityId == "facebook" || it.identityId == "google"
    }?.any() ?: false

    // isDatabaseUser is true only if some identity id is exactly "database".
    user.isDatabaseUser = mapOfIdentities?.filter {
        it.identityId == "database"
    }?.any() ?: false

    // Null access or identity lists become empty lists here, while mergedAccounts, createdAt and
    // updatedAt pass through unchanged.
    return RegisterUser(
        email = this@toRegisterUser.email.orEmpty(),
        createdAt = this@toRegisterUser.createdAt,
        updatedAt = this@toRegisterUser.updatedAt,
        identityList = mapOfIdentities ?: listOf(),
        mergedAccountList = this@toRegisterUser.mergedAccounts,
        user = user,
        access = mapOfAccess ?: listOf(),
        id = this@toRegisterUser.id
    )
}

/**
 * A missing identity id becomes an empty string, which matches neither flag check above.
 */
fun ApiIdentity.toIdentity() = Identity(
    identityId = this.identityId.orEmpty()
)
