/*
 * Builds register request data from the sign-up form and turns the register API response into the
 * domain RegisterUser. toCustomerDataIm marks the data as a database sign-up and gives one access
 * for each of the two configured app names. toRegisterUser maps the response metadata to a user,
 * then sets its id, email and social/database flags from the identities that toIdentity produces.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.login_register.AppCustomerData
import com.torravio.domain.login_register.CustomerDataIm
import com.torravio.domain.login_register.DataType
import com.torravio.domain.login_register.HiddenCustomerIm
import com.norvevex.mcdonalds.user_domain.signin_signup.Identity
import com.torravio.domain.login_register.MetadataCustomerIm
import com.norvevex.mcdonalds.user_domain.signin_signup.RegisterForm
import com.torravio.domain.login_register.RegisterUser
import com.torravio.domain.middleware.configuration.Configuration
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiIdentity
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRegisterResponse

/**
 * The password is sent as both password and confirmation, and both opt-in checks are sent as their
 * toString text. clientToken defaults to an empty string and is used for both accesses.
 */
fun RegisterForm.toCustomerDataIm(configuration: Configuration, clientToken: String = "") =
        CustomerDataIm(
                hidden = HiddenCustomerIm(
                        accesses = listOf(
                                AppCustomerData(
                                        app = configuration.countryConfiguration.identity_manager_android_appName,
                                        appToken = clientToken
                                ),
                                AppCustomerData(
                                        app = configuration.countryConfiguration.identity_manager_mcentrega_android_appName,
                                        appToken = clientToken
                                )
                        ),
                        accessToken = null,
                        socialId = null,
                        type = DataType.DATABASE
                ),
                metadata = MetadataCustomerIm(
                        email = this@toCustomerDataIm.email,
                        country = this@toCustomerDataIm.country,
                        password = this@toCustomerDataIm.password,
                        passwordConfirmation = this@toCustomerDataIm.password,
                        optInEmail = this@toCustomerDataIm.emailNotificationOptInCheck.toString(),
                        cpf = this@toCustomerDataIm.cpfRne,
                        optInCpf = this@toCustomerDataIm.cpfNotificationOptInCheck.toString()
                )
        )

/**
 * A null email becomes an empty string in both the user and the result. Null access or identities
 * become empty lists.
 */
fun ApiRegisterResponse.toRegisterUser():RegisterUser{
    val user = metadata.toUser()
    user.id = this.id
    user.email = this.email ?: ""
    val auth = access?.map { it.toAuthData() }
    val identity = identities?.map { it.toIdentity() }

    // A user is social if any identity id is facebook or google, and database if any is database.
    // With identities null or none matching, isNullOrEmpty gives true and the flag is false.
    // Example: ids [database, google] set both flags true.
    user.socialUser = identity?.filter { it.identityId == "facebook" || it.identityId == "google" }.isNullOrEmpty().not()
    user.databaseUser = identity?.filter { it.identityId == "database" }.isNullOrEmpty().not()

    return RegisterUser(
            email = this.email ?: "",
            createdAt = this.createdAt,
            updatedAt = this.updatedAt,
            identities = identity ?: listOf(),
            mergedAccounts = this.mergedAccounts,
            user = user,
            auth = auth ?: listOf(),
            id = this.id
    )
}

/**
 * A null identityId becomes an empty string, which matches none of the ids checked in
 * toRegisterUser.
 */
fun ApiIdentity.toIdentity():Identity{
    return Identity(
            identityId = this.identityId ?: ""
    )
}
